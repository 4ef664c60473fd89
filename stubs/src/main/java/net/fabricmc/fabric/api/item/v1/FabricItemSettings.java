// Stand-in for Fabric API's FabricItemSettings.
package net.fabricmc.fabric.api.item.v1;

import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_4174;
import net.minecraft.class_7696;

public class FabricItemSettings extends class_1792.class_1793 {
    private EquipmentSlotProvider equipmentSlotProvider;

    public FabricItemSettings equipmentSlot(EquipmentSlotProvider equipmentSlotProvider) {
        this.equipmentSlotProvider = equipmentSlotProvider;
        return this;
    }

    /**
     * The handler is dropped in this stub; Fabric API keeps it and calls it when the item takes
     * damage.
     */
    public FabricItemSettings customDamage(CustomDamageHandler handler) {
        return this;
    }

    public FabricItemSettings food(class_4174 foodComponent) {
        super.method_19265(foodComponent);
        return this;
    }

    public FabricItemSettings maxCount(int maxCount) {
        super.method_7889(maxCount);
        return this;
    }

    public FabricItemSettings maxDamageIfAbsent(int maxDamage) {
        super.method_7898(maxDamage);
        return this;
    }

    public FabricItemSettings maxDamage(int maxDamage) {
        super.method_7895(maxDamage);
        return this;
    }

    public FabricItemSettings recipeRemainder(class_1792 recipeRemainder) {
        super.method_7896(recipeRemainder);
        return this;
    }

    public FabricItemSettings rarity(class_1814 rarity) {
        super.method_7894(rarity);
        return this;
    }

    public FabricItemSettings fireproof() {
        super.method_24359();
        return this;
    }

    public FabricItemSettings requires(class_7696... features) {
        super.method_45434(features);
        return this;
    }
}
