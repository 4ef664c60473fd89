/*
 * Points AzureLib at the cursed chest's animation, texture and geometry files, each resolved
 * through Idf.of.
 */
package net.elmevan.immortalsoul.diamond.client.render.block.entity.model;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.class_2960;
import net.elmevan.immortalsoul.diamond.block.entity.CursedChestBlockEntity;
import net.elmevan.immortalsoul.util.Idf;

public class CursedChestBlockEntityModel extends GeoModel<CursedChestBlockEntity> {
    /**
     * Every getter ignores its animatable and returns a fixed path, so all cursed chests share one
     * animation, one texture and one model.
     */
    @Override
    public class_2960 getAnimationResource(CursedChestBlockEntity animatable) {
        return Idf.of("animations/block/cursed_chest.animation.json");
    }

    @Override
    public class_2960 getTextureResource(CursedChestBlockEntity animatable) {
        return Idf.of("textures/block/cursed_chest.png");
    }

    @Override
    public class_2960 getModelResource(CursedChestBlockEntity animatable) {
        return Idf.of("geo/block/cursed_chest.geo.json");
    }
}
