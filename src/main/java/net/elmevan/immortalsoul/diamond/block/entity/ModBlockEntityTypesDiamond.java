/*
 * Builds two block entity types with FabricBlockEntityTypeBuilder, each from a constructor
 * reference and one ModBlocksDiamond block, and passes them with an Idf id to
 * class_2378.method_10230 in static initializers, so this runs when the class first loads.
 */
package net.elmevan.immortalsoul.diamond.block.entity;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_7923;
import net.elmevan.immortalsoul.diamond.block.ModBlocksDiamond;
import net.elmevan.immortalsoul.gold.block.entity.ModBlockEntityTypesGold;
import net.elmevan.immortalsoul.util.Idf;

public class ModBlockEntityTypesDiamond extends ModBlockEntityTypesGold {

    /**
     * Reading ModBlocksDiamond.CURSED_CHEST here forces ModBlocksDiamond to initialize before this
     * type is built.
     */
    public static final class_2591<CursedChestBlockEntity> CURSED_CHEST = class_2378.method_10230(
            class_7923.field_41181,
            Idf.of("cursed_chest"),
            FabricBlockEntityTypeBuilder.create(
                    CursedChestBlockEntity::new,
                    ModBlocksDiamond.CURSED_CHEST
            ).build()
    );

    public static final class_2591<MobWardBlockEntity> MOB_WARD = class_2378.method_10230(
            class_7923.field_41181,
            Idf.of("mob_ward"),
            FabricBlockEntityTypeBuilder.create(
                    MobWardBlockEntity::new,
                    ModBlocksDiamond.MOB_WARD
            ).build()
    );

    @Override
    public void registerAll() {
        // Only delegates to the inherited registration; the two fields above are set during static
        // initialization, not by this call.
        super.registerAll();
    }
}
