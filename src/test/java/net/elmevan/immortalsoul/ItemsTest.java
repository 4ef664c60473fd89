package net.elmevan.immortalsoul;

import static org.junit.jupiter.api.Assertions.*;
import static net.elmevan.immortalsoul.item.ModItems.*;
import static net.minecraft.class_1268.*;
import static net.minecraft.class_1294.*;
import static net.minecraft.class_1304.*;
import static net.fabricmc.fabric.api.loot.v2.LootTableSource.*;

import java.util.*;

import net.elmevan.immortalsoul.item.setting.ImmortalItemSettings;
import net.elmevan.immortalsoul.item.tooltip.ItemTooltips;
import net.elmevan.immortalsoul.util.Idf;
import net.fabricmc.fabric.api.loot.v2.*;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

class ItemsTest extends ModTest {
    static class_5250 t(String k) { return class_2561.method_43471(k); }

    static List<class_2561> tip(class_1792 i) {
        var l = new ArrayList<class_2561>();
        i.method_7851(new class_1799(i), world(), l, new class_1836.class_1837(false, false));
        return l;
    }

    static boolean sound(class_3414 s, double x) {
        return world().sounds.stream().anyMatch(p -> p.sound() == s && Math.abs(p.x() - x) < .6);
    }

    static void kill(class_3222 p, class_1309 e, double x) {
        e.method_5814(x, 64, 0);
        e.method_5643(p.method_48923().method_48802(p), 1000);
    }

    static long souls(double x) {
        return world().getEntities().stream().filter(e -> e instanceof class_1542 i && e.method_23317() == x && i.method_6983().method_31574(SOUL)).count();
    }

    static class_1799 hold(class_3222 p, class_1792 i, int n) { return hold(p, n > 0 ? field_5810 : field_5808, new class_1799(i, Math.max(n, 1))); }

    static void use(class_3222 p) { CURSED_COMPASS.method_7836(world(), p, field_5808); }

    @Test void tooltips() {
        assertEquals(List.of(t("item.immortalsoul.common.desc")), tip(SOUL_COMPASS));
        class_437.shiftDown = true;
        try {
            var l = tip(SOUL_COMPASS);
            assertEquals(9, l.size());
            assertEquals(t("item.immortalsoul.soul_compass.desc.8"), l.get(8));
            assertEquals(t("item.immortalsoul.cursed_compass.desc.8"), tip(CURSED_COMPASS).get(8));
            assertTrue(tip(SOUL).isEmpty());
            assertEquals(List.of(t("block.immortalsoul.prefab_block.diamond.desc.1")),
                    tip(new class_1792(ImmortalItemSettings.of().tooltip(ItemTooltips::availableOnlyAtDiamond))));
        } finally {
            class_437.shiftDown = false;
        }
    }

    @Test void soulCompass() {
        for (int d : new int[]{3, 10, 11, -1}) {
            var p = player(2000 + d, 64, 0);
            if (d >= 0) p.method_43121(Optional.of(class_4208.method_19443(world().method_27983(), new class_2338(2000, 64, 0))));
            hold(p, SOUL_COMPASS, 0);
            p.method_5773();
            boolean gone = d >= 0 && d <= 10;
            assertEquals(gone, p.method_6047().method_7960());
            assertEquals(gone, sound(class_3417.field_21951, 2000.5 + d));
        }
    }

    @Test void cursedCompass() {
        var p = player(3000, 64, 0);
        var c = hold(p, CURSED_COMPASS, 0); var cube = hold(p, ENERGY_CUBE, 2);
        use(p);
        assertTrue(sound(class_3417.field_14785, 3000.5) && p.method_7357().method_7904(CURSED_COMPASS) && cube.method_7947() == 2);
        var at = new class_2338(3300, 64, 0);
        world().placeStructure(class_6862.method_40092(class_7924.field_41246, Idf.of("cursed_compass_located")), at);
        use(p);
        assertEquals(at.method_10063(), c.method_7969().method_10537("StructureLocation"));
        assertTrue(cube.method_7947() == 1 && sound(class_3417.field_15210, 3000.5));
        p.method_5773();
        assertSame(c, p.method_6047());
        p.method_5814(3250, 64, 0);
        p.method_5773();
        assertTrue(p.method_6047().method_7960());
        var q = player(3350, 64, 0);
        hold(q, CURSED_COMPASS, 0);
        cube = hold(q, ENERGY_CUBE, 1);
        use(q);
        q.method_5773();
        assertTrue(cube.method_7960() && q.method_6047().method_7960());
    }

