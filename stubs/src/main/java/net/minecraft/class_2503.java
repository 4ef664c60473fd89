// Stand-in for Minecraft 1.20.1 NbtLong (intermediary class_2503).
package net.minecraft;

public class class_2503 extends class_2514 {
    class_2503(long value) {
        super(value, field_33254, "L");
    }

    /**
     * Always allocates; Minecraft reuses cached tags for small values.
     */
    public static class_2503 method_23251(long value) {
        return new class_2503(value);
    }
}
