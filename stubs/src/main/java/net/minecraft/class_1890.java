// Stand-in for Minecraft 1.20.1 EnchantmentHelper (intermediary class_1890).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import org.jetbrains.annotations.Nullable;

public class class_1890 {
    public static int method_37427(class_2487 nbt) {
        return Math.max(0, Math.min(255, nbt.method_10550("lvl")));
    }

    @Nullable
    public static class_2960 method_37423(class_2487 nbt) {
        String id = nbt.method_10558("id");
        if (id.isEmpty()) {
            return null;
        }
        return id.contains(":") ? new class_2960(id) : class_2960.method_43902("minecraft", id);
    }

    @Nullable
    public static class_2960 method_37424(class_1887 enchantment) {
        return class_7923.field_41176.method_10221(enchantment);
    }

    public static int method_8225(class_1887 enchantment, class_1799 stack) {
        if (stack.method_7960()) {
            return 0;
        }
        class_2960 id = method_37424(enchantment);
        class_2499 list = stack.method_7921();
        for (int i = 0; i < list.size(); i++) {
            class_2487 entry = list.method_10602(i);
            class_2960 entryId = method_37423(entry);
            if (entryId != null && entryId.equals(id)) {
                return method_37427(entry);
            }
        }
        return 0;
    }

    public static boolean method_49189(class_1799 stack) {
        return method_8225(class_1893.field_9099, stack) > 0;
    }

    public static boolean method_8224(class_1799 stack) {
        return method_8225(class_1893.field_9113, stack) > 0;
    }
}
