/*
 * Injects at the return of the reload command's method_13530 lambda, so
 * ModConfigsDiamond.GAMEPLAY_CONFIG is replaced with a fresh value from
 * GAMEPLAY_CONFIG_IO.initConfig() after the command's own work.
 */
package net.elmevan.immortalsoul.diamond.mixin;

import com.mojang.brigadier.context.CommandContext;

import net.minecraft.class_3097;
import net.elmevan.immortalsoul.diamond.config.ModConfigsDiamond;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3097.class)
public class ReloadCommandMixin {
    // Reloads the gameplay config whenever the reload command runs
    @Inject(method = "method_13530", at = @At("RETURN"))
    private static void injectRegisterExecutesLambda(CommandContext<?> context, CallbackInfoReturnable<Integer> callback) {
        // The callback's return value is never set, so the command's result stays as the lambda
        // produced it.
        ModConfigsDiamond.GAMEPLAY_CONFIG = ModConfigsDiamond.GAMEPLAY_CONFIG_IO.initConfig();
    }

}
