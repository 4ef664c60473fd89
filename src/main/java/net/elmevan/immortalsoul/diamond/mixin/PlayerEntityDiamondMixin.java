/*
 * Hooks the head of class_1657's damage method and cancels it with a false result in one case.
 * That happens when the source carries the class_8103.field_42247 tag and the active glove's
 * isPlayerShield reports true for this player; otherwise damage proceeds normally.
 */
package net.elmevan.immortalsoul.diamond.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_8103;
import net.elmevan.immortalsoul.item.ModItemsDiamond;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class PlayerEntityDiamondMixin extends class_1309 {
    protected PlayerEntityDiamondMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "damage", at = @At("HEAD"), cancellable = true)
    private void injectDamage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> callback) {

        // Casting this through Object is required because the compiler sees the mixin class and
        // class_1657 as unrelated classes.
        if (source.method_48789(class_8103.field_42247) &&
                ModItemsDiamond.ENERGY_GLOVE_ACTIVE.isPlayerShield((class_1657) (Object) this)) {

            callback.setReturnValue(false);
        }
    }
}
