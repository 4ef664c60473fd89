/*
 * Tests the key that summons a soul guide entity, the SOUL item adding to a player's soul count,
 * and the guide's trade screen. Offer choice and purchase travel as packets between a client-side
 * handler and the server-side handler. Each test works at its own x (400000 to 405000), and guide
 * lookups cover 70 blocks around a centre, so guides from other tests stay out of reach. Tests
 * that wire the client set its serverPlayer and player fields first and set both back to null at
 * the end. Soul counts are read from the EntityCCA.SOULS component.
 */
package net.elmevan.immortalsoul;

import static org.junit.jupiter.api.Assertions.*;
import static net.elmevan.immortalsoul.item.KeyItem.*;
import static net.elmevan.immortalsoul.item.ModItems.*;
import static net.elmevan.immortalsoul.item.ModItemsGold.*;
import static net.elmevan.immortalsoul.sound.ModSoundEvents.*;
import static net.elmevan.immortalsoul.diamond.block.ModBlocksDiamond.*;
import static net.fabricmc.loader.impl.launch.StandInLauncher.client;

import java.util.*;

import net.elmevan.immortalsoul.cca.EntityCCA;
import net.elmevan.immortalsoul.entity.SoulGuideEntity;
import net.elmevan.immortalsoul.screen.SoulGuideScreenHandler;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

class SoulGuideTest extends ModTest {
    static final class_1268 MAIN_HAND = class_1268.field_5808;
    static final class_1268 OFF_HAND = class_1268.field_5810;
    static final class_2350 FACE_UP = class_2350.field_11036;

    /** Uses the key in the main hand on the given face of block (blockX, 63, 0). */
    static class_1269 useKey(class_3222 player, class_1799 keyStack, int blockX, class_2350 face) {
        hold(player, MAIN_HAND, keyStack);
        var blockPos = new class_2338(blockX, 63, 0);
        // Aims at the centre of the block at y 63. FACE_UP puts the guide at y 64 above it, and a
        // side face puts it in the neighbouring block; for example, field_11034 on block 401400
        // gives 401401, 63, 0.
        return KEY.method_7884(new class_1838(player, MAIN_HAND, new class_3965(class_243.method_24953(blockPos), face, blockPos, false)));
    }
    static List<SoulGuideEntity> soulGuidesNear(int centerX) {
        // The box is 140 blocks wide in x and z and spans y 0 to 99.
        return world().method_8390(SoulGuideEntity.class, new class_238(centerX - 70, 0, -70, centerX + 70, 99, 70), e -> true);
    }
    /** Ticks cooldowns for a second, then returns the key's progress. */
    static float keyCooldownProgress(class_3222 player) {
        for (int i = 0; i < 20; i++)
            player.method_7357().method_7903();
        // Progress is the remaining fraction of the cooldown. After 20 ticks, 0.9 means a 200-tick
        // cooldown (180 / 200) and 0.5 means a 40-tick one (20 / 40).
        return player.method_7357().method_7905(KEY, 0);
    }
    static long soundsPlayed(class_3414 soundEvent) {
        // Counts every recorded sound of that event in the shared world, so callers compare before
        // and after counts.
        return world().sounds.stream().filter(x -> x.sound() == soundEvent).count();
    }
    static int souls(class_1657 player) {
        return EntityCCA.SOULS.get(player).get();
    }
    static UUID boundGuideUuid(class_1799 keyStack) {
        return readSoulGuideUuidFromItemStack(keyStack);
    }
    /** The key's name translation key plus whether it glints. */
    static String appearance(class_1799 keyStack) {
        // Joins the name's translation key with the glint flag, for example
        // "item.immortalsoul.key.filled" + "true".
        return KEY.method_7864(keyStack).getString() + KEY.method_7886(keyStack);
    }
    static class_1799 key() {
        return new class_1799(KEY);
    }

    @Test
    void soulItemAddsToSouls() {
        var player = player(400000, 64, 0);
        var mainStack = hold(player, MAIN_HAND, new class_1799(SOUL, 5));
        var offStack = hold(player, OFF_HAND, new class_1799(SOUL, 3));
        // Using SOUL consumes the whole stack: the player starts at 10, so 5 souls make 15 and
        // then 3 more make 18.
        SOUL.method_7836(world(), player, MAIN_HAND);
        assertEquals(15, souls(player));
        SOUL.method_7836(world(), player, OFF_HAND);
        assertEquals(18, souls(player));
        assertTrue(mainStack.method_7960() && offStack.method_7960());
    }

