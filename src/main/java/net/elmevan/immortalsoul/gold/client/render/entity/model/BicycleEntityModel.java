/*
 * A client-only AzureLib model that chooses its geometry, texture and animation files from whether
 * the bicycle is activated.
 */
package net.elmevan.immortalsoul.gold.client.render.entity.model;

import mod.azure.azurelib.model.GeoModel;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.elmevan.immortalsoul.gold.entity.BicycleEntity;

@Environment(EnvType.CLIENT)
public class BicycleEntityModel extends GeoModel<BicycleEntity> {
    @Override
    public class_2960 getModelResource(BicycleEntity entity) {
        // The namespace is written here as the literal "immortalsoul" rather than built through a
        // helper.
        return class_2960.method_43902(
            "immortalsoul",
            "geo/entity/" + this.getActiveStateAsString(entity) + "_flying_bicycle.geo.json"
        );
    }

    @Override
    public class_2960 getTextureResource(BicycleEntity entity) {
        return class_2960.method_43902(
            "immortalsoul",
            "textures/entity/" + this.getActiveStateAsString(entity) + "_flying_bicycle.png"
        );
    }

    @Override
    public class_2960 getAnimationResource(BicycleEntity entity) {
        return class_2960.method_43902(
            "immortalsoul",
            "animations/entity/" + this.getActiveStateAsString(entity) + "_flying_bicycle.animation.json"
        );
    }

    /**
     * The prefix for all three asset paths: an activated bicycle loads
     * "geo/entity/active_flying_bicycle.geo.json", otherwise "deactive_flying_bicycle.geo.json".
     * Both sets of files must therefore exist.
     */
    private String getActiveStateAsString(BicycleEntity entity) {
        return entity.isActivated() ? "active" : "deactive";
    }
}
