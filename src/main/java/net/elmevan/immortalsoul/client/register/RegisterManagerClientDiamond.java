/*
 * Adds client packet handlers and renderers for the cursed chest and mob ward blocks on top of the
 * gold client registration. initRegisters queues only the ClientPacketsDiamond handlers and does
 * not call the parent's version. onAllRegistersInvoked runs the parent's step first, then
 * registers two kinds of renderer: item renderers that draw a fixed placeholder block entity, and
 * block entity renderers for placed blocks. The item renderers get the client's render dispatcher
 * lazily and cache it once the client provides it.
 */
package net.elmevan.immortalsoul.client.register;

import java.util.Optional;

import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_5616;
import net.minecraft.class_824;
import net.elmevan.immortalsoul.diamond.block.ModBlocksDiamond;
import net.elmevan.immortalsoul.diamond.block.entity.CursedChestBlockEntity;
import net.elmevan.immortalsoul.diamond.block.entity.MobWardBlockEntity;
import net.elmevan.immortalsoul.diamond.block.entity.ModBlockEntityTypesDiamond;
import net.elmevan.immortalsoul.diamond.client.network.ClientPacketsDiamond;
import net.elmevan.immortalsoul.diamond.client.render.block.entity.CursedChestBlockEntityRenderer;
import net.elmevan.immortalsoul.diamond.client.render.block.entity.MobWardBlockEntityRenderer;
import net.elmevan.immortalsoul.reference.Reference;

public class RegisterManagerClientDiamond extends RegisterManagerClientGold {

    private class_824 blockEntityRenderDispatcher;
    /**
     * Placeholder entity at the origin with the block's default state; it is never placed in a
     * world, and the item renderer below draws it where an item model would go.
     */
    protected final CursedChestBlockEntity cursedChestBlockEntityForBuiltinModel = new CursedChestBlockEntity(class_2338.field_10980, ModBlocksDiamond.CURSED_CHEST.method_9564());
    protected final MobWardBlockEntity mobWardBlockEntityForBuiltinModel = new MobWardBlockEntity(class_2338.field_10980, ModBlocksDiamond.MOB_WARD.method_9564());

    @Override
    public void initRegisters(Reference.VersionTypeWrapper versionType) {
        modRegisters.add(new ClientPacketsDiamond());
    }

    @Override
    protected void onAllRegistersInvoked() {
        // The parent's registrations run first, so the gold entity renderers are bound before
        // these.
        super.onAllRegistersInvoked();

        // When no dispatcher is available yet, the lambda draws nothing for that item on that
        // frame instead of failing.
        BuiltinItemRendererRegistry.INSTANCE.register(ModBlocksDiamond.CURSED_CHEST.method_8389(), (stack, mode, matrices, vertexConsumers, light, overlay) ->
            getBlockEntityRenderDispatcher().ifPresent(blockEntityRenderDispatcher ->
                blockEntityRenderDispatcher.method_23077(cursedChestBlockEntityForBuiltinModel, matrices, vertexConsumers, light, overlay)));

        BuiltinItemRendererRegistry.INSTANCE.register(ModBlocksDiamond.MOB_WARD.method_8389(), (stack, mode, matrices, vertexConsumers, light, overlay) ->
                getBlockEntityRenderDispatcher().ifPresent(blockEntityRenderDispatcher ->
                        blockEntityRenderDispatcher.method_23077(mobWardBlockEntityForBuiltinModel, matrices, vertexConsumers, light, overlay)));

        // These factories are called later with a renderer context, so each placed block gets the
        // renderer for its entity type.
        class_5616.method_32144(ModBlockEntityTypesDiamond.CURSED_CHEST, CursedChestBlockEntityRenderer::new);
        class_5616.method_32144(ModBlockEntityTypesDiamond.MOB_WARD, MobWardBlockEntityRenderer::new);
    }

    /**
     * Returns the cached dispatcher, or looks it up on the client on the first call. A null result
     * is not cached, so the lookup is retried on the next call until the client has one.
     */
    protected Optional<class_824> getBlockEntityRenderDispatcher() {
        if (blockEntityRenderDispatcher == null && (blockEntityRenderDispatcher = class_310.method_1551().method_31975()) == null)
            return Optional.empty();
        return Optional.of(blockEntityRenderDispatcher);
    }
}
