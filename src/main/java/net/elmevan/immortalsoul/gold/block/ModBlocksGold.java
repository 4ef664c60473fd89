/*
 * A ModBlocks subclass whose registration defers entirely to the parent's registerAll.
 */
package net.elmevan.immortalsoul.gold.block;

import net.elmevan.immortalsoul.block.ModBlocks;

public class ModBlocksGold extends ModBlocks {
    @Override
    public void registerAll() {
        super.registerAll();
    }
}
