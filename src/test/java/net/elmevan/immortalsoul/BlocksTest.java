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
    static final class_2248 T = TOMBSTONE_VINDICATOR;

    static class_1269 put(class_3222 p, class_1935 b, int x, int y, int yaw) {
        class_2338 w = new class_2338(x, y, 0);
        p.method_36456(yaw);
        return hold(p, field_5808, new class_1799(b)).method_7909().method_7884(new class_1838(p, field_5808, new class_3965(class_243.method_24953(w), field_11036, w, false)));
    }
    static void place(class_3222 p, class_2248 b, int x, int yaw, class_2350 f, String h) {
        world().method_8501(new class_2338(x, 63, 0), class_2246.field_10566.method_9564());
        put(p, b, x, 63, yaw);
        var s = world().method_8320(new class_2338(x, 64, 0));
        assertSame(b, s.method_26204());
        if (b != WAYSTONE) assertEquals(f, s.method_11654(class_2383.field_11177));
        assertEquals(b != WAYSTONE && b != T, b instanceof IStatueBlock);
        assertTrue(b.method_9530(s, world(), null, null).toString().contains(h));
    }
    static List<class_1297> brk(class_3222 p, int x, class_1799 t) {
        T.method_9556(world(), p, new class_2338(x, 64, 0), T.method_9564(), null, t);
        return world().method_8335(p, new class_238(x - 3, 60, -3, x + 3, 70, 3));
    }
    static long n(List<class_1297> l, class_1935 i) {
        return l.stream().filter(e -> (e instanceof class_1542 d ? d.method_6983() : ((class_1613) e).method_6118(class_1304.field_6174)).method_31574(i.method_8389())).count();
    }

    @Test
    void tombstoneBreak() {
        var p = player(14000, 64, 3);
        var tag = class_6862.method_40092(class_7924.field_41254, new class_2960("mineable/pickaxe"));
        var pick = new class_1799(new class_1766(0, 0, class_1834.field_8923, tag, new class_1792.class_1793()));
        long a = 0, b = 0;
        List<class_1297> l = null;
        for (int x = 14020; x < 14420 && a * b == 0; x += 10) {
            l = brk(p, x, pick);
            assertEquals(1, n(l, SOUL) + n(l, CURSED_CHESTPLATE));
            assertEquals(0, n(l, T));
            a += n(l, SOUL);
            b += n(l, CURSED_CHESTPLATE);
        }
        assertTrue(a * b > 0);
        var e = new class_2487();
        e.method_10582("id", "silk_touch");
        e.method_10569("lvl", 1);
        var en = new class_2499();
        en.add(e);
        pick.method_7948().method_10566("Enchantments", en);
        var s = brk(p, 14500, pick);
        assertEquals(1, n(s, T));
        assertEquals(1, s.size());
        assertTrue(brk(p, 14600, new class_1799(class_1802.field_8475)).isEmpty());
        place(p, T, 14700, 0, field_11035, "[0.0, 0.0, 0.3125]");
        place(p, T, 14710, 90, field_11039, "[0.3125, 0.0, 0.0]");
    }

    @Test
    void statuesAndWaystonePlace() {
        var p = player(15000, 64, 3);
        place(p, STATUE_VEX, 15000, 0, field_11035, "0.25] -> [0.75, 1.0");
        place(p, STATUE_PILLAGER, 15001, 90, field_11039, "0.8125, 1.97");
        place(p, STATUE_VINDICATOR, 15002, 180, field_11043, "0.8125, 1.97");
        place(p, WAYSTONE, 15010, 0, null, "0.125] -> [0.875, 1.0");
        assertEquals(class_1269.field_5814, put(p, WAYSTONE, 15010, 63, 0));
    }
    static class_1799 bind(class_3222 p, class_1792 item, int x) {
        world().method_8501(new class_2338(x, 64, 0), WAYSTONE.method_9564());
        p.method_5814(x, 64, 2);
        put(p, item, x, 64, 0);
        p.method_5814(x + 50, 64, 2);
        return p.method_6047();
    }
    static boolean use(class_3222 p, int t) {
        p.method_6047().method_7909().method_7836(world(), p, field_5808);
        while (t-- > 0) p.method_5773();
        p.method_6075();
        return p.method_23317() % 100 + p.method_23321() == 3;
    }
    static void said(class_3222 p, String key, class_1799 s, String dim, boolean bound) {
        if (dim != null) getWaystoneNbt(s).method_10582("Dimension", dim);
        assertFalse(use(p, 100));
        assertTrue(p.messages.toString().contains(key));
        assertEquals(bound, hasJoinedToWaystone(s));
    }

    @Test
    void scrollsTeleport() {
        var p = player(16000, 64, 2);
        var s = bind(p, SCROLL_RETURN, 16000);
        assertTrue(use(p, 100) && s.method_7960());
        s = bind(p, SCROLL_TELEPORT, 16100);
        assertTrue(use(p, 100) && s.method_7947() == 1 && p.method_7357().method_7904(SCROLL_TELEPORT));
        s = bind(p, SCROLL_RETURN, 16200);
        said(p, "another_dim", s, "minecraft:the_end", true);
        said(p, "unknown_dim", s, "a:b", false);
        s = bind(p, SCROLL_RETURN, 16300);
        world().method_8650(new class_2338(16300, 64, 0), false);
        said(p, "cant_find", s, null, false);
    }

    @Test
    void earlyReleaseAndCreativeDuration() {
        var p = player(17000, 64, 2);
        var s = bind(p, SCROLL_RETURN, 17000);
        assertFalse(use(p, 99));
        p.method_31549().field_7477 = true;
        assertFalse(use(p, 19));
        assertTrue(use(p, 20) && s.method_7947() == 1);
    }
}
