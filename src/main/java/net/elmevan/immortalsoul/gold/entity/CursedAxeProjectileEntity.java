/*
 * Implements a thrown axe projectile that spins while flying, hurts nearby living entities as it
 * passes, then lies in the ground and disappears after 300 ticks. In flight, each tick sweeps a
 * small box and damages valid targets other than the owner and the owner's teammates, marking each
 * one through ILivingEntityForCursedAxeExpander. Direct entity hits do nothing. After landing, the
 * axe sets dealtDamage, switches to the idle animation and counts livingTicks, and both values are
 * saved to NBT. Picking it up yields no item but clears the player's cooldown on the cursed axe
 * item.
 */
package net.elmevan.immortalsoul.gold.entity;

import mod.azure.azurelib.animatable.GeoEntity;
import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelib.core.animation.AnimatableManager;
import mod.azure.azurelib.core.animation.AnimationController;
import mod.azure.azurelib.core.animation.RawAnimation;
import mod.azure.azurelib.util.AzureLibUtil;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1301;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.elmevan.immortalsoul.item.ModItemsGold;
import net.elmevan.immortalsoul.mixinexpander.ILivingEntityForCursedAxeExpander;

import org.jetbrains.annotations.Nullable;

public class CursedAxeProjectileEntity extends class_1665 implements GeoEntity {

    public static final String NBT_DEALT_DAMAGE_NAME = "DealtDamage";
    public static final String NBT_LIVING_TICKS_NAME = "LivingTicks";

    public static final int REMOVE_TICKS = 300;

    public static final RawAnimation ANIMATION_IDLE = RawAnimation.begin().thenLoop("idle");
    public static final RawAnimation ANIMATION_SPIN = RawAnimation.begin().thenLoop("spin");

    private final AnimatableInstanceCache animatableInstanceCache = AzureLibUtil.createInstanceCache(this);

    private int livingTicks = 0;
    private boolean dealtDamage = false;

    public CursedAxeProjectileEntity(class_1299<? extends CursedAxeProjectileEntity> entityType, class_1937 world) {
        super(entityType, world);
    }

    public CursedAxeProjectileEntity(double x, double y, double z, class_1937 world) {
        this(ModEntityTypesGold.CURSED_AXE, world);
        this.method_5814(x, y, z);
    }

    /**
     * Spawns 0.1 below the owner's method_23320 height; only a player owner switches pickup to
     * field_7593, other owners keep the parent's mode.
     */
    public CursedAxeProjectileEntity(class_1309 owner, class_1937 world) {
        this(owner.method_23317(), owner.method_23320() - 0.1f, owner.method_23321(), world);
        this.method_7432(owner);
        if (owner instanceof class_1657) {
            this.field_7572 = class_1665.class_1666.field_7593;
        }
    }

    /**
     * Own logic runs before super and branches on field_7588: when it is set, the axe counts down
     * to removal, otherwise it sweeps for targets.
     */
    @Override
    public void method_5773() {
        if (this.field_7588) {
            if (!dealtDamage) {
                this.dealtDamage = true;
                triggerAnim("controller", "idle");
            }

            // Starting from 0, the counter reaches 300 after 300 ticks, and the following tick
            // discards the axe.
            if (livingTicks < REMOVE_TICKS) {
                livingTicks++;
            } else {
                method_31472();
            }

        } else {
            class_1937 world = method_5770();

            // The unit box grown by 0.5 spans -1.5 to 1.5, 3 blocks per axis around the block
            // position.
            class_238 boxForEntities = new class_238(-1, -1, -1, 1, 1, 1).method_1014(0.5).method_996(method_24515());

            // With no owner the filter rejects everyone, so an ownerless axe hurts nothing.
            world.method_8390(class_1309.class, boxForEntities,
                livingEntity -> class_1301.field_6156.test(livingEntity) && !this.method_34714(livingEntity) && method_24921() != null && !livingEntity.method_5722(method_24921()))
            .forEach(livingEntity -> {
                ILivingEntityForCursedAxeExpander livingEntityForCursedAxeExpander = (ILivingEntityForCursedAxeExpander)livingEntity;
                
                // Each target takes the field_5920 effect for 100 ticks plus 6 damage, then is
                // flagged; later sweeps skip it while the flag stays set.
                if (!livingEntityForCursedAxeExpander.isCooldownDamageFromPowerfulAttack()) {
                    livingEntity.method_6092(new class_1293(class_1294.field_5920, 20 * 5, 0));
                    // A non-living owner gives a damage source with no attacker.
                    class_1282 damageSource = this.method_48923().method_48812(method_24921() instanceof class_1309 ownerEntity ? ownerEntity : null);
                    livingEntity.method_5643(damageSource, 6);

                    livingEntityForCursedAxeExpander.damageCooldownFromPowerfulAttack(true);
                }

            });
        }

        super.method_5773();
    }

