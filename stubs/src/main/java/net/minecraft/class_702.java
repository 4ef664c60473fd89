// Stand-in for Minecraft 1.20.1 ParticleManager (intermediary class_702).
package net.minecraft;

import java.util.*;

import net.fabricmc.fabric.api.client.particle.v1.FabricSpriteProvider;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;

public class class_702 {
    protected class_638 field_3834;
    private final Map<class_2396<?>, class_707<?>> factories = new HashMap<>();
    private final List<class_703> particles = new ArrayList<>();
    private final List<Request> requests = new ArrayList<>();

    public class_702(class_638 world) {
        this.field_3834 = world;
    }

    /**
     * Unlike Minecraft, this stub logs every request and builds each factory on first use of its
     * particle type through Fabric's factory registry.
     */
    public class_703 method_3056(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        this.requests.add(new Request(parameters, x, y, z, velocityX, velocityY, velocityZ));
        class_703 particle = this.method_3055(parameters, x, y, z, velocityX, velocityY, velocityZ);
        if (particle != null)
            this.method_3058(particle);
        return particle;
    }

    @SuppressWarnings("unchecked")
    private <T extends class_2394> class_703 method_3055(T parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        class_2396<T> type = (class_2396<T>) parameters.method_10295();
        class_707<T> factory = (class_707<T>) this.factories.get(type);
        if (factory == null) {
            factory = ParticleFactoryRegistry.getInstance().createFactory(type, new Sprites(class_7923.field_41180.method_10221(type)));
            if (factory != null)
                this.factories.put(type, factory);
        }
        return factory == null ? null : factory.method_3090(parameters, this.field_3834, x, y, z, velocityX, velocityY, velocityZ);
    }

    public void method_3058(class_703 particle) {
        this.particles.add(particle);
    }

    public List<Request> getRequests() {
        return Collections.unmodifiableList(this.requests);
    }

    private record Sprites(class_2960 id) implements FabricSpriteProvider {
        @Override
        public class_1058 method_18138(int age, int maxAge) {
            return new class_1058(this.id == null ? null : class_2960.method_43902(this.id.method_12836(), "particle/" + this.id.method_12832()));
        }

        @Override
        public class_1058 method_18139(class_5819 random) {
            return method_18138(0, 1);
        }
    }

    public record Request(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
    }
}
