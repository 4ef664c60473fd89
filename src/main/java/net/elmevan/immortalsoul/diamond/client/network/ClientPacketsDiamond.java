/*
 * Extends the gold-tier client packet registration without adding any of its own; registerAll only
 * runs the inherited registrations.
 */
package net.elmevan.immortalsoul.diamond.client.network;

import net.elmevan.immortalsoul.gold.client.network.ClientPacketsGold;

public class ClientPacketsDiamond extends ClientPacketsGold {
	@Override
	public void registerAll() {
		super.registerAll();

	}
}
