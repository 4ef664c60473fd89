// Stand-in for Minecraft 1.20.1 Registry (intermediary class_2378).
package net.minecraft;

import java.util.*;
import org.jetbrains.annotations.Nullable;

public interface class_2378<T> extends class_2359<T> {
    class_5321<? extends class_2378<T>> method_30517();

    @Nullable
    class_2960 method_10221(T value);

    Optional<class_5321<T>> method_29113(T value);

    @Nullable
    T method_29107(@Nullable class_5321<T> key);

    @Nullable
    T method_10223(@Nullable class_2960 id);

    default Optional<T> method_17966(@Nullable class_2960 id) {
        return Optional.ofNullable(method_10223(id));
    }

    default T method_31140(class_5321<T> key) {
        T value = method_29107(key);
        if (value == null) throw new IllegalStateException("Missing key in " + method_30517() + ": " + key);
        return value;
    }

    boolean method_10250(class_2960 id);

    class_6880<T> method_47983(T value);

    /**
     * Minecraft's Registry has no such method.
     */
    void addToTag(class_6862<T> tag, T value);

    /**
     * In Minecraft this lives on MutableRegistry and also takes a lifecycle.
     */
    class_6880.class_6883<T> add(class_5321<T> key, T value);

    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        return method_39197(registry, class_5321.method_29179(registry.method_30517(), id), entry);
    }

    static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        registry.add(key, entry);
        return entry;
    }
}
