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
    static final Path F = Path.of(System.getProperty("fabric.configDir"), "immortalsoul/gameplay_diamond.json");
    static final class_1268 M = class_1268.field_5808, O = class_1268.field_5810;
    final class_3218 w = world();
    static int cfg(String j) throws Exception {
        if (j == null) Files.delete(F); else Files.writeString(F, j);
        class_3097.run(null);
        int n = GAMEPLAY_CONFIG.cursedChestItemDroppedCount();
        assertTrue(Files.readString(F).replace(" ", "").contains("Count\":" + n + ","));
        return n;
    }
    static String custom(int n) {
        String i = "{'weight':1,'stack':{'id':'%s','Count':1}}";
        return ("{'_immortalsoul_version':'1','cursedChestItemDroppedCount':" + n + ",'cursedChestItems':["
                + String.format(i + "," + i + "," + i, "diamond", "emerald", "bone") + "]}").replace('\'', '"');
    }
    static class_1269 use(class_1937 w, class_2338 p, class_1657 pl) {
        class_2680 s = w.method_8320(p);
        return s.method_26204().method_9534(s, w, p, pl, M, null);
    }
    List<String> drops(class_2338 p) {
        return w.method_8390(class_1542.class, new class_238(p).method_1014(2), e -> true).stream().map(e -> e.method_6983().method_7909() + "").toList();
    }
    class_1642 zombie(double x) {
        var e = new class_1642(w);
        e.method_5814(x, 64, 0);
        w.method_8649(e);
        return e;
    }
    void tick(int n) {
        while (n-- > 0) w.tick();
    }
    @Test
    void gameplayConfig() throws Exception {
        assertEquals(3, cfg(null));
        assertEquals(5, cfg(custom(5)));
        assertEquals(3, cfg("{broken"));
    }
    @Test
    void cursedChest() throws Exception {
        cfg(custom(2));
        class_2338 p = new class_2338(2000, 64, 0), q = p.method_10086(9);
        var c = ModBlocksDiamond.CURSED_CHEST;
        for (class_2338 b : List.of(p, q)) w.method_8501(b, c.method_9564());
        var pl = player(2000, 64, 2);
        assertEquals(field_5811, use(w, p, pl));
        var key = hold(pl, M, new class_1799(OMINOUS_KEY, 3));
        assertEquals(field_5812, use(w, p, pl));
        assertEquals(2, drops(p).size());
        assertTrue(List.of("diamond", "emerald", "bone").containsAll(drops(p)));
        assertTrue(((CursedChestBlockEntity) w.method_8321(p)).getAnimatableInstanceCache().getManagerForId(0)
                .getAnimationControllers().get("controller").isPlayingTriggeredAnimation());
        assertEquals(field_5811, use(w, p, pl));
        assertEquals(2, key.method_7947());
        tick(23);
        assertTrue(w.method_8320(p).method_27852(c));
        tick(1);
        assertTrue(w.method_8320(p).method_26215());
        use(w, q, pl);
        new class_3225(pl).method_14266(q);
        assertFalse(drops(q).contains("cursed_chest"));
    }
    @Test
    void mobWard() {
        var p = new class_2338(3000, 64, 0);
        var ward = ModStatusEffectsDiamond.MOB_WARD;
        w.method_8501(p, ModBlocksDiamond.MOB_WARD.method_9564());
        var z = zombie(3003);
        class_3222 pl = player(3001, 64, 0), b = player(3001, 64, 1);
        hold(pl, M, new class_1799(HOLY_SOUL_PIECE));
        use(w, p, pl);
        assertEquals(List.of(class_2561.method_43471("text.mob_ward.hostiles.nearby")), pl.messages);
        assertTrue(pl.method_7357().method_7904(HOLY_SOUL_PIECE));
        z.method_5814(3012, 64, 0);
        hold(b, M, new class_1799(HOLY_SOUL_PIECE));
        use(w, p, b);
        assertTrue(w.method_8320(p).method_11654(MobWardBlock.ACTIVATE));
        tick(20);
        assertTrue(pl.method_6059(ward) && b.method_6059(ward));
        z.method_5980(pl);
        assertNull(z.method_5968());
        var cw = new class_638(StandInLauncher.client(), class_1937.field_25179);
        cw.method_8501(p, w.method_8320(p));
        cw.method_8321(p).method_11014(w.method_8321(p).method_16887());
        use(cw, p, b);
        assertEquals(class_2561.method_43469("text.mob_ward.remaining.time", "19:59"), b.messages.get(0));
    }
    @Test
    void energyGloves() {
        var a = ENERGY_GLOVE_ACTIVE;
        var d = ENERGY_GLOVE_DEACTIVE;
        var pl = player(4000, 64, 0);
        var cube = hold(pl, O, new class_1799(ENERGY_CUBE, 3));
        hold(pl, M, new class_1799(d));
        d.method_7836(w, pl, M);
        a.method_7836(w, pl, M);
        pl.method_6047().method_7974(5);
        a.method_7836(w, pl, M);
        assertEquals(0, pl.method_6047().method_7919());
        assertEquals(1, cube.method_7947());
        var g = hold(pl, M, new class_1799(a));
        hold(pl, O, g.method_7972());
        a.method_7836(w, pl, M);
        tick(40);
        pl.method_6075();
        var z = zombie(4000);
        tick(1);
        assertTrue(z.method_6032() < 10);
        assertEquals(1, w.sounds.stream().filter(sound -> sound.sound() == ModSoundEventsDiamond.ITEM_ENERGY_GLOVE_SHIELD).count());
        var arrow = new class_1282(class_8111.field_42321, null, null);
        tick(150);
        assertFalse(pl.method_5643(arrow, 1));
        tick(200);
        assertTrue(pl.method_5643(arrow, 1));
        for (int i = 0; i < 3; i++) {
            assertFalse(pl.method_6059(class_1294.field_5904));
            a.method_7873(g, z, pl);
        }
        assertTrue(pl.method_6059(class_1294.field_5904));
        assertTrue((w.sounds + "").contains("big_punch"));
        assertFalse(new class_1887(null, class_1886.field_9082, null) {}.method_8192(g));
        g.method_7974(g.method_7936() - 1);
        a.method_7873(g, z, pl);
        assertTrue(pl.method_6047().method_31574(d));
    }
}
