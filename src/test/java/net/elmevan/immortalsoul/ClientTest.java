/*
 * Client-side checks on the client from StandInLauncher.client(): entity, block entity and item
 * rendering, screen drawing and item model predicates. newClientPlayer replaces the client's world
 * and player, so checks that call it start from a new player. render returns the renderer it used
 * and draw returns what the screen drew, and the tests match both as text. soulGuideScreen also
 * sets CLIENT.serverPlayer so that a server-side interaction with a soul guide opens its screen on
 * this client.
 */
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
    static final class_310 CLIENT = StandInLauncher.client();

    /** A client player in a fresh client overworld. */
    static class_746 newClientPlayer() {
        CLIENT.field_1687 = new class_638(CLIENT, class_1937.field_25179);
        return CLIENT.field_1724 = new class_746(CLIENT, CLIENT.field_1687, new GameProfile(new UUID(0, 0), "A"));
    }

    /** Renders the entity once and returns its renderer. */
    static Object render(class_1297 entity) {
        class_897<? super class_1297> renderer = CLIENT.method_1561().method_3953(entity);
        // Renders once with zero values, a new class_4587 and null; the tests then look at what
        // the renderer recorded.
        renderer.method_3936(entity, 0, 0, new class_4587(), null, 0);
        return renderer;
    }

    static String renderedResources(class_1297 entity) {
        // The cast holds only for Geo renderers; the immortalsoul: prefix is removed so tests
        // compare bare paths.
        return ((GeoEntityRenderer<?>) render(entity)).getRenderedResources().toString().replace("immortalsoul:", "");
    }

    @Test
    void clientEntrypoint() {
        // STATUE_VEX must be mapped to the class_1921.method_23581 layer.
        assertSame(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.getBlockLayer(ModBlocks.STATUE_VEX));
        assertInstanceOf(class_675.class, CLIENT.field_1713.method_3056(ModParticleTypes.CANDY_PURPLE, 0, 0, 0, 0, 0, 0));
        assertTrue(renderedResources(ModEntityTypesGold.CURSED_AXE.method_5883(world())).contains("cursed_axe.geo"));
        // Renders the cursed chest item through field_27759; passing means no exception was
        // thrown.
        CLIENT.method_1561().field_27759.method_23178(new class_1799(ModBlocksDiamond.CURSED_CHEST), class_811.field_4319, 0, 0, new class_4587(), null, null, 0);
        var chest = new CursedChestBlockEntity(class_2338.field_10980, ModBlocksDiamond.CURSED_CHEST.method_9564());
        assertTrue(((GeoBlockRenderer<?>) CLIENT.method_31975().method_3550(chest)).getRenderedResources().toString().contains("cursed_chest.geo"));
    }

    /** Draws the current screen and returns what was drawn. */
    static String draw() {
        class_332 context = new class_332(CLIENT);
        CLIENT.field_1755.method_25394(context, 0, 0, 0);
        return context.getDrawn().toString();
    }

    @Test
    void inventoryTab() {
        // A new player shows 10 more souls than were added: 5 gives 15, and 2000 shows as 999.
        assertTrue(tab(false, 5).contains("text=15,"));
        assertTrue(tab(false, 2000).contains("text=999,"));
        assertFalse(tab(true, 0).contains("soul_guide_gui"));
    }

    /** Draws the inventory of a new player given the added souls. */
    String tab(boolean creative, int add) {
        class_746 player = newClientPlayer();
        player.method_31549().field_7477 = creative;
        EntityCCA.SOULS.get(player).add(add);
        CLIENT.method_1507(new class_490(player));
        return draw();
    }

    @Test
    void soulGuideScreen() {
        // Runs for 3 and 9 souls; the guide screen then shows souls + 10, that is 13 and 19.
        for (int souls : new int[]{3, 9}) {
            class_746 player = newClientPlayer();
            EntityCCA.SOULS.get(player).add(souls);
            var guide = ModEntityTypes.SOUL_GUIDE_ENTITY.method_5883(world());
            guide.method_5814(3000, 64, 0);
            world().method_8649(guide);
            // CLIENT.serverPlayer is set to the server player doing the interaction, at the
            // guide's own position.
            guide.method_5688(CLIENT.serverPlayer = player(3000, 64, 0), class_1268.field_5808);
            // The opened screen's handler must be the client player's field_7512.
            assertSame(player.field_7512, assertInstanceOf(SoulGuideScreen.class, CLIENT.field_1755).method_17577());
            String drawn = draw();
            assertTrue(drawn.contains("text=" + (souls + 10) + ",") && drawn.contains("soul_compass"));
        }
    }

    @Test
    void renderersAndPredicates() {
        var guide = ModEntityTypes.SOUL_GUIDE_ENTITY.method_5883(world());
        assertEquals("[geo/entity/soul_guide.geo.json, textures/entity/soul_guide.png, animations/entity/soul_guide.animation.json]", renderedResources(guide));
        var fxEntity = ModEntityTypes.FX_ENTITY.method_5883(world());
        assertTrue(renderedResources(fxEntity).contains("fx_entity.png"));
        fxEntity.setModelId((byte) 127);
        assertTrue(renderedResources(fxEntity).contains("red_strike_1_animated.png"));
        // Predicates read CLIENT.field_1724, so a client player is set up first.
        newClientPlayer();
        class_1799 scroll = new class_1799(ModItems.SCROLL_RETURN);
        // A stored point at x 10 reads 0.75 and one at z -11 reads 0.5, each within 0.02.
        assertEquals(0.75, compassAngle(10, 0), 0.02);
        assertEquals(0.5, compassAngle(0, -11), 0.02);
        assertEquals(0, predicate(scroll, "on"));
        // on reads 0 for a fresh scroll and 1 once joinToWaystone has recorded a waystone on it.
        ScrollReturnItem.joinToWaystone(scroll, class_2338.field_10980, class_2338.field_10980, class_1937.field_25179);
        assertEquals(1, predicate(scroll, "on"));
    }

    static float compassAngle(int deathX, int deathZ) {
        // method_43121 stores the point in field_25179 at y 64, and the compass angle predicate
        // reads it.
        CLIENT.field_1724.method_43121(Optional.of(class_4208.method_19443(class_1937.field_25179, new class_2338(deathX, 64, deathZ))));
        return predicate(new class_1799(ModItems.SOUL_COMPASS), "angle");
    }

    static float predicate(class_1799 stack, String name) {
        // Looks up the registered predicate by name and calls it with null, the client player and
        // 0.
        return class_5272.method_27878(stack.method_7909(), new class_2960(name)).call(stack, null, CLIENT.field_1724, 0);
    }

    @Test
    void crownParticles() {
        // The solar crown requests 6 particles at tick 0, the lunar one needs 14000 client world
        // ticks first, and a paused client requests none.
        assertEquals(6, crown(ModItems.SOLAR_CROWN, 0));
        assertEquals(0, crown(ModItems.LUNAR_CROWN, 0));
        assertEquals(6, crown(ModItems.LUNAR_CROWN, 14000));
        CLIENT.setPaused(true);
        assertEquals(0, crown(ModItems.SOLAR_CROWN, 0));
        CLIENT.setPaused(false);
    }

    /** Particles requested by rendering a player wearing the crown after the ticks. */
    int crown(class_1792 item, int ticks) {
        class_746 player = newClientPlayer();
        while (ticks-- > 0)
            CLIENT.field_1687.tick();
        player.method_5673(class_1304.field_6169, new class_1799(item));
        // Counts requests before and after one render, so only this render's particles are
        // returned.
        int requests = CLIENT.field_1713.getRequests().size();
        render(player);
        return CLIENT.field_1713.getRequests().size() - requests;
    }
}
