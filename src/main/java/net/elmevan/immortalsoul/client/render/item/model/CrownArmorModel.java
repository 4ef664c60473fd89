/*
 * Tells AzureLib which geometry, texture and animation files to load for a CrownItem. Each getter
 * picks a lunar or solar variant, so every crown item maps to one of two asset sets under the
 * immortalsoul namespace.
 */
package net.elmevan.immortalsoul.client.render.item.model;

import mod.azure.azurelib.model.GeoModel;

import net.minecraft.class_2960;
import net.elmevan.immortalsoul.item.CrownItem;
import net.elmevan.immortalsoul.item.ModItems;

public class CrownArmorModel extends GeoModel<CrownItem> {

    @Override
    public class_2960 getAnimationResource(CrownItem animatable) {
        // The test compares references, so only the exact ModItems.LUNAR_CROWN instance gets
        // "lunar"; for example, it yields "animations/armor/lunar_crown.animation.json", and any
        // other CrownItem gets the solar path.
        return class_2960.method_43902("immortalsoul", "animations/armor/" + (animatable == ModItems.LUNAR_CROWN ? "lunar" : "solar") + "_crown.animation.json");
    }

    @Override
    public class_2960 getTextureResource(CrownItem animatable) {
        return class_2960.method_43902("immortalsoul", "textures/armor/" + (animatable == ModItems.LUNAR_CROWN ? "lunar" : "solar") + "_crown.png");
    }

    @Override
    public class_2960 getModelResource(CrownItem animatable) {
        return class_2960.method_43902("immortalsoul", "geo/armor/" + (animatable == ModItems.LUNAR_CROWN ? "lunar" : "solar") + "_crown.geo.json");
    }

}
