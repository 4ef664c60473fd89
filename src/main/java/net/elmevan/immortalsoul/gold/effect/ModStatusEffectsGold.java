/*
 * A ModStatusEffects subclass whose registerAll only calls the parent's registration.
 */
package net.elmevan.immortalsoul.gold.effect;

import net.elmevan.immortalsoul.effect.ModStatusEffects;

public class ModStatusEffectsGold extends ModStatusEffects {
    @Override
    public void registerAll() {
        super.registerAll();
    }
}
