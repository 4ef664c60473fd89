/*
 * Tests the diamond content in a server world: the gameplay JSON config, the cursed chest opened
 * with ominous keys, the mob ward block and the energy gloves. writeReloadCount rewrites or
 * deletes the config file, reloads it and checks that the count now in use was also written back
 * to the file. The other helpers use a block as a player would, list nearby dropped item ids,
 * spawn zombies and tick the world.
 */
package net.elmevan.immortalsoul;

import static net.elmevan.immortalsoul.diamond.config.ModConfigsDiamond.GAMEPLAY_CONFIG;
import static net.elmevan.immortalsoul.item.ModItemsDiamond.*;
import static net.minecraft.class_1269.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;
import net.elmevan.immortalsoul.diamond.block.*;
import net.elmevan.immortalsoul.diamond.block.entity.CursedChestBlockEntity;
import net.elmevan.immortalsoul.diamond.effect.ModStatusEffectsDiamond;
import net.elmevan.immortalsoul.diamond.sound.ModSoundEventsDiamond;
import net.fabricmc.loader.impl.launch.StandInLauncher;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class DiamondTest extends ModTest {
    static final Path CONFIG_FILE = Path.of(System.getProperty("fabric.configDir"), "immortalsoul/gameplay_diamond.json");
    static final class_1268 MAIN_HAND = class_1268.field_5808;
    static final class_1268 OFF_HAND = class_1268.field_5810;
    final class_3218 serverWorld = world();
    /** Writes the config (deletes it if null), reloads it and returns the chest's dropped count. */
    static int writeReloadCount(String json) throws Exception {
        if (json == null)
            Files.delete(CONFIG_FILE);
        else
            Files.writeString(CONFIG_FILE, json);
        class_3097.run(null);
        int count = GAMEPLAY_CONFIG.cursedChestItemDroppedCount();
        // Spaces are stripped before the match; after "{broken" the file must read Count":3, so a
        // rejected file is rewritten with defaults.
        assertTrue(Files.readString(CONFIG_FILE).replace(" ", "").contains("Count\":" + count + ","));
        return count;
    }
    static String custom(int count) {
        String item = "{'weight':1,'stack':{'id':'%s','Count':1}}";
        // Three equal-weight entries (diamond, emerald and bone), one item each; single quotes
        // become double quotes to form JSON.
        return ("{'_immortalsoul_version':'1','cursedChestItemDroppedCount':" + count + ",'cursedChestItems':["
                + String.format(item + "," + item + "," + item, "diamond", "emerald", "bone") + "]}").replace('\'', '"');
    }
    static class_1269 use(class_1937 world, class_2338 pos, class_1657 player) {
        class_2680 state = world.method_8320(pos);
        return state.method_26204().method_9534(state, world, pos, player, MAIN_HAND, null);
    }
    /** The ids of the item entities within 2 blocks of pos. */
    List<String> drops(class_2338 pos) {
        // Ids come from the item's toString, which the cursed chest test compares with bare names
        // like diamond.
        return serverWorld.method_8390(class_1542.class, new class_238(pos).method_1014(2), e -> true).stream().map(e -> e.method_6983().method_7909() + "").toList();
    }
    /** Spawns a zombie at (positionX, 64, 0). */
    class_1642 zombie(double positionX) {
        var zombie = new class_1642(serverWorld);
        zombie.method_5814(positionX, 64, 0);
        serverWorld.method_8649(zombie);
        return zombie;
    }
    void tick(int ticks) {
        while (ticks-- > 0)
            serverWorld.tick();
    }
    @Test
    void gameplayConfig() throws Exception {
        // 3 with no file, 5 from a valid custom file, and 3 again for broken JSON or for a file
        // without _immortalsoul_version.
        assertEquals(3, writeReloadCount(null));
        assertEquals(5, writeReloadCount(custom(5)));
        assertEquals(3, writeReloadCount("{broken"));
        assertEquals(3, writeReloadCount(custom(5).replace("\"_immortalsoul_version\":\"1\",", "")));
    }
    @Test
    void cursedChest() throws Exception {
        writeReloadCount(custom(2));
        class_2338 chestPos = new class_2338(2000, 64, 0);
        class_2338 upperChestPos = chestPos.method_10086(9);
        var cursedChest = ModBlocksDiamond.CURSED_CHEST;
        for (class_2338 blockPos : List.of(chestPos, upperChestPos))
            serverWorld.method_8501(blockPos, cursedChest.method_9564());
        var player = player(2000, 64, 2);
        assertEquals(field_5811, use(serverWorld, chestPos, player));
        var key = hold(player, MAIN_HAND, new class_1799(OMINOUS_KEY, 3));
        // With 3 keys held, opening returns field_5812, drops 2 items from the configured pool,
        // takes one key and starts the triggered animation.
        assertEquals(field_5812, use(serverWorld, chestPos, player));
        assertEquals(2, drops(chestPos).size());
        assertTrue(List.of("diamond", "emerald", "bone").containsAll(drops(chestPos)));
        assertTrue(((CursedChestBlockEntity) serverWorld.method_8321(chestPos)).getAnimatableInstanceCache().getManagerForId(0)
                .getAnimationControllers().get("controller").isPlayingTriggeredAnimation());
        // A second use on the opened chest returns field_5811 and leaves 2 keys.
        assertEquals(field_5811, use(serverWorld, chestPos, player));
        assertEquals(2, key.method_7947());
        // The opened chest stays for 23 ticks and is air after the 24th.
        tick(23);
        assertTrue(serverWorld.method_8320(chestPos).method_27852(cursedChest));
        tick(1);
        assertTrue(serverWorld.method_8320(chestPos).method_26215());
        use(serverWorld, upperChestPos, player);
        // The upper chest is opened, then broken through class_3225's method_14266, and must not
        // drop itself.
        new class_3225(player).method_14266(upperChestPos);
        assertFalse(drops(upperChestPos).contains("cursed_chest"));
    }
    @Test
    void mobWard() {
        var pos = new class_2338(3000, 64, 0);
        var ward = ModStatusEffectsDiamond.MOB_WARD;
        serverWorld.method_8501(pos, ModBlocksDiamond.MOB_WARD.method_9564());
        var zombie = zombie(3003);
        class_3222 player = player(3001, 64, 0);
        class_3222 otherPlayer = player(3001, 64, 1);
        hold(player, MAIN_HAND, new class_1799(HOLY_SOUL_PIECE));
        // The first use, with the zombie 3 blocks off, sends the hostiles.nearby message and still
        // puts the item on cooldown.
        use(serverWorld, pos, player);
        assertEquals(List.of(class_2561.method_43471("text.mob_ward.hostiles.nearby")), player.messages);
        assertTrue(player.method_7357().method_7904(HOLY_SOUL_PIECE));
        // Moved to x 3012, 12 blocks away, the zombie no longer blocks the second player's use,
        // which sets ACTIVATE.
        zombie.method_5814(3012, 64, 0);
        hold(otherPlayer, MAIN_HAND, new class_1799(HOLY_SOUL_PIECE));
        use(serverWorld, pos, otherPlayer);
        assertTrue(serverWorld.method_8320(pos).method_11654(MobWardBlock.ACTIVATE));
        tick(20);
        // 20 ticks later, both players carry the MOB_WARD effect.
        assertTrue(player.method_6059(ward) && otherPlayer.method_6059(ward));
        zombie.method_5980(player);
        assertNull(zombie.method_5968());
        // State and block entity NBT are copied into a client world; using the ward there reports
        // 19:59 remaining after the 20 ticks.
        var clientWorld = new class_638(StandInLauncher.client(), class_1937.field_25179);
        clientWorld.method_8501(pos, serverWorld.method_8320(pos));
        clientWorld.method_8321(pos).method_11014(serverWorld.method_8321(pos).method_16887());
        use(clientWorld, pos, otherPlayer);
        assertEquals(class_2561.method_43469("text.mob_ward.remaining.time", "19:59"), otherPlayer.messages.get(0));
    }
    @Test
    void energyGloves() {
        var activeGlove = ENERGY_GLOVE_ACTIVE;
        var deactiveGlove = ENERGY_GLOVE_DEACTIVE;
        var player = player(4000, 64, 0);
        // Three cubes go in the off hand; three glove uses leave one cube and the damaged
        // main-hand glove at 0 damage.
        var cube = hold(player, OFF_HAND, new class_1799(ENERGY_CUBE, 3));
        hold(player, MAIN_HAND, new class_1799(deactiveGlove));
        deactiveGlove.method_7836(serverWorld, player, MAIN_HAND);
        activeGlove.method_7836(serverWorld, player, MAIN_HAND);
        player.method_6047().method_7974(5);
        activeGlove.method_7836(serverWorld, player, MAIN_HAND);
        assertEquals(0, player.method_6047().method_7919());
        assertEquals(1, cube.method_7947());
        var glove = hold(player, MAIN_HAND, new class_1799(activeGlove));
        hold(player, OFF_HAND, glove.method_7972());
        activeGlove.method_7836(serverWorld, player, MAIN_HAND);
        // Use, then 40 ticks, then release; a zombie at the player's x then drops below 10 health
        // in one tick, and the shield sound plays once.
        tick(40);
        player.method_6075();
        var zombie = zombie(4000);
        tick(1);
        assertTrue(zombie.method_6032() < 10);
        assertEquals(1, serverWorld.sounds.stream().filter(sound -> sound.sound() == ModSoundEventsDiamond.ITEM_ENERGY_GLOVE_SHIELD).count());
        // An arrow source with no attacker is refused 150 ticks later and accepted after 200 more,
        // so the shield ends between those points.
        var arrow = new class_1282(class_8111.field_42321, null, null);
        tick(150);
        assertFalse(player.method_5643(arrow, 1));
        tick(200);
        assertTrue(player.method_5643(arrow, 1));
        // Three hits on the zombie give field_5904 only after the third, along with a big_punch
        // sound.
        for (int i = 0; i < 3; i++) {
            assertFalse(player.method_6059(class_1294.field_5904));
            activeGlove.method_7873(glove, zombie, player);
        }
        assertTrue(player.method_6059(class_1294.field_5904));
        assertTrue((serverWorld.sounds + "").contains("big_punch"));
        assertFalse(new class_1887(null, class_1886.field_9082, null) {}.method_8192(glove));
        // Brought to one below its max damage, the glove turns into the deactive glove on the next
        // hit.
        glove.method_7974(glove.method_7936() - 1);
        activeGlove.method_7873(glove, zombie, player);
        assertTrue(player.method_6047().method_31574(deactiveGlove));
    }
}
