/*
 * After each riding tick of the client player, forwards the current input state to the ridden
 * vehicle when that vehicle is a BicycleEntity.
 */
package net.elmevan.immortalsoul.gold.mixin.client;

import com.mojang.authlib.GameProfile;

import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_742;
import net.minecraft.class_744;
import net.minecraft.class_746;
import net.elmevan.immortalsoul.gold.entity.BicycleEntity;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_746.class)
public abstract class ClientPlayerEntityGoldMixin extends class_742 {

    public ClientPlayerEntityGoldMixin(class_638 world, GameProfile profile) {
        super(world, profile);
    }


    @Shadow
    private class_744 field_3913;
    @Shadow
    private boolean field_3942;
    @Shadow
    @Final
    private class_310 field_3937;

    @Inject(method = "tickRiding", at = @At("TAIL"))
    private void injectTickRiding(CallbackInfo ci) {
        if (this.method_49694() instanceof BicycleEntity bicycleEntity) {
            // All four values are sent on every tick, false ones included, so the bicycle sees
            // releases as well as presses.
            bicycleEntity.setInputs(this.field_3913.field_3910, this.field_3913.field_3909, this.field_3937.field_1690.field_1867.method_1434(), this.field_3913.field_3904);
            // The OR-assignment can only set field_3942: it turns true when either of the first
            // two input flags is true, and this code never clears it.
            this.field_3942 |= this.field_3913.field_3910 || this.field_3913.field_3909;
        }
    }
}
