// Stand-in for Minecraft 1.20.1 NbtFloat (intermediary class_2494).
package net.minecraft;

public class class_2494 extends class_2514 {
    class_2494(float value) {
        super(value, field_33255, "f");
    }

    /**
     * Always creates a new tag; Minecraft reuses one zero instance.
     */
    public static class_2494 method_23244(float value) {
        return new class_2494(value);
    }
}
