/*
 * Creates and registers two entity types in static field initializers, so they enter the registry
 * when the class is first loaded, not when registerAll runs. registerAll only attaches default
 * attributes to the soul guide type.
 */
package net.elmevan.immortalsoul.entity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5134;
import net.minecraft.class_7923;
import net.elmevan.immortalsoul.register.IImmortalSoulRegister;

/**
 * Creates {@link class_1299 entities} of the mod
 */
@SuppressWarnings("unused")
public class ModEntityTypes implements IImmortalSoulRegister
{
    /**
     * Soul guide hitbox is 0.65 wide and 1.25 tall.
     */
    public static final class_1299<SoulGuideEntity> SOUL_GUIDE_ENTITY = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_43902("immortalsoul", "soul_guide"),
            FabricEntityTypeBuilder.create(class_1311.field_17715, SoulGuideEntity::new).dimensions(
                    class_4048.method_18385(0.65F, 1.25F)).build());

    /**
     * The effect entity is tracked within 4 blocks with an update rate of 20. Its model and
     * animation are driven by tracked data rather than by this type.
     */
    public static final class_1299<FXEntity> FX_ENTITY = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_43902("immortalsoul", "fx_entity"),
            FabricEntityTypeBuilder.create(class_1311.field_17715, FXEntity::new).dimensions(
                    class_4048.method_18385(0.625F, 0.7F)).trackedUpdateRate(20).trackRangeBlocks(4).build());

    @Override
    public void registerAll()
    {
        // Sets two default attribute values, 10.0 and 1.0, on the soul guide's attribute builder.
        // Referencing SOUL_GUIDE_ENTITY here loads the class, so both types are registered before
        // this call.
        FabricDefaultAttributeRegistry.register(SOUL_GUIDE_ENTITY, SoulGuideEntity.method_26828()
                .method_26868(class_5134.field_23716, 10.0D)
                .method_26868(class_5134.field_23718, 1.0D));
    }
}
