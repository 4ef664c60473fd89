// Stand-in for Minecraft 1.20.1 NbtCompound (intermediary class_2487).
package net.minecraft;

import java.util.*;
import org.jetbrains.annotations.Nullable;

public class class_2487 implements class_2520 {
    private final Map<String, class_2520> entries;

    public class_2487() {
        // Entries keep insertion order here because a LinkedHashMap is used, and copies keep that
        // order too; Minecraft's compound uses a plain HashMap, so key order in toString output
        // can differ from the game's.
        this(new LinkedHashMap<>());
    }

    protected class_2487(Map<String, class_2520> entries) {
        this.entries = entries;
    }

    @Override
    public byte method_10711() {
        return field_33260;
    }

    @Nullable
    public class_2520 method_10566(String key, class_2520 element) {
        if (element == null) throw new IllegalArgumentException("Invalid null NBT value with key " + key);
        return entries.put(key, element);
    }

    public void method_10567(String key, byte value) {
        entries.put(key, class_2481.method_23233(value));
    }

    public void method_10575(String key, short value) {
        entries.put(key, class_2516.method_23254(value));
    }

    public void method_10569(String key, int value) {
        entries.put(key, class_2497.method_23247(value));
    }

    public void method_10544(String key, long value) {
        entries.put(key, class_2503.method_23251(value));
    }

    public void method_25927(String key, UUID value) {
        entries.put(key, class_2512.method_25929(value));
    }

    public UUID method_25926(String key) {
        return class_2512.method_25930(method_10580(key));
    }

    public boolean method_25928(String key) {
        class_2520 element = method_10580(key);
        return element != null && element.method_10711() == field_33261 && ((class_2495) element).method_10588().length == 4;
    }

    public void method_10548(String key, float value) {
        entries.put(key, class_2494.method_23244(value));
    }

    public void method_10549(String key, double value) {
        entries.put(key, class_2489.method_23241(value));
    }

    public void method_10582(String key, String value) {
        entries.put(key, class_2519.method_23256(value));
    }

    public void method_10556(String key, boolean value) {
        entries.put(key, class_2481.method_23234(value));
    }

    @Nullable
    public class_2520 method_10580(String key) {
        return entries.get(key);
    }

    public byte method_10540(String key) {
        class_2520 element = entries.get(key);
        return element == null ? field_33250 : element.method_10711();
    }

    public boolean method_10573(String key, int type) {
        int actual = method_10540(key);
        if (actual == type) return true;
        if (type != field_33263) return false;
        return actual >= field_33251 && actual <= field_33256;
    }

    @Nullable
    private class_2514 number(String key) {
        return entries.get(key) instanceof class_2514 n ? n : null;
    }

    public byte method_10571(String key) {
        class_2514 n = number(key);
        return n == null ? 0 : n.method_10698();
    }

    public short method_10568(String key) {
        class_2514 n = number(key);
        return n == null ? 0 : n.method_10696();
    }

    public int method_10550(String key) {
        class_2514 n = number(key);
        return n == null ? 0 : n.method_10701();
    }

    public long method_10537(String key) {
        class_2514 n = number(key);
        return n == null ? 0L : n.method_10699();
    }

    public float method_10583(String key) {
        class_2514 n = number(key);
        return n == null ? 0.0F : n.method_10700();
    }

    public double method_10574(String key) {
        class_2514 n = number(key);
        return n == null ? 0.0 : n.method_10697();
    }

    public String method_10558(String key) {
        return entries.get(key) instanceof class_2519 s ? s.method_10714() : "";
    }

    public class_2487 method_10562(String key) {
        return entries.get(key) instanceof class_2487 c ? c : new class_2487();
    }

    public class_2499 method_10554(String key, int type) {
        if (entries.get(key) instanceof class_2499 list) {
            if (!list.isEmpty() && list.method_10601() != type) return new class_2499();
            return list;
        }
        return new class_2499();
    }

    public boolean method_10577(String key) {
        return method_10571(key) != 0;
    }

    public void method_10551(String key) {
        entries.remove(key);
    }

    public boolean method_33133() {
        return entries.isEmpty();
    }

    public class_2487 method_10553() {
        Map<String, class_2520> copy = new LinkedHashMap<>();
        entries.forEach((k, v) -> copy.put(k, v.method_10707()));
        return new class_2487(copy);
    }

    @Override
    public class_2520 method_10707() {
        return method_10553();
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof class_2487 c && c.entries.equals(entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        boolean first = true;
        for (Map.Entry<String, class_2520> e : entries.entrySet()) {
            if (!first) sb.append(',');
            first = false;
            String key = e.getKey();
            sb.append(key.matches("[A-Za-z0-9._+-]+") ? key : class_2519.method_23256(key).toString()).append(':').append(e.getValue());
        }
        return sb.append('}').toString();
    }
}
