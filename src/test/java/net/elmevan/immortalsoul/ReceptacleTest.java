package net.elmevan.immortalsoul;

import static org.junit.jupiter.api.Assertions.*;
import static net.elmevan.immortalsoul.block.SoulsReceptacleBlock.*;
import static net.elmevan.immortalsoul.block.ModBlocks.*;
import static net.minecraft.class_1269.*;
import static net.minecraft.class_1299.*;

import java.util.*;
import com.mojang.authlib.GameProfile;
import net.elmevan.immortalsoul.block.entity.SoulsReceptacleBlockEntity;
import net.elmevan.immortalsoul.block.entity.logic.soulsreceptacle.SoulsReceptacleLogic;
import net.elmevan.immortalsoul.item.ModItems;
import net.fabricmc.loader.impl.launch.StandInLauncher;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class ReceptacleTest extends ModTest {
    static class_1792 EGG = new class_1826(field_6051, 0, 0, new class_1792.class_1793());

    @AfterEach void clean() {
        world().method_8333(null, new class_238(0, 0, 76900, 9000, 99, 77100), e -> true).forEach(e -> {
            if (e instanceof class_3222 p) server().removePlayer(p);
            e.method_31472(); });
    }
    class_2338 place(int n, int... d) {
        var b = new class_2338(1000 * n, 64, 77000);
        world().method_8501(b, RECEPTACLE_OF_SOULS.method_9564());
        for (int x : d) p(b, x, false);
        return b;
    }
    class_3222 p(class_2338 b, int dx, boolean c) {
        var p = player(b.method_10263() + dx, 64, 77000);
        p.method_31549().field_7477 = c;
        return p;
    }
    SoulsReceptacleBlockEntity be(class_2338 b) { return (SoulsReceptacleBlockEntity) world().method_8321(b); }
    boolean st(class_2338 b, class_2746 v) { return world().method_8320(b).method_11654(v); }
    void tick(int n) { for (int i = 0; i < n; i++) world().tick(); }

    class_1269 use(class_2338 b, class_3222 p, class_1799 s) {
        hold(p, class_1268.field_5808, s);
        return RECEPTACLE_OF_SOULS.method_9534(world().method_8320(b), world(), b, p, class_1268.field_5808, null);
    }
    int wave(class_2338 b) {
        List<class_1308> m = List.of();
        for (int i = 0; i < 200 && m.isEmpty(); i++, tick(1))
            m = world().method_8390(class_1308.class, new class_238(b).method_1014(12), SoulsReceptacleLogic::hasNoDamageTeam);
        m.forEach(class_1297::method_31472);
        return m.size();
    }
    int items(class_2338 b, int t) {
        tick(t);
        return world().method_8390(class_1542.class, new class_238(b).method_1014(2), e -> true).size();
    }
    class_1799 egg(String id) {
        var s = new class_1799(EGG, 2);
        if (id != null) s.method_7911("EntityTag").method_10582("id", id);
        return s;
    }

    @Test void spawnEggSetsMobType() {
        var b = place(1);
        var p = p(b, 2, false);
        var l = be(b).getLogic();
        var s = egg(null);
        assertEquals(field_5812, use(b, p, s));
        assertEquals(List.of(field_6051, 1), List.of(l.getSpawnEntityType(), s.method_7947()));
        p.method_31549().field_7477 = true;
        use(b, p, s = egg("minecraft:skeleton"));
        assertEquals(List.of(field_6137, 2), List.of(l.getSpawnEntityType(), s.method_7947()));
        use(b, p, egg("nope:none"));
        assertSame(field_6093, l.getSpawnEntityType());
    }

    @Test void wavesThenReward() {
        var b = place(2, 3);
        assertEquals(4, wave(b));
        var n = be(b).method_38244();
        world().method_8438(new SoulsReceptacleBlockEntity(b, world().method_8320(b)));
        be(b).method_11014(n);
        tick(1);
        assertEquals(n, be(b).method_38244());
        assertEquals(4, wave(b));
        tick(40);
        assertTrue(st(b, REWARD) && !st(b, TURNED_ON) && be(b).isWaitingTakeReward() && be(b).isReloading());
    }

    @Test void spawnCountAndReset() {
        assertEquals(12, wave(place(3, 1, 2, 3, 4)));
        var b = place(4, 2);
        var n = new class_2487();
        n.method_10556("IsIncrementalWaves", true);
        n.method_10548("IncrementalFactor", 1);
        be(b).method_11014(n);
        assertEquals(List.of(4, 5), List.of(wave(b), wave(b)));
        p(b = place(5), 2, true);
        assertEquals(0, wave(b));
        var p = p(b = place(6), 2, false);
        assertEquals(4, wave(b));
        p.method_5814(b.method_10263() + 25, 64, 77000);
        tick(40);
        assertFalse(be(b).isReloading());
        p.method_5814(b.method_10263() + 40, 64, 77000);
        tick(1);
        assertTrue(be(b).isReloading() && !st(b, TURNED_ON) && !st(b, REWARD) && be(b).getLogic().isFirstWave());
    }

    @Test void keyDropsRewards() {
        var b = place(7);
        var p = p(b, 3, false);
        var k = new class_1799(ModItems.OMINOUS_KEY, 2);
        assertEquals(field_5811, use(b, p, k));
        assertEquals(List.of(4, 4, 0), List.of(wave(b), wave(b), items(b, 40)));
        assertEquals(field_5812, use(b, p, k));
        assertEquals(List.of(1, 1, 3), List.of(k.method_7947(), items(b, 40), items(b, 30)));
        assertFalse(st(b, REWARD));
        b = place(8, 3, 4, 5, 6);
        assertEquals(List.of(12, 12, 0), List.of(wave(b), wave(b), items(b, 40)));
        use(b, p(b, 7, true), k);
        assertEquals(List.of(1, 9), List.of(k.method_7947(), items(b, 200)));
        var c = StandInLauncher.client();
        var w = new class_638(c, class_1937.field_25179);
        w.method_8501(b, RECEPTACLE_OF_SOULS.method_9564());
        w.method_8649(new class_746(c, w, new GameProfile(null, "A")));
        w.tick();
        assertEquals(2, w.particles.size());
    }
}
