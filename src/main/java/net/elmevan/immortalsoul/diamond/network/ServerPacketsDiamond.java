/*
 * Registers server packets by deferring wholly to ServerPacketsGold.registerAll, adding nothing.
 */
package net.elmevan.immortalsoul.diamond.network;

import net.elmevan.immortalsoul.gold.network.ServerPacketsGold;

public class ServerPacketsDiamond extends ServerPacketsGold {
    @Override
    public void registerAll() {
        super.registerAll();
    }
}
