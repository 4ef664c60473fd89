/*
 * Registers particle types by deferring wholly to ModParticleTypesGold.registerAll, adding
 * nothing.
 */
package net.elmevan.immortalsoul.diamond.particle;

import net.elmevan.immortalsoul.gold.particle.ModParticleTypesGold;

public class ModParticleTypesDiamond extends ModParticleTypesGold {
    @Override
    public void registerAll() {
        super.registerAll();
    }
}
