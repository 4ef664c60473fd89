/*
 * Drives the mod's items through a booted server world and checks what players can observe:
 * tooltip lines, compasses used up near a target, crown effects by time of day, cursed armor
 * health, scythe soul drops, and additions to loot tables and trades. Helpers build stacks, put
 * them in a hand, kill victims with damage attributed to a player at a chosen x, and query the
 * world's recorded sounds and item entities by x position. Each test works at its own x range
 * (2000, 3000, 4000 and so on), so the positional queries of one test do not see entities or
 * sounds left by another in the shared world.
 */
package net.elmevan.immortalsoul;

import static org.junit.jupiter.api.Assertions.*;
import static net.elmevan.immortalsoul.item.ModItems.*;
import static net.minecraft.class_1268.*;
import static net.minecraft.class_1294.*;
import static net.minecraft.class_1304.*;
import static net.fabricmc.fabric.api.loot.v2.LootTableSource.*;

import java.util.*;

import net.elmevan.immortalsoul.item.ModItemsGold;
import net.elmevan.immortalsoul.item.setting.ImmortalItemSettings;
import net.elmevan.immortalsoul.item.tooltip.ItemTooltips;
import net.elmevan.immortalsoul.mixinexpander.IImmortalItemExpander;
import net.elmevan.immortalsoul.util.Idf;
import net.fabricmc.fabric.api.loot.v2.*;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

class ItemsTest extends ModTest {
    /**
     * Tooltip lines are compared by equality against this translatable text.
     */
    static class_5250 translatable(String key) {
        return class_2561.method_43471(key);
    }

    static List<class_2561> tooltipOf(class_1792 item) {
        var tooltip = new ArrayList<class_2561>();
        // Gives the item a fresh single stack and a context built with both flags false, and lets
        // it append its lines to the list.
        item.method_7851(new class_1799(item), world(), tooltip, new class_1836.class_1837(false, false));
        return tooltip;
    }

    static boolean soundPlayed(class_3414 sound, double posX) {
        // A sound matches by identity and by an x within 0.6 of posX, so it may sit at the
        // player's x or half a block off. Tests spaced thousands of blocks apart never match each
        // other's sounds.
        return world().sounds.stream().anyMatch(p -> p.sound() == sound && Math.abs(p.x() - posX) < .6);
    }

    static void kill(class_3222 player, class_1309 victim, double posX) {
        // The victim is placed at (posX, 64, 0) first, so its drops spawn at the x that souls()
        // later filters on.
        victim.method_5814(posX, 64, 0);
        // 1000 damage is more than the health of any victim used here, so one call kills it. The
        // source names the player as attacker, so item logic that reacts to kills sees that
        // player.
        victim.method_5643(player.method_48923().method_48802(player), 1000);
    }

    static long souls(double posX) {
        // Exact x equality counts only SOUL drops spawned where kill() placed the victim. This
        // keeps the 6000, 6100, 6200 and 6300 groups apart.
        return world().getEntities().stream().filter(e -> e instanceof class_1542 itemEntity && e.method_23317() == posX && itemEntity.method_6983().method_31574(SOUL)).count();
    }

    /** Puts the item in the main hand, or offhandCount of it in the off hand. */
    static class_1799 hold(class_3222 player, class_1792 item, int offhandCount) {
        // A positive offhandCount selects the off hand with that many items; zero or less selects
        // the main hand with one item. For example, hold(p, ENERGY_CUBE, 2) gives an off-hand
        // stack of 2, and hold(p, SOUL_COMPASS, 0) gives a main-hand stack of 1.
        return hold(player, offhandCount > 0 ? field_5810 : field_5808, new class_1799(item, Math.max(offhandCount, 1)));
    }

    static void useCursedCompass(class_3222 player) {
        // Uses the main hand, so the compass must have been placed there with hold(..., 0).
        CURSED_COMPASS.method_7836(world(), player, field_5808);
    }

