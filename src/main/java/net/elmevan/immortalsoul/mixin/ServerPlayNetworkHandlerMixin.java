/*
 * Extends the server's handling of the merchant trade selection packet for players whose open
 * screen handler is a SoulGuideScreenHandler. The packet's index is first stored with
 * setRecipeIndex and then passed to switchTo.
 */
package net.elmevan.immortalsoul.mixin;

import net.minecraft.class_2863;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.elmevan.immortalsoul.screen.SoulGuideScreenHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3244.class)
public class ServerPlayNetworkHandlerMixin {
    /**
     * Shadows the handler's player, whose field_7512 is the open screen handler.
     */
    @Shadow
    public class_3222 field_14140;

    // The offer chosen on the client's soul guide screen (SoulGuideScreen.syncRecipeIndex) is chosen on the server too.
    @Inject(at = {@At(value = "TAIL"),}, method = {"onSelectMerchantTrade"})
    private void injectOnSelectMerchantTrade(class_2863 packet, CallbackInfo callback) {
        // Runs at TAIL, after the method's own body; other screen handlers are left untouched.
        if (this.field_14140.field_7512 instanceof SoulGuideScreenHandler soulGuideScreenHandler) {
            soulGuideScreenHandler.setRecipeIndex(packet.method_12431());
            soulGuideScreenHandler.switchTo(packet.method_12431());
        }
    }
}
