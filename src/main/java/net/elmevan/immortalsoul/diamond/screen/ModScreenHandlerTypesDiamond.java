/*
 * Registers screen handler types by deferring wholly to ModScreenHandlerTypesGold.registerAll,
 * adding nothing.
 */
package net.elmevan.immortalsoul.diamond.screen;

import net.elmevan.immortalsoul.gold.screen.ModScreenHandlerTypesGold;

public class ModScreenHandlerTypesDiamond extends ModScreenHandlerTypesGold {
    @Override
    public void registerAll() {
        super.registerAll();
    }
}
