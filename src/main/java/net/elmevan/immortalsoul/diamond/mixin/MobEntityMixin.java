/*
 * Stops mobs of the mixed-in class from holding a target for which method_6059 reports MOB_WARD.
 * setTarget is cancelled at its head, so such a target is never stored. getTarget clears
 * field_6199 and returns null when the ward appears after the target was already stored. Both
 * paths check canBeAffectedByMobWard, so only class_1588 instances outside both boss tags are
 * affected.
 */
package net.elmevan.immortalsoul.diamond.mixin;

import net.fabricmc.fabric.api.tag.convention.v1.ConventionalEntityTypeTags;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.elmevan.immortalsoul.diamond.effect.ModStatusEffectsDiamond;
import net.elmevan.immortalsoul.tag.entity.ModEntityTypeTags;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1308.class)
public class MobEntityMixin {
    @Shadow
    private @Nullable class_1309 field_6199;

    @Inject(method = "setTarget", at = @At("HEAD"), cancellable = true)
    private void injectSetTarget(@Nullable class_1309 target, CallbackInfo callback) {
        class_1308 self = (class_1308) (Object) this;

        if (target != null && target.method_6059(ModStatusEffectsDiamond.MOB_WARD)
                && canBeAffectedByMobWard(self, self.method_5864())) {
            // Cancelling at HEAD keeps whatever target was stored before; if that one is warded
            // too, getTarget drops it on its next call.
            callback.cancel();
        }
    }

    // Drops a target that gained the mob ward effect after being targeted
    @Inject(method = "getTarget", at = @At("HEAD"), cancellable = true)
    private void injectGetTarget(CallbackInfoReturnable<@Nullable class_1309> callback) {
        class_1308 self = (class_1308) (Object) this;

        if (this.field_6199 != null && this.field_6199.method_6059(ModStatusEffectsDiamond.MOB_WARD)
                && canBeAffectedByMobWard(self, self.method_5864())) {
            // Passing null here skips the ward check in injectSetTarget because of its null test,
            // so this clearing call is never cancelled.
            self.method_5980(null);

            callback.setReturnValue(null);
        }
    }

    /**
     * Bosses under either tag keep targeting warded entities, as do mobs that are not class_1588.
     */
    private boolean canBeAffectedByMobWard(class_1308 mobEntity, class_1299<?> mobEntityType) {
        return mobEntity instanceof class_1588
                && !mobEntityType.method_20210(ConventionalEntityTypeTags.BOSSES)
                && !mobEntityType.method_20210(ModEntityTypeTags.FORGE_BOSSES_TAG);
    }
}
