/*
 * Gives AzureLib the geometry, texture and animation locations for cursed armor. All three ignore
 * the item passed in, so every CursedArmorItem shares one asset set.
 */
package net.elmevan.immortalsoul.client.render.item.model;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.class_2960;
import net.elmevan.immortalsoul.item.CursedArmorItem;

public class CursedArmorModel extends GeoModel<CursedArmorItem> {
    @Override
    public class_2960 getModelResource(CursedArmorItem object) {
        return class_2960.method_43902("immortalsoul", "geo/armor/cursed_armor.geo.json");
    }

    @Override
    public class_2960 getTextureResource(CursedArmorItem object) {
        return class_2960.method_43902("immortalsoul", "textures/armor/cursed_armor.png");
    }

    @Override
    public class_2960 getAnimationResource(CursedArmorItem animatable) {
        return class_2960.method_43902("immortalsoul", "animations/armor/cursed_armor.animation.json");
    }
}
