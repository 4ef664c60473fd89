// Stand-in for Minecraft 1.20.1 EnumProperty (intermediary class_2754).
package net.minecraft;

import com.google.common.collect.ImmutableSet;
import java.util.*;

public class class_2754<T extends Enum<T>> extends class_2769<T> {
    private final ImmutableSet<T> values;

    protected class_2754(String name, Class<T> type, Collection<T> values) {
        super(name, type);
        if (values.isEmpty()) {
            throw new IllegalArgumentException("Trying to make empty EnumProperty '" + name + "'");
        }
        // Unlike the game, values that share one name are not rejected here.
        this.values = ImmutableSet.copyOf(values);
    }

    @Override
    public Collection<T> method_11898() {
        return this.values;
    }
}
