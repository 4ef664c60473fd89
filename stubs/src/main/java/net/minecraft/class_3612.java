// Stand-in for Minecraft 1.20.1 Fluids (intermediary class_3612).
package net.minecraft;

public class class_3612 {
    public static final class_3611 field_15906 = register("empty", new class_3611() {
    });
    public static final class_3611 field_15910 = register("water", new class_3611() {
    });
    static {
        // Water joins its tag here, unlike Minecraft's data-driven tags.
        class_7923.field_41173.addToTag(class_3486.field_15517, field_15910);
    }

    private static class_3611 register(String id, class_3611 fluid) {
        return class_2378.method_10230(class_7923.field_41173, class_2960.method_43902("minecraft", id), fluid);
    }
}
