// Stand-in for Minecraft 1.20.1 IntProperty (intermediary class_2758).
package net.minecraft;

import com.google.common.collect.ImmutableSet;
import java.util.Collection;

public class class_2758 extends class_2769<Integer> {
    private final ImmutableSet<Integer> values;
    private final int min;
    private final int max;

    protected class_2758(String name, int min, int max) {
        super(name, Integer.class);
        if (min < 0 || max <= min) {
            // The game gives separate messages for a negative min and for a max not above min.
            throw new IllegalArgumentException("Bad range for " + name + ": " + min + ".." + max);
        }
        this.min = min;
        this.max = max;
        ImmutableSet.Builder<Integer> builder = ImmutableSet.builder();
        for (int i = min; i <= max; i++) {
            builder.add(i);
        }
        this.values = builder.build();
    }

    public static class_2758 method_11867(String name, int min, int max) {
        return new class_2758(name, min, max);
    }

    @Override
    public Collection<Integer> method_11898() {
        return this.values;
    }
}
