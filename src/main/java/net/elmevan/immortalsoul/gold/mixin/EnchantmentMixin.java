/*
 * Injects at the head of class_1887's isAcceptableItem: when this instance's field_9083 equals
 * class_1886.field_9074 and the stack's item is a CursedAxeItem, the method is forced to return
 * true; otherwise the original check runs.
 */
package net.elmevan.immortalsoul.gold.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.elmevan.immortalsoul.gold.item.CursedAxeItem;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1887.class)
public class EnchantmentMixin {

    /**
     * Shadow of the target class's own final field, read only to decide whether the override
     * applies.
     */
    @Final
    @Shadow
    private class_1886 field_9083;

    @Inject(method = "isAcceptableItem", at = @At(value = "HEAD"), cancellable = true)
    private void injectIsAcceptableItem(class_1799 stack, CallbackInfoReturnable<Boolean> cir) {
        // Both conditions must hold; if either fails, the callback does nothing and the target
        // method continues as normal.
        if (field_9083 == class_1886.field_9074 && stack.method_7909() instanceof CursedAxeItem) {
            // On a cancellable injection, setting the return value also cancels the rest of the
            // original method.
            cir.setReturnValue(true);
        }
    }
}
