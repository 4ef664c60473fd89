/*
 * Contract for a living entity to hold a powerful-attack reset tick counter and a cooldown-damage
 * flag with getters and setters.
 */
package net.elmevan.immortalsoul.mixinexpander;

public interface ILivingEntityForCursedAxeExpander {
    int getResetPowerfulAttackTicks();

    void resetResetPowerfulAttackTicks();

    void setResetPowerfulAttackTicks(int ticks);

    boolean isCooldownDamageFromPowerfulAttack();

    void damageCooldownFromPowerfulAttack(boolean value);
}
