/*
 * Registers the block entity type for the receptacle of souls, binding
 * SoulsReceptacleBlockEntity's constructor to ModBlocks.RECEPTACLE_OF_SOULS under the id
 * receptacle_of_souls.
 */
package net.elmevan.immortalsoul.block.entity;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_7923;
import net.elmevan.immortalsoul.block.ModBlocks;
import net.elmevan.immortalsoul.register.IImmortalSoulRegister;
import net.elmevan.immortalsoul.util.Idf;

public class ModBlockEntityTypes implements IImmortalSoulRegister {
   public static final class_2591<SoulsReceptacleBlockEntity> RECEPTACLE_OF_SOULS = class_2378.method_10230(class_7923.field_41181, Idf.of("receptacle_of_souls"), class_2591.class_2592.method_20528(SoulsReceptacleBlockEntity::new, new class_2248[]{ModBlocks.RECEPTACLE_OF_SOULS}).method_11034(null));

   /**
    * Empty, because registration happens in the static initializer of RECEPTACLE_OF_SOULS, which
    * runs when this class is first loaded.
    */
   public void registerAll() {
   }
}
