// Stand-in for Minecraft 1.20.1 BlockEntityRendererFactories (intermediary class_5616).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5616 {
    private static final Map<class_2591<?>, class_5614<?>> field_27752 = new LinkedHashMap<>();

    public static <T extends class_2586> void method_32144(class_2591<? extends T> type, class_5614<T> factory) {
        // Factories are only stored; no reload builds renderers.
        field_27752.put(type, factory);
    }

    public static class_5614<?> getFactory(class_2591<?> type) {
        return field_27752.get(type);
    }
}
