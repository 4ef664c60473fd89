package net.elmevan.immortalsoul;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import com.mojang.authlib.GameProfile;

import mod.azure.azurelib.renderer.*;
import net.elmevan.immortalsoul.block.ModBlocks;
import net.elmevan.immortalsoul.cca.EntityCCA;
import net.elmevan.immortalsoul.client.gui.screen.ingame.SoulGuideScreen;
import net.elmevan.immortalsoul.diamond.block.ModBlocksDiamond;
import net.elmevan.immortalsoul.diamond.block.entity.CursedChestBlockEntity;
import net.elmevan.immortalsoul.entity.*;
import net.elmevan.immortalsoul.gold.entity.ModEntityTypesGold;
import net.elmevan.immortalsoul.item.*;
import net.elmevan.immortalsoul.particle.ModParticleTypes;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.loader.impl.launch.StandInLauncher;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

class ClientTest extends ModTest {
    static final class_310 C = StandInLauncher.client();

    static class_746 cp() {
        C.field_1687 = new class_638(C, class_1937.field_25179);
        return C.field_1724 = new class_746(C, C.field_1687, new GameProfile(new UUID(0, 0), "A"));
    }

    static Object r(class_1297 e) {
        class_897<? super class_1297> r = C.method_1561().method_3953(e);
        r.method_3936(e, 0, 0, new class_4587(), null, 0);
        return r;
    }

    static String res(class_1297 e) {
        return ((GeoEntityRenderer<?>) r(e)).getRenderedResources().toString().replace("immortalsoul:", "");
    }

    @Test
    void clientEntrypoint() {
        assertSame(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.getBlockLayer(ModBlocks.STATUE_VEX));
        assertInstanceOf(class_675.class, C.field_1713.method_3056(ModParticleTypes.CANDY_PURPLE, 0, 0, 0, 0, 0, 0));
        assertTrue(res(ModEntityTypesGold.CURSED_AXE.method_5883(world())).contains("cursed_axe.geo"));
        C.method_1561().field_27759.method_23178(new class_1799(ModBlocksDiamond.CURSED_CHEST), class_811.field_4319, 0, 0, new class_4587(), null, null, 0);
        var be = new CursedChestBlockEntity(class_2338.field_10980, ModBlocksDiamond.CURSED_CHEST.method_9564());
        assertTrue(((GeoBlockRenderer<?>) C.method_31975().method_3550(be)).getRenderedResources().toString().contains("cursed_chest.geo"));
    }

    static String draw() {
        class_332 d = new class_332(C);
        C.field_1755.method_25394(d, 0, 0, 0);
        return d.getDrawn().toString();
    }

    @Test
    void inventoryTab() {
        assertTrue(tab(false, 5).contains("text=15,"));
        assertTrue(tab(false, 2000).contains("text=999,"));
        assertFalse(tab(true, 0).contains("soul_guide_gui"));
    }

    String tab(boolean creative, int add) {
        class_746 p = cp();
        p.method_31549().field_7477 = creative;
        EntityCCA.SOULS.get(p).add(add);
        C.method_1507(new class_490(p));
        return draw();
    }

    @Test
    void soulGuideScreen() {
        for (int souls : new int[]{3, 9}) {
            class_746 p = cp();
            EntityCCA.SOULS.get(p).add(souls);
            var g = ModEntityTypes.SOUL_GUIDE_ENTITY.method_5883(world());
            g.method_5814(3000, 64, 0);
            world().method_8649(g);
            g.method_5688(C.serverPlayer = player(3000, 64, 0), class_1268.field_5808);
            assertSame(p.field_7512, assertInstanceOf(SoulGuideScreen.class, C.field_1755).method_17577());
            String d = draw();
            assertTrue(d.contains("text=" + (souls + 10) + ",") && d.contains("soul_compass"));
        }
    }

    @Test
    void renderersAndPredicates() {
        var g = ModEntityTypes.SOUL_GUIDE_ENTITY.method_5883(world());
        assertEquals("[geo/entity/soul_guide.geo.json, textures/entity/soul_guide.png, animations/entity/soul_guide.animation.json]", res(g));
        var fx = ModEntityTypes.FX_ENTITY.method_5883(world());
        assertTrue(res(fx).contains("fx_entity.png"));
        fx.setModelId((byte) 127);
        assertTrue(res(fx).contains("red_strike_1_animated.png"));
        cp();
        class_1799 s = new class_1799(ModItems.SCROLL_RETURN);
        assertEquals(0.75, death(10, 0), 0.02);
        assertEquals(0.5, death(0, -11), 0.02);
        assertEquals(0, pred(s, "on"));
        ScrollReturnItem.joinToWaystone(s, class_2338.field_10980, class_2338.field_10980, class_1937.field_25179);
        assertEquals(1, pred(s, "on"));
    }

    static float death(int x, int z) {
        C.field_1724.method_43121(Optional.of(class_4208.method_19443(class_1937.field_25179, new class_2338(x, 64, z))));
        return pred(new class_1799(ModItems.SOUL_COMPASS), "angle");
    }

    static float pred(class_1799 s, String id) {
        return class_5272.method_27878(s.method_7909(), new class_2960(id)).call(s, null, C.field_1724, 0);
    }

    @Test
    void crownParticles() {
        assertEquals(6, crown(ModItems.SOLAR_CROWN, 0));
        assertEquals(0, crown(ModItems.LUNAR_CROWN, 0));
        assertEquals(6, crown(ModItems.LUNAR_CROWN, 14000));
        C.setPaused(true);
        assertEquals(0, crown(ModItems.SOLAR_CROWN, 0));
        C.setPaused(false);
    }

    int crown(class_1792 item, int ticks) {
        class_746 p = cp();
        while (ticks-- > 0) C.field_1687.tick();
        p.method_5673(class_1304.field_6169, new class_1799(item));
        int n = C.field_1713.getRequests().size();
        r(p);
        return C.field_1713.getRequests().size() - n;
    }
}
