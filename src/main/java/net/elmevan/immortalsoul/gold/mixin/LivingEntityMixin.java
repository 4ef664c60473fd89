/*
 * Adds per-entity cursed-axe state to class_1309 and exposes it through
 * ILivingEntityForCursedAxeExpander. Within this class resetPowerfulAttackTicks is only set and
 * read, never counted down. A tick counter and a flag together form a timed damage cooldown that
 * the injected baseTick tail counts down.
 */
package net.elmevan.immortalsoul.gold.mixin;

import net.minecraft.class_1309;
import net.elmevan.immortalsoul.gold.item.CursedAxeItem;
import net.elmevan.immortalsoul.mixinexpander.ILivingEntityForCursedAxeExpander;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public class LivingEntityMixin implements ILivingEntityForCursedAxeExpander {

    @Override
    public void resetResetPowerfulAttackTicks() {
        resetPowerfulAttackTicks = CursedAxeItem.RESET_POWERFUL_ATTACK_DURATION;
    }

    @Override
    public void setResetPowerfulAttackTicks(int ticks) {
        resetPowerfulAttackTicks = ticks;
    }

    @Override
    public int getResetPowerfulAttackTicks() {
        return resetPowerfulAttackTicks;
    }

    @Unique
    private int resetPowerfulAttackTicks = 0;

    @Unique
    private int damageCooldownTicksFromPowerfulAttack = 0;
    @Unique
    private boolean damageCooldownFromPowerfulAttack = false;

    @Inject(method = "baseTick", at = @At(value = "TAIL"))
    private void injectBaseTick(CallbackInfo ci) {
        if (damageCooldownTicksFromPowerfulAttack > 0) {
            // If the flag was switched off with ticks still left, the remainder is dropped at
            // once, so the counter and the flag never disagree for more than one tick.
            if (!damageCooldownFromPowerfulAttack) {
                damageCooldownTicksFromPowerfulAttack = 0;
                return;
            }
            damageCooldownTicksFromPowerfulAttack--;
            // With DAMAGE_COOLDOWN_TICKS at N, the flag stays true for N base ticks after being
            // set, and this is where it turns false.
            if (damageCooldownTicksFromPowerfulAttack <= 0) {
                damageCooldownFromPowerfulAttack = false;
            }
        }
    }

    @Override
    public void damageCooldownFromPowerfulAttack(boolean state) {
        // Only true reloads the counter; false just clears the flag, and the next base tick zeroes
        // any leftover ticks.
        if (state) {
            damageCooldownTicksFromPowerfulAttack = CursedAxeItem.DAMAGE_COOLDOWN_TICKS;
        }
        damageCooldownFromPowerfulAttack = state;
    }

    @Override
    public boolean isCooldownDamageFromPowerfulAttack() {
        return damageCooldownFromPowerfulAttack;
    }
}
