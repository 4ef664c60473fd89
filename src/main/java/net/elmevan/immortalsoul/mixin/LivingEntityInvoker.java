/*
 * Mixin invoker letting callers run class_1309's shouldDropLoot through a cast.
 */
package net.elmevan.immortalsoul.mixin;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1309.class)
public interface LivingEntityInvoker {
    @Invoker("shouldDropLoot") boolean invokeShouldDropLoot();
}
