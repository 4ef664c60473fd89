/*
 * An AzureLib model that gives every cursed axe projectile the same fixed geometry, texture and
 * animation paths, each resolved through Idf.of.
 */
package net.elmevan.immortalsoul.gold.client.render.entity.model;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.class_2960;
import net.elmevan.immortalsoul.gold.entity.CursedAxeProjectileEntity;
import net.elmevan.immortalsoul.util.Idf;

public class CursedAxeProjectileEntityModel extends GeoModel<CursedAxeProjectileEntity> {
    @Override
    public class_2960 getModelResource(CursedAxeProjectileEntity animatable) {
        return Idf.of("geo/entity/cursed_axe.geo.json");
    }

    @Override
    public class_2960 getTextureResource(CursedAxeProjectileEntity animatable) {
        // Takes its image from the item texture folder, so the thrown axe shares its picture with
        // the item.
        return Idf.of("textures/item/cursed_axe.png");
    }

    @Override
    public class_2960 getAnimationResource(CursedAxeProjectileEntity animatable) {
        return Idf.of("animations/entity/cursed_axe.animation.json");
    }
}
