// Stand-in for Minecraft 1.20.1 StatusEffects (intermediary class_1294).
package net.minecraft;

public class class_1294 {
    /**
     * Only seven effects are registered here, while Minecraft registers every vanilla status
     * effect under its own id.
     */
    public static final class_1291 field_5904 = register("speed", new class_1291(class_4081.field_18271, 3402751));
    public static final class_1291 field_5910 = register("strength", new class_1291(class_4081.field_18271, 16762624));
    public static final class_1291 field_5924 = register("regeneration", new class_1291(class_4081.field_18271, 13458603));
    public static final class_1291 field_5907 = register("resistance", new class_1291(class_4081.field_18271, 9520880));
    public static final class_1291 field_5925 = register("night_vision", new class_1291(class_4081.field_18271, 12779366));
    public static final class_1291 field_5903 = register("hunger", new class_1291(class_4081.field_18272, 5797459));
    public static final class_1291 field_5920 = register("wither", new class_1291(class_4081.field_18272, 7561558));

    private static class_1291 register(String id, class_1291 effect) {
        return class_2378.method_10230(class_7923.field_41174, class_2960.method_43902("minecraft", id), effect);
    }
}
