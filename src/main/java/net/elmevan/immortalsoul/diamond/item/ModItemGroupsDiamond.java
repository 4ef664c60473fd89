/*
 * Registers item groups by deferring wholly to ModItemGroupsGold.registerAll, adding nothing.
 */
package net.elmevan.immortalsoul.diamond.item;

import net.elmevan.immortalsoul.gold.item.ModItemGroupsGold;

public class ModItemGroupsDiamond extends ModItemGroupsGold {
    @Override
    public void registerAll() {
        super.registerAll();
    }
}
