/*
 * Intercepts onSetTradeOffers in class_634 when the packet's sync id matches the player's open
 * handler and that handler is a SoulGuideScreenHandler. In that case the packet's offers,
 * experience, level progress, leveled flag and refresh flag are copied into the handler, along
 * with the player's souls count, and the default handling is cancelled. Packets for any other
 * handler fall through to the normal method unchanged.
 */
package net.elmevan.immortalsoul.mixin.client;

import java.util.Optional;

import net.minecraft.class_1703;
import net.minecraft.class_1916;
import net.minecraft.class_2600;
import net.minecraft.class_310;
import net.minecraft.class_3943;
import net.minecraft.class_634;
import net.elmevan.immortalsoul.cca.EntityCCA;
import net.elmevan.immortalsoul.cca.SoulsComponent;
import net.elmevan.immortalsoul.screen.SoulGuideScreenHandler;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_634.class)
public class ClientPlayNetworkHandlerMixin {
    /**
     * Shadowed final field of the target class; its field_1724 supplies the open handler and the
     * souls owner.
     */
    private @Final
    @Shadow
    class_310 field_3690;

    @Inject(at = {@At(value = "HEAD"),}, method = {"onSetTradeOffers"}, cancellable = true)
    private void injectOnSetTradeOffers(class_3943 packet, CallbackInfo callback) {
        class_1703 screenHandler = this.field_3690.field_1724.field_7512;
        // Comparing sync ids keeps a packet meant for an earlier window from being applied to the
        // soul guide handler now open; if either test fails, nothing runs and the callback stays
        // uncancelled.
        if (packet.method_17589() == screenHandler.field_7763 && screenHandler instanceof SoulGuideScreenHandler soulGuideScreenHandler) {
            class_2600.method_11074(packet, (class_634) (Object) this, this.field_3690);
            soulGuideScreenHandler.setOffers(new class_1916(packet.method_17590().method_8268()));
            soulGuideScreenHandler.setExperienceFromServer(packet.method_19459());
            soulGuideScreenHandler.setLevelProgress(packet.method_19458());
            soulGuideScreenHandler.setLeveled(packet.method_19460());
            soulGuideScreenHandler.setCanRefreshTrades(packet.method_20722());

            // If the player has no SOULS component, soulsCount keeps its previous value.
            Optional<SoulsComponent> soulsComponentOpt = EntityCCA.SOULS.maybeGet(this.field_3690.field_1724);
            if (soulsComponentOpt.isPresent()) {
                soulGuideScreenHandler.soulsCount = soulsComponentOpt.get().get();
            }
            // Cancelling only inside the match means the original body never runs for soul guide
            // screens.
            callback.cancel();
        }
    }
}
