// Stand-in for Minecraft 1.20.1 DataTracker (intermediary class_2945).
package net.minecraft;

import java.util.*;

public class class_2945 {
    private static final Map<Class<?>, Integer> LAST_IDS = new HashMap<>();
    private final class_1297 field_13331;
    private final Map<class_2940<?>, Object> entries = new LinkedHashMap<>();
    private boolean field_13333;

    public class_2945(class_1297 trackedEntity) {
        this.field_13331 = trackedEntity;
    }

    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) {
        synchronized (LAST_IDS) {
            int id;
            if (LAST_IDS.containsKey(entityClass)) {
                id = LAST_IDS.get(entityClass) + 1;
            } else {
                int last = -1;
                for (Class<?> c = entityClass.getSuperclass(); c != null; c = c.getSuperclass()) {
                    if (LAST_IDS.containsKey(c)) {
                        last = LAST_IDS.get(c);
                        break;
                    }
                }
                id = last + 1;
            }
            if (id > 254) throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
            LAST_IDS.put(entityClass, id);
            return handler.method_12717(id);
        }
    }

    public <T> void method_12784(class_2940<T> key, T initialValue) {
        // Minecraft keys entries by the numeric id and also checks the id range and the handler's
        // registration; this stub keys by the key object itself, so two keys with the same id are
        // not caught as duplicates.
        if (this.entries.containsKey(key)) throw new IllegalArgumentException("Duplicate id value for " + key.method_12713() + "!");
        this.entries.put(key, initialValue);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) {
        if (!this.entries.containsKey(key)) throw new IllegalArgumentException("Unknown tracked data " + key + " for " + this.field_13331);
        return (T) this.entries.get(key);
    }

    public <T> void method_12778(class_2940<T> key, T value) {
        this.method_49743(key, value, false);
    }

    public <T> void method_49743(class_2940<T> key, T value, boolean force) {
        if (!this.entries.containsKey(key)) throw new IllegalArgumentException("Unknown tracked data " + key + " for " + this.field_13331);
        Object old = this.entries.get(key);
        if (force || !java.util.Objects.equals(old, value)) {
            // Minecraft also marks the single entry dirty; this stub keeps only the tracker-wide
            // flag.
            this.entries.put(key, value);
            this.field_13333 = true;
            this.field_13331.method_5674(key);
        }
    }
}
