// Stand-in for Minecraft 1.20.1 SimpleDefaultedRegistry (intermediary class_2348).
package net.minecraft;

import java.util.Optional;
import org.jetbrains.annotations.Nullable;

public class class_2348<T> extends class_2370<T> implements class_7922<T> {
    private final class_2960 defaultId;

    public class_2348(String defaultId, class_5321<? extends class_2378<T>> key) {
        super(key);
        this.defaultId = new class_2960(defaultId);
    }

    @Nullable
    private T defaultValue() {
        return super.method_10223(defaultId);
    }

    @Override
    public class_2960 method_10221(T value) {
        class_2960 id = super.method_10221(value);
        return id == null ? defaultId : id;
    }

    @Override
    public T method_10223(@Nullable class_2960 id) {
        T value = super.method_10223(id);
        return value == null ? defaultValue() : value;
    }

    @Override
    public Optional<T> method_17966(@Nullable class_2960 id) {
        return Optional.ofNullable(super.method_10223(id));
    }
}
