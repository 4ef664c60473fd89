// Stand-in for Minecraft 1.20.1 DefaultAttributeContainer (intermediary class_5132) and its Builder; DEFAULTS stands in for DefaultAttributeRegistry.
package net.minecraft;

import java.util.*;
import java.util.function.Consumer;

public class class_5132 {
    /**
     * Starts empty and mutable here, whereas Minecraft's DefaultAttributeRegistry is an immutable
     * map prefilled with vanilla entity types.
     */
    public static final Map<class_1299<?>, class_5132> DEFAULTS = new HashMap<>();

    private final Map<class_1320, class_1324> field_23713;

    public class_5132(Map<class_1320, class_1324> instances) {
        this.field_23713 = new LinkedHashMap<>(instances);
    }

    private class_1324 method_26865(class_1320 attribute) {
        class_1324 instance = this.field_23713.get(attribute);
        // The message uses the attribute's toString, where Minecraft prints its registry id.
        if (instance == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
        return instance;
    }

    public double method_26862(class_1320 attribute) { return this.method_26865(attribute).method_6194(); }
    public class_1324 method_26863(Consumer<class_1324> updateCallback, class_1320 attribute) {
        class_1324 instance = this.field_23713.get(attribute);
        if (instance == null) return null;
        class_1324 copy = new class_1324(attribute, updateCallback);
        copy.method_26831(instance);
        return copy;
    }

    public static class_5132.class_5133 method_26861() { return new class_5132.class_5133(); }

    public static class class_5133 {
        private final Map<class_1320, class_1324> field_23714 = new LinkedHashMap<>();
        private boolean field_23715;

        private class_1324 method_26870(class_1320 attribute) {
            class_1324 instance = new class_1324(attribute, i -> {
                if (this.field_23715) throw new UnsupportedOperationException("Tried to change value for default attribute instance: " + attribute);
            });
            this.field_23714.put(attribute, instance);
            return instance;
        }

        public class_5132.class_5133 method_26867(class_1320 attribute) {
            this.method_26870(attribute);
            return this;
        }

        public class_5132.class_5133 method_26868(class_1320 attribute, double baseValue) {
            this.method_26870(attribute).method_6192(baseValue);
            return this;
        }

        public class_5132 method_26866() {
            this.field_23715 = true;
            return new class_5132(this.field_23714);
        }
    }
}
