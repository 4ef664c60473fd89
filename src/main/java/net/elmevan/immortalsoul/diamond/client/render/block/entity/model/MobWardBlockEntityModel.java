/*
 * Points AzureLib at the mob ward's geometry, texture and animation files, each resolved through
 * Idf.of.
 */
package net.elmevan.immortalsoul.diamond.client.render.block.entity.model;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.class_2960;
import net.elmevan.immortalsoul.diamond.block.entity.MobWardBlockEntity;
import net.elmevan.immortalsoul.util.Idf;

public class MobWardBlockEntityModel extends GeoModel<MobWardBlockEntity> {
    /**
     * Every getter ignores its animatable and returns a fixed path, so all mob wards share one
     * model, one texture and one animation.
     */
    @Override
    public class_2960 getModelResource(MobWardBlockEntity animatable) {
        return Idf.of("geo/block/mob_ward.geo.json");
    }

    @Override
    public class_2960 getTextureResource(MobWardBlockEntity animatable) {
        return Idf.of("textures/block/mob_ward.png");
    }

    @Override
    public class_2960 getAnimationResource(MobWardBlockEntity animatable) {
        return Idf.of("animations/block/mob_ward.animation.json");
    }
}
