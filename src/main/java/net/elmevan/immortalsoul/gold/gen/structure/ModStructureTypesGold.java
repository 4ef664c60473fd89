/*
 * Structure type registration that only delegates to the inherited ModStructureTypes registration.
 */
package net.elmevan.immortalsoul.gold.gen.structure;

import net.elmevan.immortalsoul.gen.structure.ModStructureTypes;

public class ModStructureTypesGold extends ModStructureTypes {
    @Override
    public void registerAll() {
        super.registerAll();
    }
}