    static boolean crowned(class_1792 c, class_1304 s, class_1291 a, class_1291 b) {
        var p = player(4000, 64, 0);
        p.method_5673(s, new class_1799(c));
        p.method_5773();
        return p.method_6059(a) && p.method_6059(b);
    }

    @Test void crowns() {
        do world().tick(); while (world().method_8510() % 40 != 0);
        for (long t : new long[]{6000, 12999, 13000, 22999, 23000}) {
            world().method_29959(t + 48000);
            boolean night = t >= 13000 && t < 23000;
            assertEquals(!night, crowned(SOLAR_CROWN, field_6169, field_5904, field_5924));
            assertEquals(night, crowned(LUNAR_CROWN, field_6169, field_5925, field_5910));
        }
        world().method_29959(6000);
        assertFalse(crowned(SOLAR_CROWN, field_6173, field_5904, field_5924));
        world().tick();
        assertFalse(crowned(SOLAR_CROWN, field_6169, field_5904, field_5924));
    }

    @Test void cursedArmor() {
        var p = player(5000, 64, 0);
        class_1792[] set = {CURSED_HELMET, CURSED_CHESTPLATE, CURSED_LEGGINGS, CURSED_BOOTS};
        assertTrue(tip(CURSED_BOOTS).contains(t("enchantment.minecraft.binding_curse").method_27692(class_124.field_1061)));
        for (int i = 0; i < 4; i++) {
            p.method_5673(((class_1738) set[i]).method_7685(), new class_1799(set[i]));
            p.method_5773();
            assertEquals(21 + i, p.method_6063());
            p.method_6033(10);
            kill(p, new class_1642(world()), 5000);
            assertEquals(i == 3 ? 14 : 10, p.method_6032());
        }
        assertTrue(p.method_6059(field_5903));
        kill(p, class_1299.field_6093.method_5883(world()), 5000);
        assertEquals(14, p.method_6032());
    }

    @Test void scytheSouls() {
        var p = player(6000, 64, 0); var q = player(6000, 64, 0);
        hold(p, SCYTHE_REAPER, 0);
        for (int i = 0; i < 60; i++) {
            kill(p, new class_1642(world()), 6000);
            kill(p, class_1299.field_6093.method_5883(world()), 6100);
            kill(q, new class_1642(world()), 6200);
        }
        long n = souls(6000);
        assertTrue(n > 8 && n < 40);
        var loot = world().method_8450().method_20746(class_1928.field_19391);
        loot.method_20758(false, server());
        for (int i = 0; i < 30; i++) kill(p, new class_1642(world()), 6300);
        loot.method_20758(true, server());
        assertEquals(0, souls(6100) + souls(6200) + souls(6300));
    }

    static List<class_1792> loot(String id, LootTableSource s) {
        var b = new class_52.class_53();
        LootTableEvents.MODIFY.invoker().modifyLootTable(null, null, new class_2960(id), b, s);
        return b.method_338().getPools().stream().flatMap(p -> p.getEntries().stream()).map(e -> ((class_77) e).getItem()).toList();
    }

    @Test void lootAndTrade() {
        String sp = class_2246.field_10260.method_26162().toString();
        assertEquals(List.of(SOUL), loot(sp, VANILLA));
        assertEquals(List.of(), loot(sp, DATA_PACK));
        assertTrue(loot("minecraft:chests/simple_dungeon", VANILLA).contains(OMINOUS_FRAGMENT_KEY));
        assertTrue(loot("othermod:chests/ruin", DATA_PACK).contains(OMINOUS_FRAGMENT_KEY));
        assertEquals(List.of(), loot("minecraft:chests/village/village_weaponsmith", VANILLA));
        assertEquals(List.of(), loot("immortalsoul:chests/cursed", MOD));
        assertTrue(Arrays.stream(class_3853.field_17067.get(class_3852.field_17055).get(1)).map(f -> f.method_7246(null, world().field_9229))
                .anyMatch(o -> o.method_8250().method_31574(KEY) && o.method_8246().method_7947() == 32));
    }
}
