/*
 * Resolves the model, texture and animation resources of an effect entity from its numeric model
 * id, choosing one of four asset sets in a flat table. Each getter maps the id to the start of a
 * triple and reads a fixed slot within it.
 */
package net.elmevan.immortalsoul.client.render.entity.model;

import mod.azure.azurelib.model.GeoModel;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.elmevan.immortalsoul.entity.FXEntity;

@Environment(EnvType.CLIENT)
public class FXEntityModel extends GeoModel<FXEntity> {

    /**
     * Triples are stored in the fixed order model, texture, animation, and the getters read slots
     * +0, +1 and +2, so each new entry must add all three in this order to keep later triples
     * aligned.
     */
    public static final class_2960[] modelData = {
            getModel("fx_entity"),
            getTexture("fx_entity"),
            getAnimation("fx_entity"),
            getModel("soul_guide"),
            getTexture("soul_guide"),
            getAnimation("soul_guide"),
            getModel("blue_strike_1_animated"),
            getTexture("blue_strike_1_animated"),
            getAnimation("blue_strike_1_animated"),
            getModel("red_strike_1_animated"),
            getTexture("red_strike_1_animated"),
            getAnimation("red_strike_1_animated"),
    };

    private static class_2960 getModel(String path) {
        return class_2960.method_43902("immortalsoul", "geo/entity/fx_entity/" + path + ".geo.json");
    }

    private static class_2960 getTexture(String path) {
        return class_2960.method_43902("immortalsoul", "textures/entity/fx_entity/" + path + ".png");
    }

    private static class_2960 getAnimation(String path) {
        return class_2960.method_43902("immortalsoul", "animations/entity/fx_entity/" + path + ".animation.json");
    }

    @Override
    public class_2960 getModelResource(FXEntity fxEntity) {
        int dataIndex = retrieveDataIndex(fxEntity.getModelId());
        return modelData[dataIndex + 0];
    }

    @Override
    public class_2960 getTextureResource(FXEntity fxEntity) {
        int dataIndex = retrieveDataIndex(fxEntity.getModelId());
        return modelData[dataIndex + 1];
    }

    @Override
    public class_2960 getAnimationResource(FXEntity fxEntity) {
        int dataIndex = retrieveDataIndex(fxEntity.getModelId());
        return modelData[dataIndex + 2];
    }

    // Maps the entity's model id (offset by 128) to the first index of its clamped triple in modelData
    private int retrieveDataIndex(int modelId) {
        // With four triples the index is clamped to 0..3. Id -128 gives 0 (fx_entity) and -126
        // gives 6 (blue_strike_1_animated). Id 0 or any larger id clamps to 9, and ids below -128
        // clamp to 0.
        return Math.max(Math.min(modelId + 128, modelData.length / 3 - 1), 0) * 3;
    }
}
