/*
 * Item that reissues its configured StatusEffectData list to a class_1309 holder every 40 ticks of
 * method_8510, and hooks into AzureLib for a looping idle animation and a lazily built
 * CrownArmorRenderer. method_7888 acts only when the ticked stack is the exact instance returned
 * for method_7685(), field_9236 is false and isWork allows it. Effect settings are fixed at
 * construction, and each item instance gets its own render supplier and animation cache.
 */
package net.elmevan.immortalsoul.item;

import java.util.function.Consumer;
import java.util.function.Supplier;

import mod.azure.azurelib.animatable.GeoItem;
import mod.azure.azurelib.animatable.client.RenderProvider;
import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelib.core.animation.AnimatableManager;
import mod.azure.azurelib.core.animation.AnimationController;
import mod.azure.azurelib.core.animation.RawAnimation;
import mod.azure.azurelib.util.AzureLibUtil;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_572;
import net.elmevan.immortalsoul.client.render.item.CrownArmorRenderer;

public class CrownItem extends class_1738 implements GeoItem {
    /**
     * Holds the varargs given at construction; an empty array makes method_7888 return at once,
     * and an explicit null is handled the same way.
     */
    private final StatusEffectData[] appliedStatusEffects;
    private final Supplier<Object> renderProvider = GeoItem.makeRenderer(this);
    private final AnimatableInstanceCache cache = AzureLibUtil.createInstanceCache(this);

    public CrownItem(class_1741 material, class_1792.class_1793 settings, StatusEffectData... appliedStatusEffects) {
        super(material, class_1738.class_8051.field_41934, settings);

        this.appliedStatusEffects = appliedStatusEffects;
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        // Effects are reapplied every 40 ticks
        if (appliedStatusEffects == null || appliedStatusEffects.length < 1 || world.method_8510() % 40L != 0) return;

        if (entity instanceof class_1309 livingEntity) {
            class_1799 equippedStack = livingEntity.method_6118(method_7685());

            // This is a reference comparison, not a content check, so an identical crown stack
            // held elsewhere in the inventory grants nothing.
            if (equippedStack == stack && !world.field_9236 && isWork(world)) {
                for (StatusEffectData statusEffectData : appliedStatusEffects) {
                    class_1291 statusEffect = statusEffectData.statusEffect();
                    // Effects where method_5561() is true last 20 ticks and all others 280. A
                    // 280-tick effect issued at tick 40 still has 240 ticks left when the next
                    // pass at tick 80 issues it again. A 20-tick one runs out at tick 60, 20 ticks
                    // before that pass.
                    livingEntity.method_6092(new class_1293(statusEffect, statusEffect.method_5561() ? 20 : 280, statusEffectData.amplifier(), statusEffectData.ambient(), statusEffectData.visible()));
                }
            }
        }
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        // There is one controller, with transition length 0, and it always returns the looping
        // "idle" animation.
        controllerRegistrar.add(new AnimationController<>(this, "controller", 0, event -> event.setAndContinue(RawAnimation.begin().thenLoop("idle"))));
    }

    @Override
    public void createRenderer(Consumer<Object> consumerRenderer) {
        consumerRenderer.accept(new RenderProvider() {
            private CrownArmorRenderer renderer;

            @Override
            public class_572<class_1309> getHumanoidArmorModel(class_1309 livingEntity, class_1799 itemStack, class_1304 equipmentSlot, class_572<class_1309> original) {
                // The one renderer is built on first request and then reused, so prepForRender
                // must run on every call, because that single instance serves each entity, stack
                // and slot in turn.
                if (renderer == null) {
                    renderer = new CrownArmorRenderer();
                }

                renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
                return renderer;
            }
        });
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public Supplier<Object> getRenderProvider() {
        return renderProvider;
    }

    /**
     * For non-negative input this gives 0 to 23999; for example, 50000 gives 2000.
     */
    public long getDayTime(class_1937 world) {
        return world.method_8532() % 24000L;
    }

    /**
     * Always true here, so the gate in method_7888 passes on every eligible tick; a subclass can
     * override this public method to narrow it.
     */
    public boolean isWork(class_1937 world) {
        return true;
    }

    /**
     * Each field is passed straight into the class_1293 built in method_7888; of only calls the
     * constructor.
     */
    public record StatusEffectData(class_1291 statusEffect, int amplifier, boolean ambient, boolean visible) {
        public static StatusEffectData of(class_1291 statusEffect, int amplifier, boolean ambient, boolean visible) {
            return new StatusEffectData(statusEffect, amplifier, ambient, visible);
        }
    }
}
