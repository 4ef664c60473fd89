// Stand-in for Minecraft 1.20.1 Registries (intermediary class_7923).
package net.minecraft;

/**
 * Only these registries exist in this stub, while Minecraft's Registries holds many more, such as
 * game events and attributes.
 */
public class class_7923 {
    public static final class_7922<class_1792> field_41178 = new class_2348<>("air", class_7924.field_41197);
    public static final class_7922<class_2248> field_41175 = new class_2348<>("air", class_7924.field_41254);
    public static final class_7922<class_1299<?>> field_41177 = new class_2348<>("pig", class_7924.field_41266);
    public static final class_2378<class_2591<?>> field_41181 = new class_2370<>(class_7924.field_41255);
    public static final class_2378<class_3414> field_41172 = new class_2370<>(class_7924.field_41225);
    public static final class_2378<class_2396<?>> field_41180 = new class_2370<>(class_7924.field_41210);
    public static final class_2378<class_1291> field_41174 = new class_2370<>(class_7924.field_41208);
    public static final class_2378<class_3917<?>> field_41187 = new class_2370<>(class_7924.field_41207);
    public static final class_2378<class_1761> field_44687 = new class_2370<>(class_7924.field_44688);
    public static final class_2378<class_7151<?>> field_41147 = new class_2370<>(class_7924.field_41231);
    public static final class_7922<class_3611> field_41173 = new class_2348<>("empty", class_7924.field_41270);
    public static final class_2378<class_1887> field_41176 = new class_2370<>(class_7924.field_41265);
    public static final class_7922<class_3852> field_41195 = new class_2348<>("none", class_7924.field_41234);
}
