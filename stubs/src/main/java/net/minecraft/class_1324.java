// Stand-in for Minecraft 1.20.1 EntityAttributeInstance (intermediary class_1324).
package net.minecraft;

import java.util.*;
import java.util.function.Consumer;
import org.jetbrains.annotations.Nullable;

public class class_1324 {
    private final class_1320 type;
    private final Map<UUID, class_1322> idToModifiers = new LinkedHashMap<>();
    private final Set<class_1322> persistentModifiers = new LinkedHashSet<>();
    private double baseValue;
    private boolean dirty = true;
    private double value;
    private final Consumer<class_1324> updateCallback;

    public class_1324(class_1320 type, Consumer<class_1324> updateCallback) {
        this.type = type;
        this.updateCallback = updateCallback;
        this.baseValue = type.method_6169();
    }

    public class_1320 method_6198() { return this.type; }
    public void method_6192(double baseValue) {
        if (baseValue != this.baseValue) {
            this.baseValue = baseValue;
            this.onUpdate();
        }
    }

    /**
     * Filters the modifier map into a new set on every call, so changes to the result do not reach
     * this instance; Minecraft returns the stored set kept for that operation.
     */
    public Set<class_1322> method_6193(class_1322.class_1323 operation) {
        Set<class_1322> result = new LinkedHashSet<>();
        for (class_1322 m : this.idToModifiers.values()) {
            if (m.method_6182() == operation) result.add(m);
        }
        return result;
    }

    private void addModifier(class_1322 modifier) {
        if (this.idToModifiers.putIfAbsent(modifier.method_6189(), modifier) != null) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
        this.onUpdate();
    }

    public void method_26835(class_1322 modifier) { this.addModifier(modifier); }

    public void method_6202(class_1322 modifier) {
        this.idToModifiers.remove(modifier.method_6189());
        this.persistentModifiers.remove(modifier);
        this.onUpdate();
    }

    public double method_6194() {
        if (this.dirty) {
            this.value = this.computeValue();
            this.dirty = false;
        }
        return this.value;
    }

    private double computeValue() {
        double d = this.baseValue;
        for (class_1322 m : this.method_6193(class_1322.class_1323.field_6328)) d += m.method_6186();
        double e = d;
        for (class_1322 m : this.method_6193(class_1322.class_1323.field_6330)) e += d * m.method_6186();
        for (class_1322 m : this.method_6193(class_1322.class_1323.field_6331)) e *= 1.0 + m.method_6186();
        return this.type.method_6165(e);
    }

    public void method_26831(class_1324 other) {
        this.baseValue = other.baseValue;
        this.idToModifiers.clear();
        this.idToModifiers.putAll(other.idToModifiers);
        this.persistentModifiers.clear();
        this.persistentModifiers.addAll(other.persistentModifiers);
        this.onUpdate();
    }

    private void onUpdate() {
        this.dirty = true;
        this.updateCallback.accept(this);
    }
}
