/*
 * Short-lived visual effect entity whose model ID, remaining lifetime and animation flag live in
 * tracked data, so the server and client see the same values. Each tick it counts its lifetime
 * down by one and removes itself once it reaches zero. It is either pinned to a target entity at
 * an offset, copying the target's position and rotation every tick, or placed at fixed
 * coordinates. When the animation flag is set, it gets a controller that plays the "base"
 * animation only when triggered, and saving and loading mirror the three tracked values to NBT.
 */
package net.elmevan.immortalsoul.entity;

import mod.azure.azurelib.animatable.GeoEntity;
import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelib.core.animation.AnimatableManager;
import mod.azure.azurelib.core.animation.AnimationController;
import mod.azure.azurelib.core.animation.RawAnimation;
import mod.azure.azurelib.core.object.PlayState;
import mod.azure.azurelib.util.AzureLibUtil;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3619;

import org.jetbrains.annotations.Nullable;

/**
 * Creates {@link class_1297 entity} for the visual effects of the mod
 */
@SuppressWarnings("unused")
public class FXEntity extends class_1297 implements GeoEntity {
    /**
     * Model IDs count up from the lowest byte value: -128, -127, -126 and -125.
     */
    public static final byte FX_ENTITY_MODEL_ID = -128;
    public static final byte SOUL_GUIDE_MODEL_ID = FX_ENTITY_MODEL_ID + 1;
    public static final byte BLUE_STRIKE_1_ANIMATED_MODEL_ID = SOUL_GUIDE_MODEL_ID + 1;
    public static final byte RED_STRIKE_1_ANIMATED_MODEL_ID = BLUE_STRIKE_1_ANIMATED_MODEL_ID + 1;
    /**
     * NBT keys read and written by method_5749 and method_5652. Renaming one stops older saves
     * from restoring that value.
     */
    private static final String NBT_MODEL_ID_NAME = "ModelID";
    private static final String NBT_LIFE_TIME_NAME = "LifeTime";
    private static final String NBT_HAS_ANIMATION_NAME = "IsGeckoLibAnimation";

    private static final byte DEFAULT_MODEL_ID = FX_ENTITY_MODEL_ID;
    private static final class_2940<Byte> MODEL_ID = class_2945.method_12791(class_1541.class, class_2943.field_13319);
    /**
     * 4 * 20 = 80 ticks, about four seconds at the standard 20 ticks per second.
     */
    private static final int DEFAULT_LIFE_TIME = 4 * 20;
    private static final class_2940<Integer> LIFE_TIME = class_2945.method_12791(class_1541.class, class_2943.field_13327);
    private static final boolean DEFAULT_HAS_ANIMATION = false;
    private static final class_2940<Boolean> HAS_ANIMATION = class_2945.method_12791(class_1541.class, class_2943.field_13323);
    private final AnimatableInstanceCache animatableInstanceCache = AzureLibUtil.createInstanceCache(this);
    /**
     * Entity being followed, shifted by [offsetVector]
     */
    @Nullable
    public class_1309 targetEntity;
    /**
     * Only the targeting constructor replaces this starting vector.
     */
    private class_243 offsetVector = new class_243(class_243.field_1353.field_1352, class_243.field_1353.field_1351, class_243.field_1353.field_1350);

    /**
     * Create an entity on the server side and synchronize an entity on the client.
     *
     * @param type  Entity type
     * @param world World
     */
    public FXEntity(class_1299<?> type, class_1937 world) {
        super(type, world);
        this.setLifeTime(DEFAULT_LIFE_TIME);
        this.setModelId(DEFAULT_MODEL_ID);
        this.setHasAnimation(DEFAULT_HAS_ANIMATION);
        this.method_5875(true);
        this.method_5803(true);
    }

    public FXEntity(class_1937 world, class_1309 targetEntity, @Nullable class_243 offsetVector, boolean hasAnimation) {
        this(ModEntityTypes.FX_ENTITY, world);
        this.setHasAnimation(hasAnimation);
        this.targetEntity = targetEntity;
        // A null offset becomes (0, 1, 0), one block above the target's position. A given offset
        // is copied into a new vector.
        this.offsetVector = offsetVector == null ? new class_243(0D, 1.0D, 0D) : new class_243(offsetVector.field_1352, offsetVector.field_1351, offsetVector.field_1350);
    }

