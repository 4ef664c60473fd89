// Stand-in for Minecraft 1.20.1 StatType (intermediary class_3448).
package net.minecraft;

import java.util.*;

public class class_3448<T> implements Iterable<class_3445<T>> {
    private final class_2378<T> field_15324;
    private final Map<T, class_3445<T>> field_15325 = new IdentityHashMap<>();

    public class_3448(class_2378<T> registry) {
        this.field_15324 = registry;
    }

    public class_3445<T> method_14956(T key) {
        return this.field_15325.computeIfAbsent(key, value -> new class_3445<>(this, value));
    }

    @Override
    public Iterator<class_3445<T>> iterator() {
        return this.field_15325.values().iterator();
    }
}
