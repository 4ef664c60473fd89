// Stand-in for Minecraft 1.20.1 Stats (intermediary class_3468).
package net.minecraft;

public class class_3468 {
    public static final class_3448<class_2248> field_15427 = new class_3448<>(class_7923.field_41175);
    public static final class_3448<class_1792> field_15372 = new class_3448<>(class_7923.field_41178);
    public static final class_3448<class_1792> field_15383 = new class_3448<>(class_7923.field_41178);
    /**
     * Unlike the game's field, this id is not registered as a custom stat here.
     */
    public static final class_2960 field_15378 = class_2960.method_43902("minecraft", "traded_with_villager");
}
