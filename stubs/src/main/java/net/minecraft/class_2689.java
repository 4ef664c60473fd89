// Stand-in for Minecraft 1.20.1 StateManager (intermediary class_2689).
package net.minecraft;

import com.google.common.collect.*;
import java.util.*;
import java.util.function.Function;
import org.jetbrains.annotations.Nullable;

public class class_2689<O, S extends class_2688<O, S>> {
    private final O owner;
    private final ImmutableSortedMap<String, class_2769<?>> properties;
    private final ImmutableList<S> states;

    /**
     * Minecraft uses defaultStateGetter to build the state codec, but here it is never used.
     */
    protected class_2689(Function<O, S> defaultStateGetter, O owner, class_2691<O, S> factory, Map<String, class_2769<?>> propertiesMap) {
        this.owner = owner;
        this.properties = ImmutableSortedMap.copyOf(propertiesMap);
        List<Map<class_2769<?>, Comparable<?>>> combinations = new ArrayList<>();
        combinations.add(new LinkedHashMap<>());
        for (class_2769<?> property : this.properties.values()) {
            List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<class_2769<?>, Comparable<?>> combination : combinations) {
                for (Comparable<?> value : property.method_11898()) {
                    Map<class_2769<?>, Comparable<?>> extended = new LinkedHashMap<>(combination);
                    extended.put(property, value);
                    next.add(extended);
                }
            }
            combinations = next;
        }
        Map<Map<class_2769<?>, Comparable<?>>, S> byValues = new HashMap<>();
        ImmutableList.Builder<S> builder = ImmutableList.builder();
        for (Map<class_2769<?>, Comparable<?>> combination : combinations) {
            S state = factory.create(owner, ImmutableMap.copyOf(combination));
            byValues.put(new HashMap<>(combination), state);
            builder.add(state);
        }
        this.states = builder.build();
        for (S state : this.states) {
            state.setStatesByValues(byValues);
        }
    }

    public ImmutableList<S> method_11662() {
        return this.states;
    }

    public S method_11664() {
        return this.states.get(0);
    }

    @Override
    public String toString() {
        return "StateManager{owner=" + this.owner + ", properties=" + this.properties.keySet() + "}";
    }

    public static class class_2690<O, S extends class_2688<O, S>> {
        private final O owner;
        private final Map<String, class_2769<?>> namedProperties = new HashMap<>();

        public class_2690(O owner) {
            this.owner = owner;
        }

        public class_2690<O, S> method_11667(class_2769<?>... properties) {
            for (class_2769<?> property : properties) {
                // Minecraft also rejects names outside lowercase letters, digits and underscores,
                // and properties with fewer than two values; this stub checks only for duplicates.
                if (this.namedProperties.containsKey(property.method_11899())) {
                    throw new IllegalArgumentException(this.owner + " has duplicate property: " + property.method_11899());
                }
                this.namedProperties.put(property.method_11899(), property);
            }
            return this;
        }

        public class_2689<O, S> method_11668(Function<O, S> defaultStateGetter, class_2691<O, S> factory) {
            return new class_2689<>(defaultStateGetter, this.owner, factory, this.namedProperties);
        }
    }

    public interface class_2691<O, S> {
        S create(O owner, ImmutableMap<class_2769<?>, Comparable<?>> entries);
    }
}
