/*
 * A client-only renderer that draws BicycleEntity through AzureLib's GeoEntityRenderer.
 */
package net.elmevan.immortalsoul.gold.client.render.entity;

import mod.azure.azurelib.renderer.GeoEntityRenderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5617;
import net.elmevan.immortalsoul.gold.client.render.entity.model.BicycleEntityModel;
import net.elmevan.immortalsoul.gold.entity.BicycleEntity;

@Environment(EnvType.CLIENT)
public class BicycleEntityRenderer extends GeoEntityRenderer<BicycleEntity> {
    public BicycleEntityRenderer(class_5617.class_5618 renderManager) {
        // Each renderer builds its own model, which picks its assets from the entity's activation
        // state.
        super(renderManager, new BicycleEntityModel());
    }
}
