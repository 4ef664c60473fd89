/*
 * Client-only renderer that draws the soul guide entity with SoulGuideEntityModel, relying on the
 * parent AzureLib renderer for all drawing.
 */
package net.elmevan.immortalsoul.client.render.entity;

import mod.azure.azurelib.renderer.GeoEntityRenderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5617;
import net.elmevan.immortalsoul.client.render.entity.model.SoulGuideEntityModel;
import net.elmevan.immortalsoul.entity.SoulGuideEntity;

@Environment(EnvType.CLIENT)
public class SoulGuideEntityRenderer extends GeoEntityRenderer<SoulGuideEntity>
{
    public SoulGuideEntityRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new SoulGuideEntityModel());
    }
}
