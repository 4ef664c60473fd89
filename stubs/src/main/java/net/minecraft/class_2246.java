// Stand-in for Minecraft 1.20.1 Blocks (intermediary class_2246).
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637().method_9634().method_42327().method_26250()));
    public static final class_2248 field_10566 = register("dirt", new class_2248(class_4970.class_2251.method_9637().method_36557(0.5F).method_36558(0.5F)));
    /**
     * Plain block here; Minecraft's sand is a falling block.
     */
    public static final class_2248 field_10102 = register("sand", new class_2248(class_4970.class_2251.method_9637().method_9632(0.5F)));
    public static final class_2248 field_10260 = register("spawner", new class_2496(class_4970.class_2251.method_9637()
            .method_29292().method_9632(5.0F).method_9626(class_2498.field_11533).method_22488()));
    /**
     * Minecraft's deepslate is a pillar block, not a plain one.
     */
    public static final class_2248 field_28888 = register("deepslate", new class_2248(class_4970.class_2251.method_9637()
            .method_29292().method_9629(3.0F, 6.0F)));

    private static class_2248 register(String id, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_43902("minecraft", id), block);
    }
}
