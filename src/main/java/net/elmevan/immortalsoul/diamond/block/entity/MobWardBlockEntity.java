/*
 * Runs a timed ward around a block. tryActivate starts a countdown of ACTIVE_DURATION ticks only
 * if no class_1588 is within affectRadius. While the countdown runs, tick gives every other
 * matching living entity in range a short MOB_WARD effect every 20 ticks, and when it ends, sets
 * the block's ACTIVATE property to false and plays a sound. tickOnlyClient and the field_9236
 * branch of tryActivate draw sphere and ring particles at the radius. The countdown and radius are
 * saved under NBT keys.
 */
package net.elmevan.immortalsoul.diamond.block.entity;

import java.util.Collection;

import mod.azure.azurelib.animatable.GeoBlockEntity;
import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelib.core.animation.AnimatableManager;
import mod.azure.azurelib.core.animation.AnimationController;
import mod.azure.azurelib.core.animation.RawAnimation;
import mod.azure.azurelib.util.AzureLibUtil;

import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1301;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2390;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.elmevan.immortalsoul.diamond.block.MobWardBlock;
import net.elmevan.immortalsoul.diamond.effect.ModStatusEffectsDiamond;

import org.joml.Vector3f;

public class MobWardBlockEntity extends class_2586 implements GeoBlockEntity {

    private final AnimatableInstanceCache animatableInstanceCache = AzureLibUtil.createInstanceCache(this);
    public static final RawAnimation ANIMATION_IDLE = RawAnimation.begin().thenLoop("idle");

    /**
     * Activation length in ticks, copied into both countdown fields by tryActivate.
     */
    public static final int ACTIVE_DURATION = 24000;

    public static final String NBT_AFFECT_RADIUS_NAME = "AffectedRadius";
    public static final String NBT_ACTIVATE_TICKS_NAME = "ActivatedTicks";
    public static final String NBT_ACTIVATE_DURATION_TICKS_NAME = "ActivatedDurationTicks";

    /**
     * Distance within which entities will be affected by Mob Ward Block
     */
    private float affectRadius = 8F - 1F;

    /**
     * Remaining active ticks; above zero means activated.
     */
    private int activatedTicks = 0;
    /**
     * Length of the current activation, saved and loaded alongside activatedTicks.
     */
    private int activatedDurationTicks = 0;

