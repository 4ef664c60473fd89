/*
 * Extends the gold-tier entity type registration; registerAll only runs the inherited
 * registrations.
 */
package net.elmevan.immortalsoul.diamond.entity;

import net.elmevan.immortalsoul.gold.entity.ModEntityTypesGold;

public class ModEntityTypesDiamond extends ModEntityTypesGold {
	@Override
	public void registerAll() {
		super.registerAll();

	}
}
