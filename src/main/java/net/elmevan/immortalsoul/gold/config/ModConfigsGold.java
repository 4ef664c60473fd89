/*
 * A ModConfigs subclass whose registration defers entirely to the parent's registerAll.
 */
package net.elmevan.immortalsoul.gold.config;

import net.elmevan.immortalsoul.config.ModConfigs;

public class ModConfigsGold extends ModConfigs {
    @Override
    public void registerAll() {
        super.registerAll();
    }
}
