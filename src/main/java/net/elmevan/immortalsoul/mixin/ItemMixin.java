/*
 * Mixes into class_1792 so that items built with ImmortalItemSettings keep that object's item
 * groups and tooltip entry. injectInit copies both once, after the constructor body, and any other
 * settings type leaves both fields null. injectAppendTooltip runs after the item's own method_7851
 * and passes the stack, world, tooltip list and context to the stored entry.
 */
package net.elmevan.immortalsoul.mixin;

import java.util.List;

import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.elmevan.immortalsoul.item.setting.ImmortalItemSettings;
import net.elmevan.immortalsoul.item.tooltip.ItemTooltips;
import net.elmevan.immortalsoul.mixinexpander.IImmortalItemExpander;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1792.class)
public class ItemMixin implements IImmortalItemExpander {

    /**
     * Null unless the settings were ImmortalItemSettings; getItemGroups returns it as is, so
     * callers must handle null.
     */
    @Unique
    private @Nullable class_1761[] itemGroups;
    @Unique
    private @Nullable ItemTooltips.Entry itemTooltips;

    @Inject(method = "<init>", at = @At(value = "TAIL"))
    private void injectInit(class_1792.class_1793 settings, CallbackInfo ci) {
        if (settings instanceof ImmortalItemSettings immortalItemSettings) {
            itemGroups = immortalItemSettings.getItemGroups();
            itemTooltips = immortalItemSettings.getItemTooltips();
        }
    }

    @Inject(method = "method_7851", at = @At(value = "TAIL"))
    private void injectAppendTooltip(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context, CallbackInfo ci) {
        getItemTooltips().accept(stack, world, tooltip, context);
    }

    @Override
    public @Nullable class_1761[] getItemGroups() {
        return itemGroups;
    }

    @Override
    public ItemTooltips.Entry getItemTooltips() {
        // Falls back to ItemTooltips.empty() so the tooltip injection never calls accept on null.
        return itemTooltips != null ? itemTooltips : ItemTooltips.empty();
    }
}
