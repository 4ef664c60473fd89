/*
 * Injects at the head of class_3830's onEntityCollision and cancels it whenever the colliding
 * entity is a BicycleEntity, so none of the original collision handling runs for it. Every other
 * entity reaches the unchanged method.
 */
package net.elmevan.immortalsoul.gold.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3830;
import net.elmevan.immortalsoul.gold.entity.BicycleEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3830.class)
public class SweetBerryBushBlockGoldMixin {

    @Inject(method = "onEntityCollision", at = @At("HEAD"), cancellable = true)
    private void injectOnEntityCollision(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity, CallbackInfo ci) {
        if (entity instanceof BicycleEntity) {
            // Cancelling at HEAD skips the whole original body; because the method is void, no
            // return value is needed.
            ci.cancel();
        }
    }
}
