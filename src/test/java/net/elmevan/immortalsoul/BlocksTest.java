/*
 * Tests the tombstone, statue and waystone blocks and the bound scrolls in a server world, using
 * the world(), player(...) and hold(...) helpers. put and place go through the held item's
 * method_7884. breakTombstone and countDrops look at what a broken tombstone leaves nearby. bind,
 * useScroll and said bind a scroll to a waystone, use it and judge the result by the player's
 * position. Each test keeps to its own x range, from the 14000s to the 17000s, so one test's
 * blocks and entities sit far from another's.
 */
package net.elmevan.immortalsoul;

import static net.elmevan.immortalsoul.block.ModBlocks.*;
import static net.elmevan.immortalsoul.item.ModItems.*;
import static net.elmevan.immortalsoul.item.ScrollReturnItem.*;
import static net.minecraft.class_1268.*;
import static net.minecraft.class_2350.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.elmevan.immortalsoul.block.IStatueBlock;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

class BlocksTest extends ModTest {
    /**
     * place treats TOMBSTONE like WAYSTONE in its IStatueBlock check, so it expects this block not
     * to be a statue.
     */
    static final class_2248 TOMBSTONE = TOMBSTONE_VINDICATOR;

    /** Uses the item on the top face of the block at x, y. */
    static class_1269 put(class_3222 player, class_1935 item, int blockX, int blockY, int yaw) {
        class_2338 blockPos = new class_2338(blockX, blockY, 0);
        // Yaw is set before use because the tests expect the facing to follow it: 0, 90 and 180
        // give field_11035, field_11039 and field_11043.
        player.method_36456(yaw);
        // The hit is the block's center on its field_11036 face, so the placed block goes at
        // blockY + 1.
        return hold(player, field_5808, new class_1799(item)).method_7909().method_7884(new class_1838(player, field_5808, new class_3965(class_243.method_24953(blockPos), field_11036, blockPos, false)));
    }
    /** Places the block on dirt at x and checks its facing, statue kind and outline. */
    static void place(class_3222 player, class_2248 block, int blockX, int yaw, class_2350 facing, String outline) {
        world().method_8501(new class_2338(blockX, 63, 0), class_2246.field_10566.method_9564());
        put(player, block, blockX, 63, yaw);
        var state = world().method_8320(new class_2338(blockX, 64, 0));
        assertSame(block, state.method_26204());
        // WAYSTONE has no facing to check, and callers pass null for it.
        if (block != WAYSTONE)
            assertEquals(facing, state.method_11654(class_2383.field_11177));
        // Checked both ways: statues must be IStatueBlock, and the waystone and tombstone must not
        // be.
        assertEquals(block != WAYSTONE && block != TOMBSTONE, block instanceof IStatueBlock);
        // The outline is read with a null position and context, then matched by a fragment of its
        // text, such as "0.8125, 1.97" for the pillager and vindicator.
        assertTrue(block.method_9530(state, world(), null, null).toString().contains(outline));
    }
    /** Breaks a tombstone at x with the tool; the entities around it. */
    static List<class_1297> breakTombstone(class_3222 player, int blockX, class_1799 tool) {
        // method_9556 is called with a null block entity at a position where no tombstone was set,
        // so the result shows only what this call spawns.
        TOMBSTONE.method_9556(world(), player, new class_2338(blockX, 64, 0), TOMBSTONE.method_9564(), null, tool);
        // The box reaches 3 blocks to each side in x and z, and the test steps 10 blocks per
        // break, so the previous break's spot is outside it.
        return world().method_8335(player, new class_238(blockX - 3, 60, -3, blockX + 3, 70, 3));
    }
    /** Counts the item among dropped stacks and skeletons' chestplates. */
    static long countDrops(List<class_1297> entities, class_1935 item) {
        // Any entity that is not an item is cast to class_1613 and its field_6174 slot compared,
        // so any other kind of entity in the area fails the test with a cast error.
        return entities.stream().filter(e -> (e instanceof class_1542 itemEntity ? itemEntity.method_6983() : ((class_1613) e).method_6118(class_1304.field_6174)).method_31574(item.method_8389())).count();
    }

    @Test
    void tombstoneBreak() {
        var player = player(14000, 64, 3);
        // A tool made on the spot from tier field_8923 and the mineable/pickaxe block tag, used as
        // the tombstone's breaking tool.
        var tag = class_6862.method_40092(class_7924.field_41254, new class_2960("mineable/pickaxe"));
        var pickaxe = new class_1799(new class_1766(0, 0, class_1834.field_8923, tag, new class_1792.class_1793()));
        long souls = 0, chestplates = 0;
        List<class_1297> entities = null;
        // Breaks tombstones 10 blocks apart until both a soul and a chestplate have dropped, shown
        // by a non-zero product, for at most 40 tries (x 14020 to 14410).
        for (int blockX = 14020; blockX < 14420 && souls * chestplates == 0; blockX += 10) {
            entities = breakTombstone(player, blockX, pickaxe);
            // Each break gives exactly one of the two drops and never the tombstone item.
            assertEquals(1, countDrops(entities, SOUL) + countDrops(entities, CURSED_CHESTPLATE));
            assertEquals(0, countDrops(entities, TOMBSTONE));
            souls += countDrops(entities, SOUL);
            chestplates += countDrops(entities, CURSED_CHESTPLATE);
        }
        assertTrue(souls * chestplates > 0);
        // Silk touch at level 1 is written as raw NBT under Enchantments on the same pickaxe.
        var silkTouch = new class_2487();
        silkTouch.method_10582("id", "silk_touch");
        silkTouch.method_10569("lvl", 1);
        var enchantments = new class_2499();
        enchantments.add(silkTouch);
        pickaxe.method_7948().method_10566("Enchantments", enchantments);
        var drops = breakTombstone(player, 14500, pickaxe);
        assertEquals(1, countDrops(drops, TOMBSTONE));
        // With silk touch, the tombstone item is the only entity left nearby.
        assertEquals(1, drops.size());
        // Broken with a stack of class_1802.field_8475, a tombstone leaves nothing.
        assertTrue(breakTombstone(player, 14600, new class_1799(class_1802.field_8475)).isEmpty());
        // The tombstone outline turns with facing: at yaw 0 its 0.3125 inset is on z, and at yaw
        // 90 it is on x.
        place(player, TOMBSTONE, 14700, 0, field_11035, "[0.0, 0.0, 0.3125]");
        place(player, TOMBSTONE, 14710, 90, field_11039, "[0.3125, 0.0, 0.0]");
    }

