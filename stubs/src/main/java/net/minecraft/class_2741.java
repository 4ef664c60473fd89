// Stand-in for Minecraft 1.20.1 Properties (intermediary class_2741).
package net.minecraft;

public class class_2741 {
    public static final class_2753 field_12481 = class_2753.method_11845("facing",
            class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034);
    public static final class_2758 field_12497 = class_2758.method_11867("age", 0, 3);
}
