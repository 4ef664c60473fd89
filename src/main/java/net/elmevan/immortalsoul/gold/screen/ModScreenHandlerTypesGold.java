/*
 * Subclass of ModScreenHandlerTypes whose registerAll override only calls the parent's registerAll
 * and registers nothing further.
 */
package net.elmevan.immortalsoul.gold.screen;

import net.elmevan.immortalsoul.screen.ModScreenHandlerTypes;

public class ModScreenHandlerTypesGold extends ModScreenHandlerTypes {



    @Override
    public void registerAll() {
        super.registerAll();
    }
}
