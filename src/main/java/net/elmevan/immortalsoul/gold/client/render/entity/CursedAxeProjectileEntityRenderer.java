/*
 * Draws the cursed axe projectile with AzureLib's geo renderer, scaled down and turned about one
 * axis before the parent renderer draws the model.
 */
package net.elmevan.immortalsoul.gold.client.render.entity;

import mod.azure.azurelib.renderer.GeoEntityRenderer;

import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.elmevan.immortalsoul.gold.client.render.entity.model.CursedAxeProjectileEntityModel;
import net.elmevan.immortalsoul.gold.entity.CursedAxeProjectileEntity;

public class CursedAxeProjectileEntityRenderer extends GeoEntityRenderer<CursedAxeProjectileEntity> {
    public CursedAxeProjectileEntityRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new CursedAxeProjectileEntityModel());
    }

    @Override
    public void method_3936(
        CursedAxeProjectileEntity entity,
        float entityYaw,
        float partialTick,
        class_4587 matrices,
        class_4597 bufferSource,
        int packedLight
    ) {
        // Pushes a matrix entry so that the scale and rotation below affect only this entity; it
        // is balanced by the pop after drawing.
        matrices.method_22903();
        // A uniform 0.75 scale shrinks the model by a quarter on every axis.
        matrices.method_22905(0.75F, 0.75F, 0.75F);
        // The angle is computed from partialTick, the entity's field_5982 and entityYaw, then
        // applied as a rotation in degrees about the class_7833.field_40716 axis.
        matrices.method_22907(
            class_7833.field_40716.rotationDegrees(
                class_3532.method_16439(partialTick, entity.field_5982, entityYaw)
            )
        );

        super.method_3936(entity, entityYaw, partialTick, matrices, bufferSource, packedLight);

        // Without this pop, the scale and rotation would carry over into whatever is rendered next
        // with the same matrices.
        matrices.method_22909();
    }
}
