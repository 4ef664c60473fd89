// Stand-in for Minecraft 1.20.1 NbtByte (intermediary class_2481).
package net.minecraft;

public class class_2481 extends class_2514 {
    class_2481(byte value) {
        super(value, field_33251, "b");
    }

    public static class_2481 method_23233(byte value) {
        // This builds a new instance on each call, while Minecraft hands out cached instances.
        return new class_2481(value);
    }

    public static class_2481 method_23234(boolean value) {
        return new class_2481((byte) (value ? 1 : 0));
    }
}
