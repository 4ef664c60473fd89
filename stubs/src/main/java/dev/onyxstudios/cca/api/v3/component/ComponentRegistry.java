// Stand-in for Cardinal Components API's ComponentRegistry.
package dev.onyxstudios.cca.api.v3.component;

import java.util.*;

import net.minecraft.class_2960;

public final class ComponentRegistry {
    private static final Map<String, ComponentKey<?>> KEYS = new LinkedHashMap<>();

    private ComponentRegistry() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <C extends Component> ComponentKey<C> getOrCreate(class_2960 componentId, Class<C> componentClass) {
        ComponentKey<?> key = KEYS.get(componentId.toString());
        if (key == null) {
            key = new ComponentKey<>(componentId, componentClass);
            KEYS.put(componentId.toString(), key);
        } else if (key.getComponentClass() != componentClass) {
            throw new IllegalStateException("Component " + componentId + " is already registered with " + key.getComponentClass());
        }
        return (ComponentKey<C>) key;
    }

    public static synchronized ComponentKey<?> get(class_2960 id) {
        return KEYS.get(id.toString());
    }
}
