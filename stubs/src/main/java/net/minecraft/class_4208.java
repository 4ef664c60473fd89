// Stand-in for Minecraft 1.20.1 GlobalPos (intermediary class_4208).
package net.minecraft;

public final class class_4208 {
    private final class_5321<class_1937> dimension;
    private final class_2338 pos;

    private class_4208(class_5321<class_1937> dimension, class_2338 pos) {
        this.dimension = dimension;
        this.pos = pos;
    }

    public static class_4208 method_19443(class_5321<class_1937> dimension, class_2338 pos) {
        return new class_4208(dimension, pos.method_10062());
    }

    public class_5321<class_1937> method_19442() {
        return dimension;
    }

    public class_2338 method_19446() {
        return pos;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_4208 g && g.dimension.equals(dimension) && g.pos.equals(pos);
    }

    @Override
    public int hashCode() {
        return 31 * dimension.hashCode() + pos.hashCode();
    }

    @Override
    public String toString() {
        return dimension + " " + pos;
    }
}