    @Test void tooltips() {
        // Without shift, the soul compass shows only the shared one-line description.
        assertEquals(List.of(translatable("item.immortalsoul.common.desc")), tooltipOf(SOUL_COMPASS));
        // Tooltip code reads this static flag; the finally block resets it so a failed assertion
        // cannot leave shift held for later tests.
        class_437.shiftDown = true;
        try {
            var tooltip = tooltipOf(SOUL_COMPASS);
            // With shift, the soul compass shows nine lines, indices 0 to 8, with desc.8 last.
            assertEquals(9, tooltip.size());
            assertEquals(translatable("item.immortalsoul.soul_compass.desc.8"), tooltip.get(8));
            var vampireTomeTooltip = new ArrayList<class_2561>();
            ((IImmortalItemExpander) ModItemsGold.VAMPIRE_TOME).getItemTooltips().accept(new class_1799(ModItemsGold.VAMPIRE_TOME), world(), vampireTomeTooltip, null);
            assertEquals(List.of(11, translatable("item.immortalsoul.vampire_tome.desc.10")), List.of(vampireTomeTooltip.size(), vampireTomeTooltip.get(vampireTomeTooltip.size() - 1)));
            assertEquals(translatable("item.immortalsoul.cursed_compass.desc.8"), tooltipOf(CURSED_COMPASS).get(8));
            // SOUL has no tooltip lines even with shift held.
            assertTrue(tooltipOf(SOUL).isEmpty());
            // A bare item whose settings carry only the availableOnlyAtDiamond tooltip yields
            // exactly that one line.
            assertEquals(List.of(translatable("block.immortalsoul.prefab_block.diamond.desc.1")),
                    tooltipOf(new class_1792(ImmortalItemSettings.of().tooltip(ItemTooltips::availableOnlyAtDiamond))));
        } finally {
            class_437.shiftDown = false;
        }
    }

    @Test void soulCompass() {
        // 3 and 10 are in range, 11 is one block past the limit, and -1 means no position is
        // recorded.
        for (int distance : new int[]{3, 10, 11, -1}) {
            var player = player(2000 + distance, 64, 0);
            if (distance >= 0)
                player.method_43121(Optional.of(class_4208.method_19443(world().method_27983(), new class_2338(2000, 64, 0))));
            hold(player, SOUL_COMPASS, 0);
            player.method_5773();
            // The compass should be gone and the sound played only when a position exists and the
            // distance is at most 10. So 3 and 10 consume it, while 11 and -1 keep it.
            boolean gone = distance >= 0 && distance <= 10;
            assertEquals(gone, player.method_6047().method_7960());
            assertEquals(gone, soundPlayed(class_3417.field_21951, 2000.5 + distance));
        }
        var player = player(2000, 64, 0);
        // Same coordinates, but under the world key field_25180. The distance is 0, yet the
        // compass is expected to stay, so a position only counts in the player's own world.
        player.method_43121(Optional.of(class_4208.method_19443(class_1937.field_25180, new class_2338(2000, 64, 0))));
        hold(player, SOUL_COMPASS, 0);
        player.method_5773();
        assertTrue(player.method_6047().method_31574(SOUL_COMPASS));
    }

