/*
 * A ModBlockEntityTypes subclass whose registerAll only delegates to the parent's registration,
 * adding nothing of its own.
 */
package net.elmevan.immortalsoul.gold.block.entity;

import net.elmevan.immortalsoul.block.entity.ModBlockEntityTypes;

public class ModBlockEntityTypesGold extends ModBlockEntityTypes {
    @Override
    public void registerAll() {
        super.registerAll();
    }
}
