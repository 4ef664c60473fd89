// Stand-in for Minecraft 1.20.1 NbtList (intermediary class_2499).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2499 extends class_2483<class_2520> {
    private final List<class_2520> value;
    private byte type;

    public class_2499() {
        this(new ArrayList<>(), (byte) 0);
    }

    class_2499(List<class_2520> list, byte type) {
        this.value = list;
        this.type = type;
    }

    @Override
    public byte method_10711() {
        return field_33259;
    }

    @Override
    public byte method_10601() {
        return type;
    }

    private boolean canAdd(class_2520 element) {
        if (element.method_10711() == 0) return false;
        if (type == 0) {
            type = element.method_10711();
            return true;
        }
        return type == element.method_10711();
    }

    public class_2487 method_10602(int index) {
        if (index >= 0 && index < value.size() && value.get(index) instanceof class_2487 compound) return compound;
        return new class_2487();
    }

    @Override
    public int size() {
        return value.size();
    }

    @Override
    public class_2520 get(int index) {
        return value.get(index);
    }

    @Override
    public class_2520 set(int index, class_2520 element) {
        class_2520 old = get(index);
        // Lets a list's sole element be replaced by another type, unlike Minecraft, which throws
        // whenever the types differ.
        if (!canAdd(element) && !(value.size() == 1 && index == 0)) {
            throw new UnsupportedOperationException(String.format("Trying to add tag of type %d to list of %d", element.method_10711(), type));
        }
        if (value.size() == 1) type = element.method_10711();
        value.set(index, element);
        return old;
    }

    @Override
    public void add(int index, class_2520 element) {
        if (!canAdd(element)) {
            throw new UnsupportedOperationException(String.format("Trying to add tag of type %d to list of %d", element.method_10711(), type));
        }
        value.add(index, element);
    }

    @Override
    public class_2520 remove(int index) {
        class_2520 old = value.remove(index);
        if (value.isEmpty()) type = 0;
        return old;
    }

    @Override
    public void clear() {
        value.clear();
        type = 0;
    }

    public class_2499 method_10612() {
        List<class_2520> copy = new ArrayList<>();
        for (class_2520 element : value) copy.add(element.method_10707());
        return new class_2499(copy, type);
    }

    @Override
    public class_2520 method_10707() {
        return method_10612();
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof class_2499 l && l.value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < value.size(); i++) sb.append(i == 0 ? "" : ",").append(value.get(i));
        return sb.append(']').toString();
    }
}
