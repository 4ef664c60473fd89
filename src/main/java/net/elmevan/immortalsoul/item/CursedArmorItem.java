/*
 * Armor item of material ModArmorMaterials.CURSED that adds one extra attribute modifier in its
 * own slot, a binding-curse tooltip line and an AzureLib model with a looping idle animation. The
 * static isFullSet check inspects every stack from method_5661 on an entity. Rendering goes
 * through an anonymous RenderProvider that builds one CursedArmorRenderer lazily. It re-prepares
 * that renderer for each entity and stack before handing it back.
 */
package net.elmevan.immortalsoul.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Supplier;

import mod.azure.azurelib.animatable.GeoItem;
import mod.azure.azurelib.animatable.client.RenderProvider;
import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelib.core.animation.AnimatableManager;
import mod.azure.azurelib.core.animation.AnimationController;
import mod.azure.azurelib.core.animation.RawAnimation;
import mod.azure.azurelib.util.AzureLibUtil;

import net.minecraft.class_124;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_5134;
import net.minecraft.class_572;
import net.elmevan.immortalsoul.client.render.item.CursedArmorRenderer;
import net.elmevan.immortalsoul.item.armor.material.ModArmorMaterials;

public class CursedArmorItem extends class_1738 implements GeoItem {
    /**
     * Returns false at the first stack whose item is not a CursedArmorItem, so a stack holding any
     * other item fails the check. With no stacks at all it returns true.
     */
    public static boolean isFullSet(class_1309 livingEntity) {
        for (class_1799 armorItemStack : livingEntity.method_5661()) {
            if (!(armorItemStack.method_7909() instanceof CursedArmorItem)) return false;
        }

        return true;
    }

    private final Supplier<Object> renderProvider = GeoItem.makeRenderer(this);
    private final AnimatableInstanceCache cache = AzureLibUtil.createInstanceCache(this);
    private final Multimap<class_1320, class_1322> attributeModifiers;

    public CursedArmorItem(class_1738.class_8051 type, class_1792.class_1793 settings) {
        super(ModArmorMaterials.CURSED, type, settings);

        ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
        // Each item instance gets its own random UUID. The modifier adds 1.0 to
        // class_5134.field_23716 using operation class_1322.class_1323.field_6328.
        builder.put(class_5134.field_23716, new class_1322(UUID.randomUUID(), "Max health modifier", 1.0, class_1322.class_1323.field_6328));

        this.attributeModifiers = builder.build();
    }

    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        Multimap<class_1320, class_1322> attributeModifiers = super.method_7844(slot);

        // Only for the item's own slot from method_7685 are the parent modifiers and the extra one
        // merged into a fresh immutable map. Asked for that slot it returns both sets, and for any
        // other slot it returns the parent's map unchanged.
        if (slot == method_7685()) {
            ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
            builder.putAll(attributeModifiers);
            builder.putAll(this.attributeModifiers);
            return builder.build();
        }

        return attributeModifiers;
    }

    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        super.method_7851(stack, world, tooltip, context);

        // Appended after the parent's lines, so the curse line always comes last, formatted with
        // class_124.field_1061.
        tooltip.add(class_2561.method_43471("enchantment.minecraft.binding_curse").method_27692(class_124.field_1061));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        // A single controller with a transition of zero ticks loops the "idle" animation for as
        // long as it runs.
        controllerRegistrar.add(new AnimationController<>(this, "controller", 0, event -> event.setAndContinue(RawAnimation.begin().thenLoop("idle"))));
    }

    @Override
    public void createRenderer(Consumer<Object> consumerRenderer) {
        consumerRenderer.accept(new RenderProvider() {
            private CursedArmorRenderer renderer;

            @Override
            public class_572<class_1309> getHumanoidArmorModel(class_1309 livingEntity, class_1799 itemStack, class_1304 equipmentSlot, class_572<class_1309> original) {
                // The renderer is created on first use and then reused for every entity.
                // prepForRender therefore has to run on each call to load the current entity,
                // stack, slot and original model before the renderer is returned.
                if (renderer == null) {
                    renderer = new CursedArmorRenderer();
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
}
