/*
 * Renders the cursed chest block entity through an AzureLib geo renderer backed by
 * CursedChestBlockEntityModel, and turns the model about one axis to match the block's facing.
 */
package net.elmevan.immortalsoul.diamond.client.render.block.entity;

import mod.azure.azurelib.renderer.GeoBlockRenderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2350;
import net.minecraft.class_4587;
import net.minecraft.class_5614;
import net.minecraft.class_7833;
import net.elmevan.immortalsoul.diamond.block.entity.CursedChestBlockEntity;
import net.elmevan.immortalsoul.diamond.client.render.block.entity.model.CursedChestBlockEntityModel;

@Environment(EnvType.CLIENT)
public class CursedChestBlockEntityRenderer extends GeoBlockRenderer<CursedChestBlockEntity> {
    /**
     * The render manager argument is not kept, because the model alone supplies the geometry,
     * texture and animation.
     */
    public CursedChestBlockEntityRenderer(class_5614.class_5615 renderManager) {
        super(new CursedChestBlockEntityModel());
    }

    @Override
    protected void rotateBlock(class_2350 facing, class_4587 poseStack)
    {
        // Each of four facing values picks a fixed angle about class_7833.field_40716: 90, 0, 270
        // or 180 degrees. Any other value falls through to 0, the same angle that field_11039
        // gets.
        switch (facing) {
            case field_11035 -> poseStack.method_22907(class_7833.field_40716.rotationDegrees(90f));
            case field_11039 -> poseStack.method_22907(class_7833.field_40716.rotationDegrees(0f));
            case field_11043 -> poseStack.method_22907(class_7833.field_40716.rotationDegrees(270f));
            case field_11034 -> poseStack.method_22907(class_7833.field_40716.rotationDegrees(180f));
            default -> poseStack.method_22907(class_7833.field_40716.rotationDegrees(0f));
        }
    }
}
