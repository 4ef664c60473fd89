/*
 * Client-side registration for the mod. initRegisters adds ClientPackets, whose registerAll
 * installs the S2C receiver, to the inherited modRegisters list. onAllRegistersInvoked then links
 * the mod's content to the Fabric and game client registries: the soul guide screen, render layers
 * for five blocks, and item model predicates for compasses and scrolls. It also registers
 * renderers for two entity types, a crown feature on player renderers, and providers for three
 * particle types.
 */
package net.elmevan.immortalsoul.client.register;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.minecraft.class_1007;
import net.minecraft.class_1657;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3929;
import net.minecraft.class_5272;
import net.minecraft.class_675;
import net.minecraft.class_7391;
import net.elmevan.immortalsoul.block.ModBlocks;
import net.elmevan.immortalsoul.client.gui.screen.ingame.SoulGuideScreen;
import net.elmevan.immortalsoul.client.network.ClientPackets;
import net.elmevan.immortalsoul.client.render.entity.FXEntityRenderer;
import net.elmevan.immortalsoul.client.render.entity.SoulGuideEntityRenderer;
import net.elmevan.immortalsoul.client.render.entity.feature.CrownFeatureRenderer;
import net.elmevan.immortalsoul.entity.ModEntityTypes;
import net.elmevan.immortalsoul.item.CursedCompassItem;
import net.elmevan.immortalsoul.item.ModItems;
import net.elmevan.immortalsoul.item.ScrollReturnItem;
import net.elmevan.immortalsoul.particle.ModParticleTypes;
import net.elmevan.immortalsoul.reference.Reference;
import net.elmevan.immortalsoul.register.RegisterManager;
import net.elmevan.immortalsoul.screen.ModScreenHandlerTypes;

public class RegisterManagerClient extends RegisterManager {

    @Override
    public void initRegisters(Reference.VersionTypeWrapper versionType) {
        // ClientPackets is the only register this client manager adds, and the same list is built
        // whatever versionType is passed.
        modRegisters.add(new ClientPackets());
    }

    @Override
    protected void onAllRegistersInvoked() {

        //Register Screen handler
        class_3929.method_17542(ModScreenHandlerTypes.SOUL_GUIDE, SoulGuideScreen::new);

        //Register Render Layers
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.RECEPTACLE_OF_SOULS, class_1921.method_23581());
        // The statue and tombstone blocks use the same class_1921.method_23581 layer as
        // RECEPTACLE_OF_SOULS, so another such block needs only one more putBlock line.
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.TOMBSTONE_VINDICATOR, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.STATUE_VEX, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.STATUE_PILLAGER, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.STATUE_VINDICATOR, class_1921.method_23581());

        //Register ItemProperties
        class_5272.method_27879(ModItems.SOUL_COMPASS, new class_2960("angle"), new class_7391(((world, stack, entity) -> entity instanceof class_1657 playerEntity ? playerEntity.method_43122().orElse(null) : null)));
        // Both compasses give class_7391 a function that returns a position or null when there is
        // none. The soul compass uses method_43122 of a player holder and returns null for any
        // other holder. The cursed compass uses CursedCompassItem.structureLocation for the stack
        // in the holder's world key, with an empty Optional turned into null.
        class_5272.method_27879(ModItems.CURSED_COMPASS, new class_2960("angle"), new class_7391(((world, stack, entity) -> CursedCompassItem.structureLocation(stack, entity.method_37908().method_27983()).orElseGet(() -> null))));
        // The "on" predicate is 1 when the stack is joined to a waystone and 0 otherwise. Item
        // model overrides can switch variants on that value.
        class_5272.method_27879(ModItems.SCROLL_RETURN, new class_2960("on"), (stack, clientWorld, livingEntity, seed) -> ScrollReturnItem.hasJoinedToWaystone(stack) ? 1f : 0f);
        // The teleport scroll reuses ScrollReturnItem.hasJoinedToWaystone, so both scroll kinds
        // choose their model from the same stack check.
        class_5272.method_27879(ModItems.SCROLL_TELEPORT, new class_2960("on"), (stack, clientWorld, livingEntity, seed) -> ScrollReturnItem.hasJoinedToWaystone(stack) ? 1f : 0f);

        //Register Entity Renderers
        EntityRendererRegistry.register(ModEntityTypes.FX_ENTITY, FXEntityRenderer::new);
        EntityRendererRegistry.register(ModEntityTypes.SOUL_GUIDE_ENTITY, SoulGuideEntityRenderer::new);
        // This callback runs for each living entity renderer that is created. The instanceof check
        // adds the crown only to class_1007 renderers, and each crown feature is built around the
        // renderer it is attached to.
        LivingEntityFeatureRendererRegistrationCallback.EVENT.register((entityType, entityRenderer, registrationHelper, context) -> {
            if (entityRenderer instanceof class_1007 playerEntityRenderer) registrationHelper.register(new CrownFeatureRenderer(playerEntityRenderer));
        });

        //Register Particles
        ParticleFactoryRegistry.getInstance().register(ModParticleTypes.CANDY_GREEN, class_675.class_676::new);
        // All three candy particle types are built by the same class_675.class_676 provider, each
        // registered under its own type.
        ParticleFactoryRegistry.getInstance().register(ModParticleTypes.CANDY_ORANGE, class_675.class_676::new);
        ParticleFactoryRegistry.getInstance().register(ModParticleTypes.CANDY_PURPLE, class_675.class_676::new);
    }
}
