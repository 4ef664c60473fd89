// Stand-in for Minecraft 1.20.1 Ingredient (intermediary class_1856).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import org.jetbrains.annotations.Nullable;

/**
 * This stub holds only fixed stacks; Minecraft's Ingredient can also match a tag and resolves its
 * stacks lazily.
 */
public final class class_1856 implements Predicate<class_1799> {
    public static final class_1856 field_9017 = new class_1856(new class_1799[0]);
    private final class_1799[] field_9019;

    private class_1856(class_1799[] matchingStacks) {
        this.field_9019 = matchingStacks;
    }

    public static class_1856 method_8091(class_1935... items) {
        List<class_1799> stacks = new ArrayList<>();
        for (class_1935 item : items) {
            stacks.add(new class_1799(item));
        }
        return method_8101(stacks.toArray(new class_1799[0]));
    }

    public static class_1856 method_8101(class_1799... stacks) {
        List<class_1799> list = new ArrayList<>();
        for (class_1799 stack : stacks) {
            if (!stack.method_7960()) {
                list.add(stack);
            }
        }
        return list.isEmpty() ? field_9017 : new class_1856(list.toArray(new class_1799[0]));
    }

    @Override
    public boolean test(@Nullable class_1799 stack) {
        if (stack == null) {
            return false;
        }
        if (this.method_8103()) {
            return stack.method_7960();
        }
        for (class_1799 matching : this.field_9019) {
            if (matching.method_31574(stack.method_7909())) {
                return true;
            }
        }
        return false;
    }

    public boolean method_8103() {
        return this.field_9019.length == 0;
    }
}