    @Test void cursedCompass() {
        var player = player(3000, 64, 0);
        var compass = hold(player, CURSED_COMPASS, 0);
        // Two cubes in the off hand; a successful locate is expected to use exactly one.
        var cube = hold(player, ENERGY_CUBE, 2);
        useCursedCompass(player);
        // With no matching structure placed, the use still plays a sound and starts the cooldown,
        // but leaves both cubes.
        assertTrue(soundPlayed(class_3417.field_14785, 3000.5) && player.method_7357().method_7904(CURSED_COMPASS) && cube.method_7947() == 2);
        var structurePos = new class_2338(3300, 64, 0);
        // Places a structure tagged cursed_compass_located 300 blocks east of the player.
        world().placeStructure(class_6862.method_40092(class_7924.field_41246, Idf.of("cursed_compass_located")), structurePos);
        useCursedCompass(player);
        // The found position is stored on the compass stack as a packed long under
        // StructureLocation.
        assertEquals(structurePos.method_10063(), compass.method_7969().method_10537("StructureLocation"));
        assertTrue(cube.method_7947() == 1 && soundPlayed(class_3417.field_15210, 3000.5));
        player.method_5773();
        // Still 300 blocks away after a tick, so the very same stack stays in the hand.
        assertSame(compass, player.method_6047());
        player.method_5814(3250, 64, 0);
        player.method_5773();
        // At 3250 the player is 50 blocks from the structure, and one tick removes the compass
        // from the hand.
        assertTrue(player.method_6047().method_7960());
        // This player starts 50 blocks from the structure that is still in the world, with a
        // single cube. The expected outcome is that one use and one tick consume both the cube and
        // the compass.
        var otherPlayer = player(3350, 64, 0);
        hold(otherPlayer, CURSED_COMPASS, 0);
        cube = hold(otherPlayer, ENERGY_CUBE, 1);
        useCursedCompass(otherPlayer);
        otherPlayer.method_5773();
        assertTrue(cube.method_7960() && otherPlayer.method_6047().method_7960());
    }

    /** Whether a new player wearing the crown in the slot has both effects after a tick. */
    static boolean crowned(class_1792 crown, class_1304 slot, class_1291 firstEffect, class_1291 secondEffect) {
        // A new player for each call, so effects from earlier calls cannot make this one pass.
        var player = player(4000, 64, 0);
        player.method_5673(slot, new class_1799(crown));
        player.method_5773();
        return player.method_6059(firstEffect) && player.method_6059(secondEffect);
    }

    @Test void crowns() {
        // Stops on a game time that is a multiple of 40. The final lines show that one world tick
        // later the crown grants nothing, so the crowns act only on such ticks.
        do {
            world().tick();
        } while (world().method_8510() % 40 != 0);
        // The values straddle both night boundaries; night is the half-open range 13000 to 23000.
        for (long timeOfDay : new long[]{6000, 12999, 13000, 22999, 23000}) {
            // Adding 48000, two full days of 24000 ticks, shows the check uses the time within the
            // day.
            world().method_29959(timeOfDay + 48000);
            boolean night = timeOfDay >= 13000 && timeOfDay < 23000;
            assertEquals(!night, crowned(SOLAR_CROWN, field_6169, field_5904, field_5924));
            assertEquals(night, crowned(LUNAR_CROWN, field_6169, field_5925, field_5910));
        }
        world().method_29959(6000);
        // The solar crown grants nothing in slot field_6173 instead of field_6169.
        assertFalse(crowned(SOLAR_CROWN, field_6173, field_5904, field_5924));
        world().tick();
        assertFalse(crowned(SOLAR_CROWN, field_6169, field_5904, field_5924));
    }

    @Test void cursedArmor() {
        var player = player(5000, 64, 0);
        class_1792[] set = {CURSED_HELMET, CURSED_CHESTPLATE, CURSED_LEGGINGS, CURSED_BOOTS};
        assertTrue(tooltipOf(CURSED_BOOTS).contains(translatable("enchantment.minecraft.binding_curse").method_27692(class_124.field_1061)));
        for (int i = 0; i < 4; i++) {
            player.method_5673(((class_1738) set[i]).method_7685(), new class_1799(set[i]));
            player.method_5773();
            // Each piece adds one maximum health to the base 20, giving 21, 22, 23 and 24 as
            // pieces are added in order.
            assertEquals(21 + i, player.method_6063());
            player.method_6033(10);
            kill(player, new class_1642(world()), 5000);
            // Health is set to 10 before each kill. Only with all four pieces (i == 3) does the
            // kill heal 4, giving 14.
            assertEquals(i == 3 ? 14 : 10, player.method_6032());
        }
        assertTrue(player.method_6059(field_5903));
        // Killing an entity of type field_6093 is expected to heal nothing more, leaving health at
        // 14.
        kill(player, class_1299.field_6093.method_5883(world()), 5000);
        assertEquals(14, player.method_6032());
    }

