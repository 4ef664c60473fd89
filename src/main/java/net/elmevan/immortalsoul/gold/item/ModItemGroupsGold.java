/*
 * Subclasses ModItemGroups without changing behavior; registerAll only calls the parent version.
 */
package net.elmevan.immortalsoul.gold.item;

import net.elmevan.immortalsoul.item.ModItemGroups;

public class ModItemGroupsGold extends ModItemGroups {
    @Override
    public void registerAll() {
        super.registerAll();
    }
}
