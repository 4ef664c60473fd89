// Stand-in for Minecraft 1.20.1 AttributeContainer (intermediary class_5131).
package net.minecraft;

import com.google.common.collect.Multimap;
import java.util.*;
import org.jetbrains.annotations.Nullable;

public class class_5131 {
    private final Map<class_1320, class_1324> field_23709 = new HashMap<>();
    /**
     * Filled but never read here, whereas Minecraft exposes this set through getTracked for
     * syncing.
     */
    private final Set<class_1324> field_23710 = new HashSet<>();
    private final class_5132 field_23711;

    public class_5131(class_5132 defaultAttributes) {
        this.field_23711 = defaultAttributes;
    }

    private void method_26845(class_1324 instance) {
        if (instance.method_6198().method_6168()) this.field_23710.add(instance);
    }

    @Nullable
    public class_1324 method_26842(class_1320 attribute) {
        return this.field_23709.computeIfAbsent(attribute, a -> this.field_23711.method_26863(this::method_26845, a));
    }

    public double method_26852(class_1320 attribute) {
        class_1324 instance = this.field_23709.get(attribute);
        return instance != null ? instance.method_6194() : this.field_23711.method_26862(attribute);
    }

    public void method_26847(Multimap<class_1320, class_1322> attributeModifiers) {
        attributeModifiers.asMap().forEach((attribute, modifiers) -> {
            class_1324 instance = this.field_23709.get(attribute);
            if (instance != null) modifiers.forEach(instance::method_6202);
        });
    }

    public void method_26854(Multimap<class_1320, class_1322> attributeModifiers) {
        attributeModifiers.forEach((attribute, modifier) -> {
            class_1324 instance = this.method_26842(attribute);
            if (instance != null) {
                instance.method_6202(modifier);
                instance.method_26835(modifier);
            }
        });
    }
}
