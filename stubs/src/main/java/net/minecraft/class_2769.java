// Stand-in for Minecraft 1.20.1 Property (intermediary class_2769).
package net.minecraft;

import java.util.Collection;

/**
 * Minecraft compares properties by type and name, while this stub keeps Object's identity equals
 * and hashCode, so the state lookup map matches only the same property instances.
 */
public abstract class class_2769<T extends Comparable<T>> {
    private final Class<T> type;
    private final String name;

    protected class_2769(String name, Class<T> type) {
        this.type = type;
        this.name = name;
    }

    public String method_11899() {
        return this.name;
    }

    public Class<T> method_11902() {
        return this.type;
    }

    public abstract Collection<T> method_11898();

    @Override
    public String toString() {
        return "Property{name=" + this.name + ", clazz=" + this.type + ", values=" + this.method_11898() + "}";
    }
}
