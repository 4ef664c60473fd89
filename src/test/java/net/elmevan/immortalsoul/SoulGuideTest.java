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
    static final class_1268 M = class_1268.field_5808, O = class_1268.field_5810;
    static final class_2350 UP = class_2350.field_11036;

    static class_1269 key(class_3222 p, class_1799 k, int x, class_2350 f) {
        hold(p, M, k);
        var b = new class_2338(x, 63, 0);
        return KEY.method_7884(new class_1838(p, M, new class_3965(class_243.method_24953(b), f, b, false)));
    }
    static List<SoulGuideEntity> gs(int x) { return world().method_8390(SoulGuideEntity.class, new class_238(x - 70, 0, -70, x + 70, 99, 70), e -> true); }
    static float cd(class_3222 p) { for (int i = 0; i < 20; i++) p.method_7357().method_7903(); return p.method_7357().method_7905(KEY, 0); }
    static long sounds(class_3414 s) { return world().sounds.stream().filter(x -> x.sound() == s).count(); }
    static int souls(class_1657 p) { return EntityCCA.SOULS.get(p).get(); }
    static UUID id(class_1799 k) { return readSoulGuideUuidFromItemStack(k); }
    static String look(class_1799 k) { return KEY.method_7864(k).getString() + KEY.method_7886(k); }
    static class_1799 key() { return new class_1799(KEY); }

    @Test
    void soulItemAddsToSouls() {
        var p = player(400000, 64, 0);
        var a = hold(p, M, new class_1799(SOUL, 5)); var b = hold(p, O, new class_1799(SOUL, 3));
        SOUL.method_7836(world(), p, M);
        assertEquals(15, souls(p));
        SOUL.method_7836(world(), p, O);
        assertEquals(18, souls(p));
        assertTrue(a.method_7960() && b.method_7960());
    }

    @Test
    void keySummonsBindsAndDismissesGuide() {
        var p = player(401000, 64, 0);
        var k = key(); var k2 = key(); var fresh = look(k);
        key(p, k, 401000, UP);
        var g = gs(401000).get(0);
        assertEquals(new class_2338(401000, 64, 0), g.method_24515());
        assertEquals(g.method_5667(), id(k));
        assertEquals("item.immortalsoul.key.filledtrue", look(k));
        assertEquals(0.9f, cd(p), 1e-4);
        assertEquals(class_1269.field_5811, key(p, k, 401200, UP));
        key(p, k2, 401400, class_2350.field_11034);
        var g2 = gs(401400).get(0);
        assertEquals(new class_2338(401401, 63, 0), g2.method_24515());
        KEY.method_7847(hold(p, M, key()), p, g, M);
        assertFalse(g.method_31481());
        KEY.method_7847(hold(p, M, k), p, g, M);
        KEY.method_7847(hold(p, M, k2), p, g2, M);
        assertTrue(g.method_31481() && g2.method_31481() && id(k2) == null);
        assertEquals(fresh, look(k));
    }

    @Test
    void guideTradesSoulsThroughPackets() {
        var sp = player(402000, 64, 0);
        key(sp, key(), 402000, UP);
        var g = gs(402000).get(0);
        hold(sp, M, class_1799.field_8037);
        var c = client();
        c.serverPlayer = sp;
        var cp = c.field_1724 = new class_746(c, new class_638(c, class_1937.field_25179), new com.mojang.authlib.GameProfile(UUID.randomUUID(), "C"));
        var bf = sounds(ENTITY_SOUL_GUIDE_BUFF);
        g.method_5992(sp, M);
        var sold = g.method_8264().stream().map(o -> o.method_8250().method_7909()).toList();
        assertEquals(10, sold.size());
        assertTrue(sold.containsAll(List.of(VAMPIRE_TOME, CURSED_CHEST.method_8389(), MOB_WARD.method_8389())));
        var s = (SoulGuideScreenHandler) sp.field_7512; var h = (SoulGuideScreenHandler) cp.field_7512;
        assertEquals(10, h.getRecipes().size());
        assertEquals(10, h.soulsCount);
        var in = s.soulGuideInventory;
        sel(h, 1);
        assertEquals(SCYTHE_REAPER, in.method_5438(1).method_7909());
        take(h, cp, 4);
        take(h, cp, 4);
        sel(h, 1);
        assertTrue(in.method_5438(1).method_7960());
        sel(h, 0);
        take(h, cp, 3);
        assertEquals(bf + 2, sounds(ENTITY_SOUL_GUIDE_BUFF));
        c.serverPlayer = null; c.field_1724 = null;
    }

    static void sel(SoulGuideScreenHandler h, int i) {
        h.setRecipeIndex(i);
        client().method_1562().method_2883(new class_2863(i));
    }

    static void take(SoulGuideScreenHandler h, class_746 cp, int left) {
        var out = h.field_7761.get(1);
        out.method_7667(cp, out.method_7677());
        assertEquals(left, souls(client().serverPlayer)); assertEquals(left, h.soulsCount);
    }

    @Test
    void shiftClickMovesStacksAndBuysChosenOffer() {
        var serverPlayer = player(405000, 64, 0);
        key(serverPlayer, key(), 405000, UP);
        hold(serverPlayer, M, class_1799.field_8037);
        var standInClient = client();
        standInClient.serverPlayer = serverPlayer;
        var clientPlayer = standInClient.field_1724 = new class_746(standInClient, new class_638(standInClient, class_1937.field_25179), new com.mojang.authlib.GameProfile(UUID.randomUUID(), "C"));
        gs(405000).get(0).method_5992(serverPlayer, M);
        var serverHandler = (SoulGuideScreenHandler) serverPlayer.field_7512;
        var clientHandler = (SoulGuideScreenHandler) clientPlayer.field_7512;
        var inventory = serverPlayer.method_31548();
        inventory.method_5447(9, new class_1799(SOUL, 10));
        serverHandler.method_7601(serverPlayer, 2);
        assertEquals(10, inventory.method_5438(0).method_7947());
        assertTrue(inventory.method_5438(9).method_7960());
        serverHandler.method_7601(serverPlayer, 29);
        assertEquals(10, inventory.method_5438(9).method_7947());
        sel(clientHandler, 1);
        clientHandler.method_7601(clientPlayer, 1);
        serverHandler.method_7601(serverPlayer, 1);
        assertEquals(4, souls(serverPlayer));
        assertEquals(SCYTHE_REAPER, inventory.method_5438(8).method_7909());
        standInClient.serverPlayer = null;
        standInClient.field_1724 = null;
    }

    @Test
    void damagedGuideVanishesAndEmptiesKey() {
        var a = player(403000, 64, 0); var b = player(403200, 64, 0);
        var ka = key(); var kb = key();
        key(a, ka, 403000, UP); key(b, kb, 403200, UP);
        var ga = gs(403000).get(0); var gb = gs(403200).get(0);
        ga.method_5643(world().method_48963().method_48802(b), 1);
        assertTrue(ga.method_31481() && id(ka) == null && id(kb) != null);
        gb.method_5643(world().method_48963().method_48829(), 2);
        assertTrue(gb.method_31481() && id(kb) == null);
    }

    @Test
    void guidesKeep64BlocksApart() {
        var p = player(404000, 64, 0);
        key(p, key(), 404000, UP);
        var k = key();
        key(p, k, 404064, UP);
        assertTrue(id(k) == null && gs(404032).size() == 1);
        assertEquals(0.5f, cd(p), 1e-4);
        key(p, k, 404065, UP);
        assertTrue(id(k) != null && gs(404032).size() == 2);
    }
}
