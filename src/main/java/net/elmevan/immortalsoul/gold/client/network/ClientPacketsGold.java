/*
 * A ClientPackets subclass whose registerAll only delegates to the parent's registration, adding
 * no packets of its own.
 */
package net.elmevan.immortalsoul.gold.client.network;

import net.elmevan.immortalsoul.client.network.ClientPackets;

public class ClientPacketsGold extends ClientPackets {
    @Override
    public void registerAll() {
        super.registerAll();
    }
}
