/*
 * Mixin accessor for class_359 exposing its isEnabled flag and its list of class_359.class_360
 * entries.
 */
package net.elmevan.immortalsoul.mixin.client;

import java.util.List;

import net.minecraft.class_359;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_359.class)
public interface SubtitlesHudAccessor {
    @Accessor boolean isEnabled();

    @Accessor List<class_359.class_360> getEntries();
}
