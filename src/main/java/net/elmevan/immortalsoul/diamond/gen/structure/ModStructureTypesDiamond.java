/*
 * Extends the base structure type registration; registerAll only runs the inherited registrations.
 */
package net.elmevan.immortalsoul.diamond.gen.structure;

import net.elmevan.immortalsoul.gen.structure.ModStructureTypes;

public class ModStructureTypesDiamond extends ModStructureTypes {
    @Override
    public void registerAll() {
        super.registerAll();

    }
}
