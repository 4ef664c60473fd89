// Stand-in for Minecraft 1.20.1 NbtDouble (intermediary class_2489).
package net.minecraft;

public class class_2489 extends class_2514 {
    class_2489(double value) {
        super(value, field_33256, "d");
    }

    /**
     * Always creates a new tag; Minecraft reuses one zero instance.
     */
    public static class_2489 method_23241(double value) {
        return new class_2489(value);
    }
}
