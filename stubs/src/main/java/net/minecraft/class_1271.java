// Stand-in for Minecraft 1.20.1 TypedActionResult (intermediary class_1271).
package net.minecraft;

/**
 * Lacks vanilla's getResult and getValue getters.
 */
public class class_1271<T> {
    private final class_1269 result;
    private final T value;

    public class_1271(class_1269 result, T value) {
        this.result = result;
        this.value = value;
    }

    public static <T> class_1271<T> method_22427(T data) {
        return new class_1271<>(class_1269.field_5812, data);
    }

    public static <T> class_1271<T> method_22428(T data) {
        return new class_1271<>(class_1269.field_21466, data);
    }

    public static <T> class_1271<T> method_22430(T data) {
        return new class_1271<>(class_1269.field_5811, data);
    }

    public static <T> class_1271<T> method_22431(T data) {
        return new class_1271<>(class_1269.field_5814, data);
    }

    @Override
    public String toString() {
        return result + "(" + value + ")";
    }
}
