// Stand-in for Minecraft 1.20.1 TrackedDataHandlerRegistry (intermediary class_2943).
package net.minecraft;

public final class class_2943 {
    /**
     * Unlike the game's handlers, these carry no read or write logic and are not added to an id
     * registry.
     */
    public static final class_2941<Byte> field_13319 = new class_2941<Byte>() { };
    public static final class_2941<Integer> field_13327 = new class_2941<Integer>() { };
    public static final class_2941<Float> field_13320 = new class_2941<Float>() { };
    public static final class_2941<Boolean> field_13323 = new class_2941<Boolean>() { };

    private class_2943() {
    }
}
