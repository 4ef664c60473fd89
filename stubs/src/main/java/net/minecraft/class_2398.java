// Stand-in for Minecraft 1.20.1 ParticleTypes (intermediary class_2398).
package net.minecraft;

public class class_2398 {
    /**
     * These anonymous types carry no codec or parameter factory, unlike Minecraft's particle
     * types.
     */
    public static final class_2396<class_2388> field_11217 = register("block", new class_2396<class_2388>(false) {});
    public static final class_2396<class_2388> field_11206 = register("falling_dust", new class_2396<class_2388>(false) {});
    public static final class_2396<class_2390> field_11212 = register("dust", new class_2396<class_2390>(false) {});
    public static final class_2400 field_11251 = register("smoke", new class_2400(false));
    public static final class_2400 field_22246 = register("soul_fire_flame", new class_2400(false));
    public static final class_2400 field_17430 = register("campfire_cosy_smoke", new class_2400(true));

    private static <T extends class_2396<?>> T register(String id, T type) {
        return class_2378.method_10230(class_7923.field_41180, class_2960.method_43902("minecraft", id), type);
    }
}