    public MobWardBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntityTypesDiamond.MOB_WARD, pos, state);
    }

    protected final Vector3f particleColor = new Vector3f(
            0.86F, 0.93F, 0.8F // Pale white
    );
    /**
     * Both effects share particleColor; the 1.25 size is used for sphere points and the 1.4 size
     * for the ground ring in tickOnlyClient.
     */
    protected final class_2390 particleEffect = new class_2390(
            this.particleColor,
            1.25F
    );
    protected final class_2390 particleEffectLarge = new class_2390(
            this.particleColor,
            1.4F
    );

    /**
     * Returns false and changes nothing if any class_1588 is in range. Otherwise it sets the
     * countdown to full on whichever side calls it, even if the ward is already active, so a
     * repeat call renews it.
     */
    public boolean tryActivate(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {

        boolean noHostileEntities = true;
        for (class_1309 affectedEntity : this.getAffectedLivingEntities()) {
            if (affectedEntity instanceof class_1588) {
                noHostileEntities = false;
                break;
            }
        }

        if (noHostileEntities) {

            this.activatedDurationTicks = MobWardBlockEntity.ACTIVE_DURATION;
            this.activatedTicks = this.activatedDurationTicks;

            if (world.field_9236) {

                class_243 centerPos = pos.method_46558();

                // Sphere in 5 degree steps: the outer angle from -90 to 90 sets latitude and the
                // inner angle from 0 to 360 sets longitude, giving 37 × 73 = 2701 points. Because
                // both 0 and 360 are included, one meridian is drawn twice.
                for (float outerAngle = -90F; outerAngle <= 90F; outerAngle += 5F) {
                    for (float innerAngle = 0F; innerAngle <= 360F; innerAngle += 5F) {

                        double radInnerAngle = Math.toRadians(innerAngle);
                        double radOuterAngle = Math.toRadians(outerAngle);
                        double cosOuterAngle = Math.cos(radOuterAngle);

                        // For example, an outer angle of 30 with radius 7 puts the point 3.5 above
                        // the centre, on a ring of radius about 6.06.
                        double yParticle = (centerPos.field_1351 + Math.sin(radOuterAngle) * this.getAffectRadius());
                        double xParticle = (centerPos.field_1352 + Math.cos(radInnerAngle) * cosOuterAngle * this.getAffectRadius());
                        double zParticle = (centerPos.field_1350 + Math.sin(radInnerAngle) * cosOuterAngle * this.getAffectRadius());

                        world.method_8494(
                                this.particleEffect,
                                xParticle, yParticle, zParticle,
                                0.0D, 0.0D, 0.0D
                        );
                    }
                }
            }
        }

        return noHostileEntities;
    }

    /**
     * Decrements before checking, so from 24000 the effect passes run at 23980, 23960 and so on
     * down to 0, which includes the final tick. Each pass grants 30 ticks of MOB_WARD, which
     * outlasts the 20-tick interval so the effect does not lapse between passes. method_5431 is
     * called after each pass.
     */
    public void tick(
            class_1937 world, class_2338 blockPos, class_2680 state
    ) {

        if (this.isActivated()) {

            this.activatedTicks--;

            if (this.activatedTicks % 20 == 0) {
                for (class_1309 livingEntity : this.getAffectedLivingEntities()) {

                    // class_1588 instances in range are skipped and receive no effect.
                    if (livingEntity instanceof class_1588) {
                        continue;
                    }

                    livingEntity.method_6092(
                            new class_1293(
                                    ModStatusEffectsDiamond.MOB_WARD,
                                    30, 0,
                                    false, false, true
                            )
                    );
                }

                this.method_5431();
            }

            if (!this.isActivated()) {

                // Runs on the tick that reaches zero, after the last effect pass; plays the sound
                // at volume 1.0 and pitch 0.5.
                world.method_8501(blockPos, state.method_11657(MobWardBlock.ACTIVATE, false));
                world.method_8396(null, blockPos, class_3417.field_14930, class_3419.field_15245, 1.0F, 0.5F);
            }
        }
    }

    /**
     * While active, and only on even values of method_8510, draws 32 random point pairs on the
     * sphere of affectRadius plus a ring at the radius.
     */
    public void tickOnlyClient(
            class_1937 world, class_2338 blockPos, class_2680 state
    ) {
        if (this.isActivated()) {
            class_243 centerPos = blockPos.method_46558();

            if (world.method_8510() % 2L == 0L) {

                for (int i = 0; i < 32; i++) {

                    // Degrees to radians
                    float outerAngle = (world.field_9229.method_43057() * 180F - 90F) * 0.017453292F;
                    // The inner angle covers only half a turn; the mirrored point, with x and z
                    // negated, supplies the other half of the sphere.
                    float innerAngle = world.field_9229.method_43057() * 180F * 0.017453292F;

                    double cosAngle = Math.cos(outerAngle);

                    double xRelativeParticle = Math.cos(innerAngle) * cosAngle * this.getAffectRadius();
                    double zRelativeParticle = Math.sin(innerAngle) * cosAngle * this.getAffectRadius();
                    double x1Particle = (centerPos.field_1352 + xRelativeParticle);
                    double z1Particle = (centerPos.field_1350 + zRelativeParticle);
                    double x2Particle = (centerPos.field_1352 - xRelativeParticle);
                    double z2Particle = (centerPos.field_1350 - zRelativeParticle);
                    double yParticle = (centerPos.field_1351 + Math.sin(outerAngle) * this.getAffectRadius());

                    world.method_8494(
                            this.particleEffect,
                            x1Particle, yParticle, z1Particle,
                            0.0D, 0.0D, 0.0D
                    );

                    world.method_8494(
                            this.particleEffect,
                            x2Particle, yParticle, z2Particle,
                            0.0D, 0.0D, 0.0D
                    );
                }
                
                // Full circle in 3 degree steps
                for (float angle = 0F; angle <= 6.283185307179586; angle += 0.05235988F) {
                    
                    // The ring sits 0.2 above the block's lower edge rather than at the centre
                    // height used for the sphere.
                    double xParticle = centerPos.field_1352 + Math.cos(angle) * this.getAffectRadius();
                    double zParticle = centerPos.field_1350 + Math.sin(angle) * this.getAffectRadius();
                    
                    world.method_8494(
                            this.particleEffectLarge,
                            xParticle, blockPos.method_10264() + 0.2, zParticle,
                            0.0D, 0.0D, 0.0D
                    );
                }
            }
        }
    }

    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
        this.activatedTicks = nbt.method_10550(NBT_ACTIVATE_TICKS_NAME);
        this.activatedDurationTicks = nbt.method_10550(NBT_ACTIVATE_DURATION_TICKS_NAME);
        this.affectRadius = nbt.method_10583(NBT_AFFECT_RADIUS_NAME);
    }

    @Override
    protected void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        nbt.method_10569(NBT_ACTIVATE_TICKS_NAME, this.activatedTicks);
        nbt.method_10569(NBT_ACTIVATE_DURATION_TICKS_NAME, this.activatedDurationTicks);
        nbt.method_10548(NBT_AFFECT_RADIUS_NAME, this.affectRadius);
    }

    /**
     * Collects class_1309 instances in the block's box grown by affectRadius, then keeps those
     * whose method_5707 to the centre is below the squared radius, which cuts the box down to a
     * sphere. For example, a radius of 7 gives a threshold of 49. Each entity must also pass the
     * class_1301.field_6155 test.
     */
    protected Collection<class_1309> getAffectedLivingEntities() {

        class_243 centerPos = this.method_11016().method_46558();
        float squareAffectedRadius = this.getAffectRadius() * this.getAffectRadius();

        return this.method_10997().method_8390(
                class_1309.class,
                new class_238(this.method_11016()).method_1014(this.getAffectRadius()),
                entity -> entity.method_5707(
                        centerPos
                ) < squareAffectedRadius && class_1301.field_6155.test(entity)
        );
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {

        AnimationController<MobWardBlockEntity> controller = new AnimationController<>(
                this,
                "controller",
                animationState -> animationState.setAndContinue(ANIMATION_IDLE)
        );
        controllerRegistrar.add(
                controller
        );
    }

    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887() {
        return this.method_38244();
    }

    public float getAffectRadius() {
        return affectRadius;
    }

    public int getActivatedTicks() {
        return activatedTicks;
    }

    /**
     * Gates both tick and tickOnlyClient.
     */
    public boolean isActivated() {
        return this.activatedTicks > 0;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return animatableInstanceCache;
    }
}
