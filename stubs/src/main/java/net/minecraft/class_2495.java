// Stand-in for Minecraft 1.20.1 NbtIntArray (intermediary class_2495).
package net.minecraft;

import java.util.Arrays;

public class class_2495 extends class_2483<class_2497> {
    private int[] value;

    /**
     * Keeps a copy of the given array, so later writes to the caller's array do not reach the tag;
     * the game keeps the array itself.
     */
    public class_2495(int[] value) {
        this.value = value.clone();
    }

    public class_2495(java.util.List<Integer> value) {
        this(value.stream().mapToInt(Integer::intValue).toArray());
    }

    public int[] method_10588() {
        return value;
    }

    @Override
    public byte method_10711() {
        return field_33261;
    }

    @Override
    public byte method_10601() {
        return field_33253;
    }

    @Override
    public class_2495 method_10707() {
        return new class_2495(value);
    }

    @Override
    public class_2497 get(int index) {
        return class_2497.method_23247(value[index]);
    }

    @Override
    public class_2497 set(int index, class_2497 element) {
        int old = value[index];
        value[index] = element.method_10701();
        return class_2497.method_23247(old);
    }

    @Override
    public void add(int index, class_2497 element) {
        int[] next = new int[value.length + 1];
        System.arraycopy(value, 0, next, 0, index);
        next[index] = element.method_10701();
        System.arraycopy(value, index, next, index + 1, value.length - index);
        value = next;
    }

    @Override
    public class_2497 remove(int index) {
        int old = value[index];
        int[] next = new int[value.length - 1];
        System.arraycopy(value, 0, next, 0, index);
        System.arraycopy(value, index + 1, next, index, value.length - index - 1);
        value = next;
        return class_2497.method_23247(old);
    }

    @Override
    public int size() {
        return value.length;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2495 a && Arrays.equals(a.value, value);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(value);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[I;");
        for (int i = 0; i < value.length; i++) sb.append(i == 0 ? "" : ",").append(value[i]);
        return sb.append(']').toString();
    }
}