    /**
     * Switches to idle as soon as a block hit leaves the axe in the ground, without waiting for
     * the next tick.
     */
    protected void method_24920(class_3965 blockHitResult) {
        super.method_24920(blockHitResult);

        if (this.field_7588) {
            triggerAnim("controller", "idle");
        }
    }

    /**
     * Empty, so all damage comes from the sweep in the tick.
     */
    protected void method_7454(class_3966 entityHitResult) {
        return;
    }

    public class_1799 method_7445() {
        return class_1799.field_8037;
    }

    @Nullable
    protected class_3966 method_7434(class_243 currentPosition, class_243 nextPosition) {
        // Once landed, entity collision returns null, so the axe cannot hit anything.
        if (this.dealtDamage) return null;
        return super.method_7434(currentPosition, nextPosition);
    }

    /**
     * Rendered at any camera distance.
     */
    public boolean method_5727(double cameraX, double cameraY, double cameraZ) {
        return true;
    }

    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556(NBT_DEALT_DAMAGE_NAME, dealtDamage);
        nbt.method_10569(NBT_LIVING_TICKS_NAME, livingTicks);
    }

    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        
        // Type 1 is the NBT byte tag, which holds booleans, and 99 matches any numeric tag;
        // missing or mistyped keys leave the defaults.
        if (nbt.method_10573(NBT_DEALT_DAMAGE_NAME, 1)) {
            dealtDamage = nbt.method_10577(NBT_DEALT_DAMAGE_NAME);
        }

        if (nbt.method_10573(NBT_LIVING_TICKS_NAME, 99)) {
            livingTicks = nbt.method_10550(NBT_LIVING_TICKS_NAME);
        }
    }

    /**
     * field_7593 lets only the owner pick it up, field_7594 creative players, and field_7592
     * nobody; the owner also qualifies while method_7441 holds. Success removes the CURSED_AXE
     * cooldown, and because method_7445 returns an empty stack no item is given.
     */
    protected boolean method_34713(class_1657 player) {
        boolean tryPickup = switch (this.field_7572) {
            case field_7593 -> method_34714(player);
            case field_7594 -> player.method_31549().field_7477;
            case field_7592 -> false;
        };

        if (tryPickup || this.method_7441() && method_34714(player)) {
            player.method_7357().method_7900(ModItemsGold.CURSED_AXE);

            return true;

        } else {
            return false;
        }
    }

    public void method_5694(class_1657 player) {
        // Only the owner, or anyone when the axe has no owner, reaches the parent collision
        // pickup.
        if (method_34714(player) || method_24921() == null) super.method_5694(player);
    }

    /**
     * Spin loops by default; landing code triggers the registered "idle" animation by name.
     */
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        controllerRegistrar.add(new AnimationController(this, "controller", state -> {
            return state.setAndContinue(ANIMATION_SPIN);
        }).triggerableAnim("idle", ANIMATION_IDLE));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.animatableInstanceCache;
    }

    protected float method_7436() {
        // Water drag multiplier returned to the parent's movement code.
        return 0.99f;
    }
}
