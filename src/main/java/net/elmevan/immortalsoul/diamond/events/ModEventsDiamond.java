/*
 * Extends the gold-tier event registration; registerAll only runs the inherited registrations.
 */
package net.elmevan.immortalsoul.diamond.events;

import net.elmevan.immortalsoul.gold.events.ModEventsGold;

public class ModEventsDiamond extends ModEventsGold {
	@Override
	public void registerAll() {
		super.registerAll();

	}
}
