// Stand-in for Minecraft 1.20.1 Registry (intermediary class_2378).
package net.minecraft;

import java.util.*;
import java.util.stream.Stream;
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

    Set<class_2960> method_10235();

    Set<Map.Entry<class_5321<T>, T>> method_29722();

    Set<class_5321<T>> method_42021();

    Optional<class_6880.class_6883<T>> method_10240(class_5819 random);

    boolean method_10250(class_2960 id);

    boolean method_35842(class_5321<T> key);

    Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key);

    Optional<class_6880.class_6883<T>> method_40265(int rawId);

    class_6880<T> method_47983(T value);

    Stream<class_6880.class_6883<T>> method_42017();

    Stream<class_6862<T>> method_40273();

    void method_40257(Map<class_6862<T>, List<class_6880<T>>> tagEntries);

    void method_40272();

    void addToTag(class_6862<T> tag, T value);

    class_6880.class_6883<T> add(class_5321<T> key, T value);

    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        return method_39197(registry, class_5321.method_29179(registry.method_30517(), id), entry);
    }

    static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        registry.add(key, entry);
        return entry;
    }
}
