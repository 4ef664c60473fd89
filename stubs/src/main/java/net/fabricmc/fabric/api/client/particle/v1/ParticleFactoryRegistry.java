// Stand-in for Fabric API's ParticleFactoryRegistry.
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_707;

public final class ParticleFactoryRegistry {
    private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();

    private final Map<class_2396<?>, PendingParticleFactory<?>> factories = new ConcurrentHashMap<>();

    private ParticleFactoryRegistry() {
    }

    public static ParticleFactoryRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Only the pending-factory form exists here; Fabric's registry also has a register overload
     * taking a finished particle factory.
     */
    public <T extends class_2394> void register(class_2396<T> type, PendingParticleFactory<T> constructor) {
        factories.put(type, constructor);
    }

    @SuppressWarnings("unchecked")
    public <T extends class_2394> class_707<T> createFactory(class_2396<T> type, FabricSpriteProvider sprites) {
        PendingParticleFactory<T> pending = (PendingParticleFactory<T>) factories.get(type);
        return pending == null ? null : pending.create(sprites);
    }

    @FunctionalInterface
    public interface PendingParticleFactory<T extends class_2394> {
        class_707<T> create(FabricSpriteProvider provider);
    }
}
