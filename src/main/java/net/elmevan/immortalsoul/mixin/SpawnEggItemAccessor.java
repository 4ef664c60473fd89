/*
 * Mixin accessor reading the entity type stored in a class_1826 through a cast.
 */
package net.elmevan.immortalsoul.mixin;

import net.minecraft.class_1299;
import net.minecraft.class_1826;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1826.class)
public interface SpawnEggItemAccessor {
    @Accessor("type") class_1299<?> getType();
}