    public FXEntity(class_1937 world, double x, double y, double z, boolean hasAnimation) {
        this(ModEntityTypes.FX_ENTITY, world);
        this.setHasAnimation(hasAnimation);
        // The position is also copied into three more fields, so they start at the spawn point.
        this.method_5814(x, y, z);
        this.field_6014 = x;
        this.field_6036 = y;
        this.field_5969 = z;
    }

    @Override
    protected void method_5693() {
        this.field_6011.method_12784(MODEL_ID, DEFAULT_MODEL_ID);
        this.field_6011.method_12784(LIFE_TIME, DEFAULT_LIFE_TIME);
        this.field_6011.method_12784(HAS_ANIMATION, DEFAULT_HAS_ANIMATION);
    }

    @Override
    public void method_5670() {
        this.field_5982 = this.method_36454();
        this.field_6004 = this.method_36455();
        this.field_6039 = this.field_5973;

        // Follow the target entity at the given offset
        if (this.targetEntity != null) {
            // With the target at (10, 64, 5) and the default offset, the effect moves to (10, 65,
            // 5).
            final class_243 targetPos = this.targetEntity.method_19538().method_1019(offsetVector);

            this.method_23327(targetPos.field_1352, targetPos.field_1351, targetPos.field_1350);
            // Yaw is negated while pitch is copied as is.
            this.method_36456(-this.targetEntity.method_36454());
            this.method_36457(this.targetEntity.method_36455());
        }

        // The decrement goes through tracked data and is then read back. From the default 80, the
        // entity is removed on its 80th tick.
        int lifeTime = this.getLifeTime();

        this.setLifeTime(lifeTime - 1);

        lifeTime = this.getLifeTime();

        if (lifeTime <= 0)
            this.method_31472();

        if (!this.field_5953) {
            this.field_5953 = true;
        }
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        // Keys missing from the NBT read back as 0 or false. A lifetime of 0 drops to -1 on the
        // next tick, which removes the entity.
        this.setModelId(nbt.method_10571(NBT_MODEL_ID_NAME));
        this.setLifeTime(nbt.method_10550(NBT_LIFE_TIME_NAME));
        this.setHasAnimation(nbt.method_10577(NBT_HAS_ANIMATION_NAME));
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        nbt.method_10567(NBT_MODEL_ID_NAME, this.getModelId());
        nbt.method_10569(NBT_LIFE_TIME_NAME, this.getLifeTime());
        nbt.method_10556(NBT_HAS_ANIMATION_NAME, this.hasAnimation());
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        // The flag is checked at the moment controllers are registered. The state handler always
        // returns STOP, so "base" plays only when it is triggered by name.
        if (this.hasAnimation()) {
            controllerRegistrar.add(new AnimationController<>(this, "controller", state -> PlayState.STOP)
                    .triggerableAnim("base", RawAnimation.begin().thenPlay("base")));
        }
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.animatableInstanceCache;
    }

    /**
     * Works with any string tracked key the caller passes in. This class defines none of its own.
     */
    public void setStringData(class_2940<String> data, String value) {
        this.field_6011.method_12778(data, value);
    }

    public String getStringData(class_2940<String> data) {
        return this.field_6011.method_12789(data);
    }

    /**
     * These accessors read and write tracked data rather than plain fields, so each change reaches
     * clients.
     */
    public void setHasAnimation(boolean hasAnimation) {
        this.field_6011.method_12778(HAS_ANIMATION, hasAnimation);
    }

    public boolean hasAnimation() {
        return this.field_6011.method_12789(HAS_ANIMATION);
    }

    public void setLifeTime(int lifeTime) {
        this.field_6011.method_12778(LIFE_TIME, lifeTime);
    }

    public int getLifeTime() {
        return this.field_6011.method_12789(LIFE_TIME);
    }

    public void setModelId(byte modelId) {
        this.field_6011.method_12778(MODEL_ID, modelId);
    }

    public byte getModelId() {
        return this.field_6011.method_12789(MODEL_ID);
    }

    @Override
    protected class_1297.class_5799 method_33570() {
        return class_1297.class_5799.field_28630;
    }

    @Override
    public class_3619 method_5657() {
        return class_3619.field_15975;
    }

    @Override
    public boolean method_49108() {
        return false;
    }

    @Override
    public boolean method_5822() {
        return false;
    }

    @Override
    public boolean method_5863() {
        return false;
    }
}
