// Stand-in for Minecraft 1.20.1 NbtInt (intermediary class_2497).
package net.minecraft;

public class class_2497 extends class_2514 {
    class_2497(int value) {
        super(value, field_33253, "");
    }

    /**
     * Always allocates; Minecraft reuses cached tags for small values.
     */
    public static class_2497 method_23247(int value) {
        return new class_2497(value);
    }
}
