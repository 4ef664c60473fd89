/*
 * Draws an FXEntity with the AzureLib geometry renderer and FXEntityModel, at half size and turned
 * to the entity's smoothed yaw.
 */
package net.elmevan.immortalsoul.client.render.entity;

import mod.azure.azurelib.renderer.GeoEntityRenderer;

import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.elmevan.immortalsoul.client.render.entity.model.FXEntityModel;
import net.elmevan.immortalsoul.entity.FXEntity;

public class FXEntityRenderer extends GeoEntityRenderer<FXEntity> {

    public FXEntityRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new FXEntityModel());
    }

    @Override
    public void method_3936(FXEntity entity, float entityYaw, float partialTick, class_4587 matrices, class_4597 bufferSource, int packedLight) {
        // The push here is paired with the pop after super, so the scale and rotation reach only
        // this entity's model.
        matrices.method_22903();
        matrices.method_22905(0.5f, 0.5f, 0.5f);
        // Interpolates yaw between the previous and current tick; with a previous yaw of 10, a
        // current yaw of 30 and a partialTick of 0.5, the model turns 20 degrees.
        matrices.method_22907(class_7833.field_40716.rotationDegrees(class_3532.method_16439(partialTick, entity.field_5982, entity.method_36454())));

        super.method_3936(entity, entityYaw, partialTick, matrices, bufferSource, packedLight);
        matrices.method_22909();
    }

}
