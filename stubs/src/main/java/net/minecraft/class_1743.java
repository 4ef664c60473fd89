// Stand-in for Minecraft 1.20.1 AxeItem (intermediary class_1743).
package net.minecraft;

/**
 * Using this on a block does nothing here, while Minecraft's axe strips logs and scrapes or
 * unwaxes copper.
 */
public class class_1743 extends class_1766 {
    public class_1743(class_1832 material, float attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(attackDamage, attackSpeed, material,
                class_6862.method_40092(class_7923.field_41175.method_30517(), class_2960.method_43902("minecraft", "mineable/axe")),
                settings);
    }
}