    @Test
    void keySummonsBindsAndDismissesGuide() {
        var player = player(401000, 64, 0);
        var keyStack = key();
        var secondKey = key();
        var freshAppearance = appearance(keyStack);
        useKey(player, keyStack, 401000, FACE_UP);
        var soulGuide = soulGuidesNear(401000).get(0);
        // FACE_UP on block (401000, 63, 0) places the guide at y 64.
        assertEquals(new class_2338(401000, 64, 0), soulGuide.method_24515());
        // The key records the spawned guide's UUID, and its name and glint change to the filled
        // form.
        assertEquals(soulGuide.method_5667(), boundGuideUuid(keyStack));
        assertEquals("item.immortalsoul.key.filledtrue", appearance(keyStack));
        assertEquals(0.9f, keyCooldownProgress(player), 1e-4);
        // A key already bound to a guide returns field_5811 and summons nothing more.
        assertEquals(class_1269.field_5811, useKey(player, keyStack, 401200, FACE_UP));
        useKey(player, secondKey, 401400, class_2350.field_11034);
        var secondGuide = soulGuidesNear(401400).get(0);
        assertEquals(new class_2338(401401, 63, 0), secondGuide.method_24515());
        // Interacting with an unbound key leaves the guide in place.
        KEY.method_7847(hold(player, MAIN_HAND, key()), player, soulGuide, MAIN_HAND);
        assertFalse(soulGuide.method_31481());
        KEY.method_7847(hold(player, MAIN_HAND, keyStack), player, soulGuide, MAIN_HAND);
        KEY.method_7847(hold(player, MAIN_HAND, secondKey), player, secondGuide, MAIN_HAND);
        // Each bound key dismisses its own guide and clears its stored UUID.
        assertTrue(soulGuide.method_31481() && secondGuide.method_31481() && boundGuideUuid(secondKey) == null);
        // Once emptied, the key looks the same as a fresh one again.
        assertEquals(freshAppearance, appearance(keyStack));
    }

    @Test
    void guideTradesSoulsThroughPackets() {
        var serverPlayer = player(402000, 64, 0);
        useKey(serverPlayer, key(), 402000, FACE_UP);
        var soulGuide = soulGuidesNear(402000).get(0);
        // Empties the main hand so the interaction opens the trade screen.
        hold(serverPlayer, MAIN_HAND, class_1799.field_8037);
        var standInClient = client();
        standInClient.serverPlayer = serverPlayer;
        var clientPlayer = standInClient.field_1724 = new class_746(standInClient, new class_638(standInClient, class_1937.field_25179), new com.mojang.authlib.GameProfile(UUID.randomUUID(), "C"));
        var buffSounds = soundsPlayed(ENTITY_SOUL_GUIDE_BUFF);
        soulGuide.method_5992(serverPlayer, MAIN_HAND);
        var sold = soulGuide.method_8264().stream().map(o -> o.method_8250().method_7909()).toList();
        assertEquals(10, sold.size());
        assertTrue(sold.containsAll(List.of(VAMPIRE_TOME, CURSED_CHEST.method_8389(), MOB_WARD.method_8389())));
        var serverHandler = (SoulGuideScreenHandler) serverPlayer.field_7512;
        var clientHandler = (SoulGuideScreenHandler) clientPlayer.field_7512;
        // The client handler has received all ten offers and the starting soul count of 10.
        assertEquals(10, clientHandler.getRecipes().size());
        assertEquals(10, clientHandler.soulsCount);
        var guideInventory = serverHandler.soulGuideInventory;
        selectOffer(clientHandler, 1);
        // Choosing offer 1 puts SCYTHE_REAPER in slot 1 of the guide inventory.
        assertEquals(SCYTHE_REAPER, guideInventory.method_5438(1).method_7909());
        // The scythe costs 6 souls (10 to 4). A second take leaves 4, and reselecting offer 1
        // leaves slot 1 empty.
        buyOffer(clientHandler, clientPlayer, 4);
        buyOffer(clientHandler, clientPlayer, 4);
        selectOffer(clientHandler, 1);
        assertTrue(guideInventory.method_5438(1).method_7960());
        selectOffer(clientHandler, 0);
        // Offer 0 costs 1 soul (4 to 3). The test expects two more buff sounds across these steps.
        buyOffer(clientHandler, clientPlayer, 3);
        assertEquals(buffSounds + 2, soundsPlayed(ENTITY_SOUL_GUIDE_BUFF));
        standInClient.serverPlayer = null;
        standInClient.field_1724 = null;
    }

