/*
 * Adds no behaviour to class_1829; the constructor passes material, damage, speed and settings
 * straight to the superclass.
 */
package net.elmevan.immortalsoul.item;

import net.minecraft.class_1792;
import net.minecraft.class_1829;
import net.minecraft.class_1832;

public class ScytheReaperItem extends class_1829 {

    public ScytheReaperItem(class_1832 toolMaterial, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(toolMaterial, attackDamage, attackSpeed, settings);
    }
}
