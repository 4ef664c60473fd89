/*
 * Hooks the head of class_1887's isAcceptableItem and cancels with false whenever the stack is the
 * active energy glove, so that item is never accepted. Every other stack continues into the
 * original method unchanged.
 */
package net.elmevan.immortalsoul.diamond.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.elmevan.immortalsoul.item.ModItemsDiamond;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1887.class)
public class EnchantmentDiamondMixin {
    @Inject(method = "isAcceptableItem", at = @At("HEAD"), cancellable = true)
    private void injectIsAcceptableItem(class_1799 stack, CallbackInfoReturnable<Boolean> callback) {
        if (stack.method_31574(ModItemsDiamond.ENERGY_GLOVE_ACTIVE)) {
            callback.setReturnValue(false);
        }
    }
}
