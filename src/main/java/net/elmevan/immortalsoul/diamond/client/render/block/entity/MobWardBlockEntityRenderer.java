/*
 * Draws the mob ward block entity's geo model and, while the ward is activated, a spinning
 * HOLY_SOUL_PIECE item inside it. The item renderer is taken from the render manager at
 * construction and reused on every frame.
 */
package net.elmevan.immortalsoul.diamond.client.render.block.entity;

import mod.azure.azurelib.renderer.GeoBlockRenderer;

import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_918;
import net.elmevan.immortalsoul.diamond.block.entity.MobWardBlockEntity;
import net.elmevan.immortalsoul.diamond.client.render.block.entity.model.MobWardBlockEntityModel;
import net.elmevan.immortalsoul.item.ModItemsDiamond;

public class MobWardBlockEntityRenderer extends GeoBlockRenderer<MobWardBlockEntity> {
    private final class_918 itemRenderer;
    public MobWardBlockEntityRenderer(class_5614.class_5615 renderManager) {
        super(new MobWardBlockEntityModel());
        this.itemRenderer = renderManager.method_43335();
    }

    @Override
    public void method_3569(MobWardBlockEntity animatable, float partialTick, class_4587 poseStack, class_4597 bufferSource, int packedLight, int packedOverlay) {
        super.method_3569(animatable, partialTick, poseStack, bufferSource, packedLight, packedOverlay);
        if(animatable.isActivated()) {
            // The seed comes from the long that method_10063 returns for the block's method_11016
            // value. The cast to int keeps only the lower 32 bits, and the result is passed to the
            // item renderer.
            var seed = (int) animatable.method_11016().method_10063();

            // Offsets of 0.5 on each axis and factors of 0.5 are applied between method_22903 and
            // method_22909, before the item is drawn.
            poseStack.method_22903();
            poseStack.method_22904(0.5d, 0.5d, 0.5d);
            poseStack.method_22905(0.5f, 0.5f, 0.5f);
            // The angle grows by 1.75 degrees per activated tick, so 40 ticks give 70 degrees. It
            // is not wrapped, so large tick counts simply give large angles.
            poseStack.method_22907(class_7833.field_40716.rotationDegrees(animatable.getActivatedTicks() * 1.75f));

            this.itemRenderer.method_23178(ModItemsDiamond.HOLY_SOUL_PIECE.method_7854(), class_811.field_4319, packedLight, packedOverlay, poseStack, bufferSource, animatable.method_10997(), seed);
            poseStack.method_22909();
        }
    }
}
