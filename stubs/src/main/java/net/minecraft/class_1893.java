// Stand-in for Minecraft 1.20.1 Enchantments (intermediary class_1893).
package net.minecraft;

public class class_1893 {
    private static final class_1304[] HAND = {class_1304.field_6173};
    private static final class_1304[] ARMOR = {class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166};

    public static final class_1887 field_9099 = register("silk_touch", class_1887.class_1888.field_9091, class_1886.field_9069, HAND, 1, false);
    public static final class_1887 field_9113 = register("binding_curse", class_1887.class_1888.field_9091, class_1886.field_9078, ARMOR, 1, true);

    private static class_1887 register(String id, class_1887.class_1888 rarity, class_1886 target, class_1304[] slots, int maxLevel, boolean cursed) {
        // maxLevel and cursed are ignored, so binding curse is not reported as cursed, unlike
        // Minecraft.
        class_1887 enchantment = new class_1887(rarity, target, slots) {
        };
        return class_2378.method_10230(class_7923.field_41176, class_2960.method_43902("minecraft", id), enchantment);
    }
}
