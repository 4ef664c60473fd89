// Stand-in for Cardinal Components API's entity internals.
package dev.onyxstudios.cca.internal.entity;

import com.google.common.collect.MapMaker;

import dev.onyxstudios.cca.api.v3.component.*;
import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;
import dev.onyxstudios.cca.api.v3.entity.*;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1297;
import net.minecraft.class_2487;
import net.minecraft.class_310;
import net.minecraft.class_3222;

public final class CardinalEntityInternals {
    public static final String NBT_KEY = "cardinal_components";

    private record Entry(Class<?> target, ComponentKey<?> key, ComponentFactory<Object, ? extends Component> factory,
                                RespawnCopyStrategy<Component> respawnStrategy) {
    }

    private static final Map<String, Entry> REGISTRATIONS = new LinkedHashMap<>();
    private static final Map<ComponentKey<?>, Map<Object, Component>> ATTACHED = new ConcurrentHashMap<>();
    private static boolean initializersLoaded;

    private static final EntityComponentFactoryRegistry REGISTRY = new EntityComponentFactoryRegistry() {
        @Override
        public <C extends Component, E extends class_1297> Registration<C, E> beginRegistration(Class<E> target, ComponentKey<C> key) {
            return new Registration<>() {
                private RespawnCopyStrategy<? super C> strategy;

                @Override
                public Registration<C, E> respawnStrategy(RespawnCopyStrategy<? super C> strategy) {
                    this.strategy = strategy;
                    return this;
                }

                @Override
                public void end(ComponentFactory<E, C> factory) {
                    // The strategy is kept in the Entry, but nothing here applies it when a player
                    // respawns, as Cardinal Components does.
                    register(target, key, factory, strategy);
                }
            };
        }
    };

    private CardinalEntityInternals() {
    }

    public static void loadInitializers() {
        synchronized (REGISTRATIONS) {
            if (initializersLoaded) return;
            initializersLoaded = true;
        }
        for (String key : List.of("cardinal-components", "cardinal-components-entity")) {
            for (Object entrypoint : FabricLoader.getInstance().getEntrypoints(key, Object.class)) {
                if (entrypoint instanceof EntityComponentInitializer initializer) {
                    initializer.registerEntityComponentFactories(REGISTRY);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static void register(Class<?> target, ComponentKey<?> key, ComponentFactory<?, ?> factory, RespawnCopyStrategy<?> strategy) {
        synchronized (REGISTRATIONS) {
            REGISTRATIONS.put(target.getName() + "|" + key.getId(), new Entry(target, key,
                    (ComponentFactory<Object, ? extends Component>) factory, (RespawnCopyStrategy<Component>) strategy));
        }
    }

    private static Entry findRegistration(ComponentKey<?> key, Object provider) {
        Entry best = null;
        synchronized (REGISTRATIONS) {
            for (Entry registration : REGISTRATIONS.values()) {
                if (registration.key() == key && registration.target().isInstance(provider)
                        && (best == null || best.target().isAssignableFrom(registration.target()))) {
                    best = registration;
                }
            }
        }
        return best;
    }

    private static List<ComponentKey<?>> keysOf(Object provider) {
        List<ComponentKey<?>> keys = new ArrayList<>();
        synchronized (REGISTRATIONS) {
            for (Entry registration : REGISTRATIONS.values()) {
                if (registration.target().isInstance(provider) && !keys.contains(registration.key())) keys.add(registration.key());
            }
        }
        return keys;
    }

    public static <C extends Component> C getComponent(ComponentKey<C> key, Object provider) {
        if (!(provider instanceof class_1297)) return null;
        loadInitializers();
        // Components are made lazily on first lookup and held in a weak-key map; Cardinal
        // Components creates them with the entity's component container.
        Map<Object, Component> attached = ATTACHED.computeIfAbsent(key, k -> new MapMaker().weakKeys().makeMap());
        Component component = attached.get(provider);
        if (component == null) {
            Entry registration = findRegistration(key, provider);
            if (registration == null) return null;
            component = registration.factory().createComponent(provider);
            Component raced = attached.putIfAbsent(provider, component);
            if (raced != null) component = raced;
        }
        return key.getComponentClass().cast(component);
    }

    /**
     * Only copies state from the integrated server's player into the same client's local player,
     * in process; Cardinal Components instead sends a sync packet to players watching the entity
     * for whom shouldSyncWith holds.
     */
    public static <C extends Component> void sync(ComponentKey<C> key, Object provider) {
        if (!(provider instanceof class_3222 serverPlayer)) return;
        class_310 client = class_310.method_1551();
        if (client == null || client.serverPlayer != serverPlayer || client.field_1724 == null) return;
        C component = getComponent(key, serverPlayer);
        if (!(component instanceof AutoSyncedComponent synced) || !synced.shouldSyncWith(serverPlayer)) return;
        C target = getComponent(key, client.field_1724);
        if (target != null && target != component) RespawnCopyStrategy.copy(component, target);
    }

    public static void writeToNbt(class_1297 entity, class_2487 nbt) {
        loadInitializers();
        class_2487 all = new class_2487();
        for (ComponentKey<?> key : keysOf(entity)) {
            Component component = getComponent(key, entity);
            if (component == null) continue;
            class_2487 tag = new class_2487();
            component.writeToNbt(tag);
            all.method_10566(key.getId().toString(), tag);
        }
        if (!all.method_33133()) nbt.method_10566(NBT_KEY, all);
    }

    public static void readFromNbt(class_1297 entity, class_2487 nbt) {
        loadInitializers();
        if (!nbt.method_10573(NBT_KEY, 10)) return;
        class_2487 all = nbt.method_10562(NBT_KEY);
        for (ComponentKey<?> key : keysOf(entity)) {
            String id = key.getId().toString();
            Component component = getComponent(key, entity);
            if (component != null && all.method_10573(id, 10)) component.readFromNbt(all.method_10562(id));
        }
    }
}
