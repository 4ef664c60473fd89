// Stand-in for Minecraft 1.20.1 NbtByteArray (intermediary class_2479).
package net.minecraft;

import java.util.Arrays;

public class class_2479 extends class_2483<class_2481> {
    private byte[] value;

    public class_2479(byte[] value) {
        this.value = value.clone();
    }

    @Override
    public byte method_10711() {
        return field_33257;
    }

    @Override
    public byte method_10601() {
        return field_33251;
    }

    @Override
    public class_2479 method_10707() {
        return new class_2479(value);
    }

    @Override
    public class_2481 get(int index) {
        return class_2481.method_23233(value[index]);
    }

    @Override
    public class_2481 set(int index, class_2481 element) {
        byte old = value[index];
        value[index] = element.method_10698();
        return class_2481.method_23233(old);
    }

    @Override
    public void add(int index, class_2481 element) {
        byte[] next = new byte[value.length + 1];
        System.arraycopy(value, 0, next, 0, index);
        next[index] = element.method_10698();
        System.arraycopy(value, index, next, index + 1, value.length - index);
        value = next;
    }

    @Override
    public class_2481 remove(int index) {
        byte old = value[index];
        byte[] next = new byte[value.length - 1];
        System.arraycopy(value, 0, next, 0, index);
        System.arraycopy(value, index + 1, next, index, value.length - index - 1);
        value = next;
        return class_2481.method_23233(old);
    }

    @Override
    public int size() {
        return value.length;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2479 a && Arrays.equals(a.value, value);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(value);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[B;");
        for (int i = 0; i < value.length; i++) sb.append(i == 0 ? "" : ",").append(value[i]).append('B');
        return sb.append(']').toString();
    }
}