    /** Selects the offer on the client and sends the choice to the server. */
    static void selectOffer(SoulGuideScreenHandler handler, int offerIndex) {
        handler.setRecipeIndex(offerIndex);
        // Sends class_2863 with the index, so the server handler selects the same offer.
        client().method_1562().method_2883(new class_2863(offerIndex));
    }

    /** Takes the result on the client and checks the souls left on both sides. */
    static void buyOffer(SoulGuideScreenHandler handler, class_746 clientPlayer, int soulsLeft) {
        // Slot 1 holds the offer's result. Taking it on the client must charge the server player
        // and sync the new count back to the client handler.
        var resultSlot = handler.field_7761.get(1);
        resultSlot.method_7667(clientPlayer, resultSlot.method_7677());
        assertEquals(soulsLeft, souls(client().serverPlayer));
        assertEquals(soulsLeft, handler.soulsCount);
    }

    @Test
    void shiftClickMovesStacksAndBuysChosenOffer() {
        var serverPlayer = player(405000, 64, 0);
        useKey(serverPlayer, key(), 405000, FACE_UP);
        hold(serverPlayer, MAIN_HAND, class_1799.field_8037);
        var standInClient = client();
        standInClient.serverPlayer = serverPlayer;
        var clientPlayer = standInClient.field_1724 = new class_746(standInClient, new class_638(standInClient, class_1937.field_25179), new com.mojang.authlib.GameProfile(UUID.randomUUID(), "C"));
        soulGuidesNear(405000).get(0).method_5992(serverPlayer, MAIN_HAND);
        var serverHandler = (SoulGuideScreenHandler) serverPlayer.field_7512;
        var clientHandler = (SoulGuideScreenHandler) clientPlayer.field_7512;
        var inventory = serverPlayer.method_31548();
        inventory.method_5447(9, new class_1799(SOUL, 10));
        // Handler slot 2 maps to inventory slot 9, and shift-clicking it moves the souls to hotbar
        // slot 0.
        serverHandler.method_7601(serverPlayer, 2);
        assertEquals(10, inventory.method_5438(0).method_7947());
        assertTrue(inventory.method_5438(9).method_7960());
        // Handler slot 29 is hotbar slot 0, and shift-clicking it moves the souls back to slot 9.
        serverHandler.method_7601(serverPlayer, 29);
        assertEquals(10, inventory.method_5438(9).method_7947());
        selectOffer(clientHandler, 1);
        clientHandler.method_7601(clientPlayer, 1);
        // Shift-clicking result slot 1 on both sides buys the chosen scythe: souls go from 10 to
        // 4, and the item lands in inventory slot 8.
        serverHandler.method_7601(serverPlayer, 1);
        assertEquals(4, souls(serverPlayer));
        assertEquals(SCYTHE_REAPER, inventory.method_5438(8).method_7909());
        standInClient.serverPlayer = null;
        standInClient.field_1724 = null;
    }

    @Test
    void damagedGuideVanishesAndEmptiesKey() {
        var firstPlayer = player(403000, 64, 0);
        var secondPlayer = player(403200, 64, 0);
        var firstKey = key();
        var secondKey = key();
        useKey(firstPlayer, firstKey, 403000, FACE_UP);
        useKey(secondPlayer, secondKey, 403200, FACE_UP);
        var firstGuide = soulGuidesNear(403000).get(0);
        var secondGuide = soulGuidesNear(403200).get(0);
        // An attack by another player removes the guide and clears only its own key's binding.
        firstGuide.method_5643(world().method_48963().method_48802(secondPlayer), 1);
        assertTrue(firstGuide.method_31481() && boundGuideUuid(firstKey) == null && boundGuideUuid(secondKey) != null);
        // Damage from a source with no attacker also removes the guide and empties its key.
        secondGuide.method_5643(world().method_48963().method_48829(), 2);
        assertTrue(secondGuide.method_31481() && boundGuideUuid(secondKey) == null);
    }

    @Test
    void guidesKeep64BlocksApart() {
        var player = player(404000, 64, 0);
        useKey(player, key(), 404000, FACE_UP);
        var keyStack = key();
        useKey(player, keyStack, 404064, FACE_UP);
        // A summon exactly 64 blocks from an existing guide is refused: the key stays unbound,
        // only one guide exists, and a 40-tick cooldown starts.
        assertTrue(boundGuideUuid(keyStack) == null && soulGuidesNear(404032).size() == 1);
        assertEquals(0.5f, keyCooldownProgress(player), 1e-4);
        useKey(player, keyStack, 404065, FACE_UP);
        // At 65 blocks the summon succeeds and binds the key.
        assertTrue(boundGuideUuid(keyStack) != null && soulGuidesNear(404032).size() == 2);
    }
}
