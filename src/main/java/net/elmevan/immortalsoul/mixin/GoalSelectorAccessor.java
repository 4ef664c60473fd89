/*
 * Mixin accessor that lets code cast a class_1355 to this interface and read its goals set.
 */
package net.elmevan.immortalsoul.mixin;

import java.util.Set;

import net.minecraft.class_1355;
import net.minecraft.class_4135;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1355.class)
public interface GoalSelectorAccessor {
    @Accessor("goals") Set<class_4135> getGoals();
}
