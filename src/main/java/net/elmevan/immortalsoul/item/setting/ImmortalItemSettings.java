/*
 * Extends the Fabric item settings builder with two extra values, an array of item groups and a
 * tooltip entry, both read back through getters. Each overridden setter calls the parent version
 * and returns this, so chains keep the subclass type. The overrides with method_ names forward to
 * those setters, so calls made through the base builder type reach the same code and return the
 * same object.
 */
package net.elmevan.immortalsoul.item.setting;

import net.fabricmc.fabric.api.item.v1.CustomDamageHandler;
import net.fabricmc.fabric.api.item.v1.EquipmentSlotProvider;
import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_4174;
import net.minecraft.class_5321;
import net.minecraft.class_7696;
import net.minecraft.class_7923;
import net.elmevan.immortalsoul.item.tooltip.ItemTooltips;

import org.jetbrains.annotations.Nullable;

public class ImmortalItemSettings extends FabricItemSettings {
    /**
     * Stays null until itemGroups is called, so getItemGroups may return null.
     */
    protected @Nullable class_1761[] itemGroups;
    /**
     * Defaults to ItemTooltips.empty(), so getItemTooltips gives that value, not null, when
     * tooltip is never called.
     */
    protected ItemTooltips.Entry itemTooltips = ItemTooltips.empty();

    public static ImmortalItemSettings of() {
        return new ImmortalItemSettings();
    }

    public ImmortalItemSettings itemGroups(class_5321<class_1761>...itemGroupKeys) {
        // Each call replaces the whole array; calling with no keys leaves an empty, non-null
        // array.
        this.itemGroups = new class_1761[itemGroupKeys.length];
        for (int i = 0; i < itemGroupKeys.length; i++) {
            // Keys are resolved through field_44687 at call time, in argument order, so index i
            // matches the i-th key.
            this.itemGroups[i] = class_7923.field_44687.method_31140(itemGroupKeys[i]);
        }
        return this;
    }

    public ImmortalItemSettings tooltip(ItemTooltips.Entry itemTooltips) {
        this.itemTooltips = itemTooltips;
        return this;
    }

    public ItemTooltips.Entry getItemTooltips() {
        return this.itemTooltips;
    }

    /**
     * Returns the stored array itself, so a caller changing its elements changes this object's
     * groups.
     */
    public @Nullable class_1761[] getItemGroups() {
        return this.itemGroups;
    }

    /**
     * Returning the subclass type keeps itemGroups and tooltip callable later in the same chain.
     */
    @Override
    public ImmortalItemSettings equipmentSlot(EquipmentSlotProvider equipmentSlotProvider) {
        super.equipmentSlot(equipmentSlotProvider);
        return this;
    }

    @Override
    public ImmortalItemSettings customDamage(CustomDamageHandler handler) {
        super.customDamage(handler);
        return this;
    }

    @Override
    public ImmortalItemSettings food(class_4174 foodComponent) {
        super.food(foodComponent);
        return this;
    }

    @Override
    public ImmortalItemSettings maxCount(int maxCount) {
        super.maxCount(maxCount);
        return this;
    }

    @Override
    public ImmortalItemSettings maxDamageIfAbsent(int maxDamage) {
        super.maxDamageIfAbsent(maxDamage);
        return this;
    }

    @Override
    public ImmortalItemSettings maxDamage(int maxDamage) {
        super.maxDamage(maxDamage);
        return this;
    }

    @Override
    public ImmortalItemSettings recipeRemainder(class_1792 recipeRemainder) {
        super.recipeRemainder(recipeRemainder);
        return this;
    }

    @Override
    public ImmortalItemSettings rarity(class_1814 rarity) {
        super.rarity(rarity);
        return this;
    }

    @Override
    public ImmortalItemSettings fireproof() {
        super.fireproof();
        return this;
    }

    @Override
    public ImmortalItemSettings requires(class_7696... features) {
        super.requires(features);
        return this;
    }

    /**
     * Calls made through the base builder type arrive here and forward to the covariant setter
     * above, which returns this same object.
     */
    @Override
    public class_1792.class_1793 method_45434(class_7696[] features) {
        return requires(features);
    }

    @Override
    public class_1792.class_1793 method_24359() {
        return fireproof();
    }

    @Override
    public class_1792.class_1793 method_7894(class_1814 rarity) {
        return rarity(rarity);
    }

    @Override
    public class_1792.class_1793 method_7896(class_1792 recipeRemainder) {
        return recipeRemainder(recipeRemainder);
    }

    @Override
    public class_1792.class_1793 method_7895(int maxDamage) {
        return maxDamage(maxDamage);
    }

    @Override
    public class_1792.class_1793 method_7898(int maxDamage) {
        return maxDamageIfAbsent(maxDamage);
    }

    @Override
    public class_1792.class_1793 method_7889(int maxCount) {
        return maxCount(maxCount);
    }

    @Override
    public class_1792.class_1793 method_19265(class_4174 foodComponent) {
        return food(foodComponent);
    }
}
