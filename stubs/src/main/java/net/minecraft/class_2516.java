// Stand-in for Minecraft 1.20.1 NbtShort (intermediary class_2516).
package net.minecraft;

public class class_2516 extends class_2514 {
    class_2516(short value) {
        super(value, field_33252, "s");
    }

    /**
     * Always allocates; Minecraft reuses cached tags for small values.
     */
    public static class_2516 method_23254(short value) {
        return new class_2516(value);
    }
}
