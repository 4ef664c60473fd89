/*
 * Client-only GeoModel giving AzureLib the soul guide's geometry, texture and animation files;
 * each getter ignores the entity passed in and returns the same Idf.of path, so every
 * SoulGuideEntity uses these three assets.
 */
package net.elmevan.immortalsoul.client.render.entity.model;

import mod.azure.azurelib.model.GeoModel;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.elmevan.immortalsoul.entity.SoulGuideEntity;
import net.elmevan.immortalsoul.util.Idf;

@Environment(EnvType.CLIENT)
public class SoulGuideEntityModel extends GeoModel<SoulGuideEntity> {
    @Override
    public class_2960 getModelResource(SoulGuideEntity animatable) {
        return Idf.of("geo/entity/soul_guide.geo.json");
    }

    @Override
    public class_2960 getTextureResource(SoulGuideEntity animatable) {
        return Idf.of("textures/entity/soul_guide.png");
    }

    @Override
    public class_2960 getAnimationResource(SoulGuideEntity animatable) {
        return Idf.of("animations/entity/soul_guide.animation.json");
    }
}
