/*
 * Subclass of ModParticleTypes whose registerAll only delegates to the parent's registration and
 * adds nothing.
 */
package net.elmevan.immortalsoul.gold.particle;

import net.elmevan.immortalsoul.particle.ModParticleTypes;

public class ModParticleTypesGold extends ModParticleTypes {
    @Override
    public void registerAll() {
        super.registerAll();
    }
}
