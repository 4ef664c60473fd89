/*
 * Builds two entity types with FabricEntityTypeBuilder and registers them under the "immortalsoul"
 * namespace as static fields, so registration runs once when the class is initialized, before any
 * call to registerAll. registerAll then adds the parent's registrations and a default attribute
 * set for the bicycle only.
 */
package net.elmevan.immortalsoul.gold.entity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5134;
import net.minecraft.class_7923;
import net.elmevan.immortalsoul.entity.ModEntityTypes;

public class ModEntityTypesGold extends ModEntityTypes {

    /**
     * Both types use a 0.8 by 1.1 box.
     */
    public final static class_1299<BicycleEntity> BICYCLE_ENTITY =  class_2378.method_10230(class_7923.field_41177, class_2960.method_43902("immortalsoul", "flying_bicycle"), FabricEntityTypeBuilder.create(class_1311.field_17715, BicycleEntity::new).dimensions(class_4048.method_18385(0.8f, 1.1f)).build());
    /**
     * Fabric's builder sends tracking updates every 20 ticks within 4 chunks.
     */
    public final static class_1299<CursedAxeProjectileEntity> CURSED_AXE = class_2378.method_10230(class_7923.field_41177, class_2960.method_43902("immortalsoul", "cursed_axe"), FabricEntityTypeBuilder.create(class_1311.field_17715, CursedAxeProjectileEntity::new).dimensions(class_4048.method_18385(0.8f, 1.1f)).trackedUpdateRate(20).trackRangeChunks(4).build());
    
    @Override
    public void registerAll() {
        // The parent's registrations run before the attribute registration below.
        super.registerAll();

        // Two attribute values are set on the bicycle, 1 and 0.3; the cursed axe gets no attribute
        // registration.
        FabricDefaultAttributeRegistry.register(BICYCLE_ENTITY, BicycleEntity.method_26828().method_26868(class_5134.field_23716, 1).method_26868(class_5134.field_23719, 0.3));
    }
}
