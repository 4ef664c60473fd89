package net.elmevan.immortalsoul;

import static net.elmevan.immortalsoul.item.ModItemsGold.*;
import static net.elmevan.immortalsoul.sound.ModSoundEvents.*;
import static net.elmevan.immortalsoul.gold.sound.ModSoundEventsGold.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import com.mojang.authlib.GameProfile;
import net.elmevan.immortalsoul.gold.entity.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class GoldTest extends ModTest {
    class_1268 M = class_1268.field_5808;
    class_1291 W = class_1294.field_5920;
    <T extends class_1297> List<T> near(Class<T> c, double x) {
        return world().method_8390(c, new class_238(x - 4, 60, -4, x + 4, 70, 4), e -> true);
    }
    <T extends class_1297> T add(T e, double x) {
        e.method_5814(x, 64, .5);
        world().method_8649(e);
        return e;
    }
    void tick(class_1297 e, int n) {
        while (n-- > 0) e.method_5773();
    }
    boolean played(class_3414 s) {
        return world().sounds.stream().anyMatch(p -> p.sound() == s);
    }
    boolean place(class_3222 p, int x) {
        return p.method_6047().method_7909().method_7884(new class_1838(p, M, new class_3965(new class_243(x, 64, 0), class_2350.field_11036, new class_2338(x, 63, 0), false))) == class_1269.field_5812;
    }
    void dirt(int x) {
        world().method_8501(new class_2338(x, 64, 0), class_2246.field_10566.method_9564());
    }
    @Test
    void vampireTome() {
        var p = player(91000.5, 64, .5);
        p.method_6033(10);
        hold(p, class_1268.field_5810, new class_1799(VAMPIRE_TOME));
        var z = add(new class_1642(world()), 91005);
        var c = add(new class_1548(class_1299.field_6046, world()), 91020);
        tick(p, 59);
        assertTrue(z.method_6032() < 17 && c.method_6032() == 20 && p.method_6032() == 10);
        tick(p, 1);
        assertEquals(14, p.method_6032());
        z.method_31472();
        c.method_5814(91010, 64, .5);
        tick(p, 140);
        assertEquals(20, c.method_6032());
        tick(p, 1);
        assertEquals(16, c.method_6032());
    }
    @Test
    void flyingBicycle() {
        var p = player(91997.5, 64, .5);
        var s = hold(p, M, new class_1799(ACTIVE_FLYING_BICYCLE));
        assertTrue(place(p, 92000));
        var b = near(BicycleEntity.class, 92000).get(0);
        assertTrue(b.isActivated() && s.method_7960() && played(ENTITY_FLYING_BICYCLE_START));
        s = hold(p, M, new class_1799(DEACTIVE_FLYING_BICYCLE));
        dirt(92003);
        assertFalse(place(p, 92000) || place(p, 92003) || s.method_7960());
        place(p, 92008);
        var d = near(BicycleEntity.class, 92008).get(0);
        assertFalse(d.isActivated());
        s = hold(p, M, new class_1799(ENERGY_CUBE));
        d.method_5688(p, M);
        assertTrue(d.isActivated() && s.method_7960());
        var bush = new class_3830(class_4970.class_2251.method_9637());
        bush.method_9548(bush.method_9564().method_11657(class_3830.field_17000, 1), world(), d.method_24515(), d);
        assertTrue(d.method_5805());
        b.method_5688(p, M);
        var pig = add(new class_1452(class_1299.field_6093, world()), 92002);
        var z = add(new class_1642(world()), 92001);
        var c = class_310.method_1551();
        var w = new class_638(c, class_1937.field_25179);
        var cp = c.field_1724 = new class_746(c, w, new GameProfile(p.method_5667(), "S"));
        c.serverPlayer = p;
        var cb = new BicycleEntity(0, 64, 0, w);
        w.method_8649(cb);
        w.method_8649(cp);
        cp.method_5804(cb);
        cp.field_3913.field_3904 = cp.field_3913.field_3910 = true;
        w.tick();
        assertTrue(pig.method_6065() == p && z.method_6065() == null && played(ENTITY_FLYING_BICYCLE_ALARAM));
        w.tick();
        assertTrue(b.logicalServerRidingState && played(ENTITY_FLYING_BICYCLE_ACCELERATE));
        cp.field_3913.field_3910 = false;
        w.tick();
        w.tick();
        assertFalse(b.logicalServerRidingState);
        cp.field_3913.field_3910 = true;
        double plainSquaredSpeed = clientSquaredSpeedAfterFourTicks(cb, w);
        c.field_1690.field_1867.method_23481(true);
        assertTrue(clientSquaredSpeedAfterFourTicks(cb, w) > plainSquaredSpeed);
        c.field_1690.field_1867.method_23481(false);
        cp.field_3913.field_3910 = false;
        b.method_5643(world().method_48963().method_48802(p), 1);
        assertEquals(ACTIVE_FLYING_BICYCLE, near(class_1542.class, 92000).get(0).method_6983().method_7909());
    }
    /** The squared speed of the client bicycle after its rider's inputs drive it from rest for four client ticks (one tick first hands the inputs on). */
    double clientSquaredSpeedAfterFourTicks(BicycleEntity clientBicycle, class_638 clientWorld) {
        clientWorld.tick();
        clientBicycle.method_18799(class_243.field_1353);
        for (int i = 0; i < 4; i++)
            clientWorld.tick();
        return clientBicycle.method_18798().method_1027();
    }
    @Test
    void cursedAxeThrown() {
        var p = player(93000.5, 65.5, .5);
        p.method_36457(90);
        var s = hold(p, M, new class_1799(CURSED_AXE));
        dirt(93000);
        var z = add(new class_1642(world()), 93001.5);
        CURSED_AXE.method_7836(world(), p, M);
        p.method_6075();
        assertTrue(near(CursedAxeProjectileEntity.class, 93000).isEmpty());
        CURSED_AXE.method_7836(world(), p, M);
        tick(p, 5);
        p.method_6075();
        var e = near(CursedAxeProjectileEntity.class, 93000).get(0);
        assertTrue(p.method_7357().method_7904(CURSED_AXE) && s.method_7919() == 1);
        tick(e, 8);
        assertTrue(z.method_6032() < 15 && z.method_6059(W));
        tick(p, 1);
        assertTrue(e.method_31481() && !p.method_7357().method_7904(CURSED_AXE));
        var a = new class_1887(class_1887.class_1888.field_9091, class_1886.field_9074, null) {};
        assertTrue(a.method_8192(s) && !a.method_8192(new class_1799(VAMPIRE_TOME)));
    }
    @Test
    void cursedAxeHitCountResets() {
        var p = player(94000.5, 64, .5);
        var s = hold(p, M, new class_1799(CURSED_AXE));
        var z = add(new class_1642(world()), 94002);
        for (int i = 0; i < 3; i++)
            assertFalse(z.method_6059(W) | !CURSED_AXE.method_7873(s, z, p));
        assertTrue(z.method_6059(W) && played(CURSED_AXE_SLASH));
        CURSED_AXE.method_7873(s, z, p);
        tick(p, 99);
        assertEquals(1, s.method_7969().method_10550("HitCount"));
        tick(p, 1);
        assertEquals(0, s.method_7969().method_10550("HitCount"));
        assertEquals(1, p.method_26825(class_5134.field_23723), 1e-6);
        for (var a : List.of(CURSED_HELMET, CURSED_CHESTPLATE, CURSED_LEGGINGS, CURSED_BOOTS))
            p.method_5673(((class_1738) a).method_7685(), new class_1799(a));
        tick(p, 2);
        assertEquals(1.6, p.method_26825(class_5134.field_23723), 1e-6);
    }
}