    @Test
    void statuesAndWaystonePlace() {
        var player = player(15000, 64, 3);
        // Three statues side by side at x 15000 to 15002, with yaws 0, 90 and 180.
        place(player, STATUE_VEX, 15000, 0, field_11035, "0.25] -> [0.75, 1.0");
        place(player, STATUE_PILLAGER, 15001, 90, field_11039, "0.8125, 1.97");
        place(player, STATUE_VINDICATOR, 15002, 180, field_11043, "0.8125, 1.97");
        place(player, WAYSTONE, 15010, 0, null, "0.125] -> [0.875, 1.0");
        // A second WAYSTONE use aims at y 64, which the first already filled, and must return
        // field_5814.
        assertEquals(class_1269.field_5814, put(player, WAYSTONE, 15010, 63, 0));
    }
    /** Binds the item to a new waystone at x, then steps 50 blocks away. */
    static class_1799 bind(class_3222 player, class_1792 item, int blockX) {
        world().method_8501(new class_2338(blockX, 64, 0), WAYSTONE.method_9564());
        player.method_5814(blockX, 64, 2);
        // Using the scroll on the waystone's top face binds it; hold made that stack the main-hand
        // item, so method_6047 returns it afterwards.
        put(player, item, blockX, 64, 0);
        // At 50 blocks off, x % 100 is 50, so useScroll's position check only passes after a
        // teleport back.
        player.method_5814(blockX + 50, 64, 2);
        return player.method_6047();
    }
    /** Uses the held scroll for the ticks; whether it took the player to the waystone. */
    static boolean useScroll(class_3222 player, int ticks) {
        player.method_6047().method_7909().method_7836(world(), player, field_5808);
        // Only the player is ticked, and method_6075 then ends the use, so fewer ticks than the
        // scroll needs make it fail.
        while (ticks-- > 0)
            player.method_5773();
        player.method_6075();
        // Binding sites are multiples of 100 in x, so a player back at, for instance, x 16000.5
        // with z 2.5 gives 0.5 + 2.5 = 3, while one left at x + 50 and z 2 gives 52.
        return player.method_23317() % 100 + player.method_23321() == 3;
    }
    /** Sets the waystone's dimension, then checks the scroll fails with the message key. */
    static void said(class_3222 player, String key, class_1799 scroll, String dimension, boolean bound) {
        if (dimension != null)
            getWaystoneNbt(scroll).method_10582("Dimension", dimension);
        // 100 ticks is enough for an ordinary return, so a failure here comes from the dimension
        // or the waystone.
        assertFalse(useScroll(player, 100));
        assertTrue(player.messages.toString().contains(key));
        // bound says whether the scroll stays bound: a known other dimension keeps the binding,
        // while an unknown one or a removed waystone clears it.
        assertEquals(bound, hasJoinedToWaystone(scroll));
    }

    @Test
    void scrollsTeleport() {
        var player = player(16000, 64, 2);
        var scroll = bind(player, SCROLL_RETURN, 16000);
        assertTrue(useScroll(player, 100) && scroll.method_7960());
        scroll = bind(player, SCROLL_TELEPORT, 16100);
        // A teleport scroll survives the trip at count 1, and method_7357 then reports it.
        assertTrue(useScroll(player, 100) && scroll.method_7947() == 1 && player.method_7357().method_7904(SCROLL_TELEPORT));
        scroll = bind(player, SCROLL_RETURN, 16200);
        said(player, "another_dim", scroll, "minecraft:the_end", true);
        said(player, "unknown_dim", scroll, "a:b", false);
        scroll = bind(player, SCROLL_RETURN, 16300);
        // Removing the waystone makes the use fail with cant_find.
        world().method_8650(new class_2338(16300, 64, 0), false);
        said(player, "cant_find", scroll, null, false);
    }

    @Test
    void earlyReleaseAndCreativeDuration() {
        var player = player(17000, 64, 2);
        var scroll = bind(player, SCROLL_RETURN, 17000);
        // 99 ticks is one short, so released there the scroll does nothing.
        assertFalse(useScroll(player, 99));
        // With field_7477 set, 20 ticks now suffice and 19 do not, and the scroll is not consumed.
        player.method_31549().field_7477 = true;
        assertFalse(useScroll(player, 19));
        assertTrue(useScroll(player, 20) && scroll.method_7947() == 1);
    }
}
