// Stand-in for Minecraft 1.20.1 EntityRenderers (intermediary class_5619).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5619 {
    private static final Map<class_1299<?>, class_5617<?>> field_27768 = new LinkedHashMap<>();
    public static class_5617<?> getFactory(class_1299<?> type) {
        return field_27768.get(type);
    }
}
