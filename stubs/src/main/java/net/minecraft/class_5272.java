// Stand-in for Minecraft 1.20.1 ModelPredicateProviderRegistry (intermediary class_5272).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5272 {
    private static final Map<class_2960, class_1800> field_24443 = new HashMap<>();
    private static final Map<class_1792, Map<class_2960, class_1800>> field_24448 = new HashMap<>();

    static {
        // This stub registers only these two global predicates; Minecraft registers more, such as
        // custom_model_data.
        method_27881(class_2960.method_43902("minecraft", "damaged"), (stack, world, entity, seed) -> stack.method_7919() > 0 ? 1.0f : 0.0f);
        method_27881(class_2960.method_43902("minecraft", "damage"), (stack, world, entity, seed) ->
                stack.method_7936() <= 0 ? 0.0f : class_3532.method_15363((float) stack.method_7919() / (float) stack.method_7936(), 0.0f, 1.0f));
    }

    private static class_6395 method_27881(class_2960 id, class_6395 provider) {
        field_24443.put(id, provider);
        return provider;
    }

    public static void method_27879(class_1792 item, class_2960 id, class_6395 provider) {
        field_24448.computeIfAbsent(item, key -> new HashMap<>()).put(id, provider);
    }

    public static class_1800 method_27878(class_1792 item, class_2960 id) {
        class_1800 p = field_24448.getOrDefault(item, Map.of()).get(id);
        return p != null ? p : field_24443.get(id);
    }
}
