/*
 * Mixin accessor exposing the class_359 instance held inside class_329 through getSubtitlesHud,
 * readable from outside code.
 */
package net.elmevan.immortalsoul.mixin.client;

import net.minecraft.class_329;
import net.minecraft.class_359;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_329.class)
public interface InGameHudAccessor {
    @Accessor class_359 getSubtitlesHud();
}
