// Stand-in for Minecraft 1.20.1 WeightedList (intermediary class_6032).
package net.minecraft;

import java.util.*;
import java.util.stream.Stream;

public class class_6032<U> implements Iterable<U> {
    /**
     * One generator is shared by every list here, where Minecraft gives each list its own.
     */
    private static final class_5819 RANDOM = class_5819.method_43047();
    protected final List<class_6033<U>> field_30184;

    public class_6032() {
        this(new ArrayList<>());
    }

    private class_6032(List<class_6033<U>> entries) {
        this.field_30184 = new ArrayList<>(entries);
    }

    public class_6032<U> method_35093(U data, int weight) {
        field_30184.add(new class_6033<>(data, weight));
        return this;
    }

    public class_6032<U> method_35088() {
        field_30184.forEach(entry -> entry.method_35094(RANDOM.method_43057()));
        field_30184.sort(Comparator.comparingDouble(class_6033::method_35095));
        return this;
    }

    public Stream<U> method_35094() {
        return field_30184.stream().map(class_6033::method_35096);
    }

    @Override
    public java.util.Iterator<U> iterator() {
        return method_35094().iterator();
    }

    @Override
    public String toString() {
        return "ShufflingList[" + field_30184 + "]";
    }

    public static class class_6033<T> {
        final T data;
        final int weight;
        private double shuffledOrder;

        class_6033(T data, int weight) {
            this.data = data;
            this.weight = weight;
        }

        private double method_35095() {
            return shuffledOrder;
        }

        void method_35094(float random) {
            this.shuffledOrder = -Math.pow(random, 1.0F / weight);
        }

        public T method_35096() {
            return data;
        }

        @Override
        public String toString() {
            return weight + ":" + data;
        }
    }
}
