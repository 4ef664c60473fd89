// Stand-in for Cardinal Components API's ComponentKey.
package dev.onyxstudios.cca.api.v3.component;

import dev.onyxstudios.cca.internal.entity.CardinalEntityInternals;

import java.util.NoSuchElementException;
import java.util.Optional;

import net.minecraft.class_2960;

public final class ComponentKey<C extends Component> {
    private final class_2960 id;
    private final Class<C> componentClass;

    ComponentKey(class_2960 id, Class<C> componentClass) {
        this.id = id;
        this.componentClass = componentClass;
    }

    public class_2960 getId() {
        return id;
    }

    public Class<C> getComponentClass() {
        return componentClass;
    }

    public C getNullable(Object provider) {
        return CardinalEntityInternals.getComponent(this, provider);
    }

    public C get(Object provider) {
        C component = getNullable(provider);
        if (component == null) throw new NoSuchElementException(provider + " provides no component of type " + id);
        return component;
    }

    public Optional<C> maybeGet(Object provider) {
        return provider == null ? Optional.empty() : Optional.ofNullable(getNullable(provider));
    }

    public void sync(Object provider) {
        CardinalEntityInternals.sync(this, provider);
    }

    @Override
    public String toString() {
        return "ComponentKey[" + id + "]";
    }
}