    @Test void scytheSouls() {
        var player = player(6000, 64, 0);
        var otherPlayer = player(6000, 64, 0);
        hold(player, SCYTHE_REAPER, 0);
        // Each round kills one entity at each of three x positions: the scythe holder's class_1642
        // kills at 6000, the holder's field_6093 kills at 6100, and class_1642 kills at 6200 by a
        // player without the scythe.
        for (int i = 0; i < 60; i++) {
            kill(player, new class_1642(world()), 6000);
            kill(player, class_1299.field_6093.method_5883(world()), 6100);
            kill(otherPlayer, new class_1642(world()), 6200);
        }
        long soulCount = souls(6000);
        // Of the 60 scythe kills, between 9 and 39 drop a soul, so the drop is a chance rather
        // than certain.
        assertTrue(soulCount > 8 && soulCount < 40);
        var mobLoot = world().method_8450().method_20746(class_1928.field_19391);
        // Turns game rule field_19391 off for the next 30 kills and back on afterwards; the test
        // expects no souls with the rule off.
        mobLoot.method_20758(false, server());
        for (int i = 0; i < 30; i++)
            kill(player, new class_1642(world()), 6300);
        mobLoot.method_20758(true, server());
        // No souls at all from the field_6093 victims, from the player without the scythe, or from
        // kills made with the rule off.
        assertEquals(0, souls(6100) + souls(6200) + souls(6300));
    }

    /** The items the mod adds to the loot table. */
    static List<class_1792> loot(String tableId, LootTableSource source) {
        var builder = new class_52.class_53();
        // Fires the MODIFY event with null resources on an empty builder, so the built table holds
        // only what the mod's listeners add for this id and source.
        LootTableEvents.MODIFY.invoker().modifyLootTable(null, null, new class_2960(tableId), builder, source);
        // Each entry is cast to class_77 to read its item, so any other entry kind would throw
        // here.
        return builder.method_338().getPools().stream().flatMap(p -> p.getEntries().stream()).map(e -> ((class_77) e).getItem()).toList();
    }

    @Test void lootAndTrade() {
        String spawnerLootTableId = class_2246.field_10260.method_26162().toString();
        // The spawner's table gains SOUL when the source is VANILLA, and nothing when a data pack
        // supplies the table.
        assertEquals(List.of(SOUL), loot(spawnerLootTableId, VANILLA));
        assertEquals(List.of(), loot(spawnerLootTableId, DATA_PACK));
        // The fragment is added to both a vanilla dungeon chest and a data-pack chest table from
        // another namespace.
        assertTrue(loot("minecraft:chests/simple_dungeon", VANILLA).contains(OMINOUS_FRAGMENT_KEY));
        assertTrue(loot("othermod:chests/ruin", DATA_PACK).contains(OMINOUS_FRAGMENT_KEY));
        assertEquals(List.of(), loot("minecraft:chests/village/village_weaponsmith", VANILLA));
        assertEquals(List.of(), loot("immortalsoul:chests/cursed", MOD));
        // Builds each level-1 trade of profession field_17055 with a null entity and the world's
        // random. It expects one offer whose method_8250 stack is KEY and whose method_8246 stack
        // holds 32 items.
        assertTrue(Arrays.stream(class_3853.field_17067.get(class_3852.field_17055).get(1)).map(f -> f.method_7246(null, world().field_9229))
                .anyMatch(o -> o.method_8250().method_31574(KEY) && o.method_8246().method_7947() == 32));
    }
}
