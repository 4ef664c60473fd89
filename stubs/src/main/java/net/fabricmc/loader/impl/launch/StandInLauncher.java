// Stand-in for Fabric Loader's game launch.
package net.fabricmc.loader.impl.launch;

import com.google.gson.JsonObject;

import dev.onyxstudios.cca.internal.entity.CardinalEntityInternals;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.*;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public final class StandInLauncher {
    private static MinecraftServer server;
    private static class_310 client;

    private StandInLauncher() {
    }

    public static synchronized void boot() {
        if (server != null) {
            return;
        }
        FabricLoader loader = FabricLoader.getInstance();
        for (ModInitializer initializer : loader.getEntrypoints("main", ModInitializer.class)) {
            initializer.onInitialize();
        }
        CardinalEntityInternals.loadInitializers();
        // The server is created and its start events fire before any client initializer runs; in
        // Fabric's client launch the client initializers run right after the main ones, before any
        // server exists.
        MinecraftServer started = new MinecraftServer();
        ServerLifecycleEvents.SERVER_STARTING.invoker().onServerStarting(started);
        server = started;
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(started);
        client = new class_310();
        client.server = started;
        for (ClientModInitializer initializer : loader.getEntrypoints("client", ClientModInitializer.class)) {
            initializer.onInitializeClient();
        }
    }

    public static MinecraftServer server() {
        return server;
    }

    public static class_310 client() {
        return client;
    }

    public static Set<String> modIds() {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject json : FabricLoader.getInstance().getModJsons()) {
            if (json.has("id")) {
                ids.add(json.get("id").getAsString());
            }
        }
        return ids;
    }

    public static void main(String[] args) throws IllegalAccessException {
        boot();
        Set<String> mods = modIds();
        System.out.println("Started mods " + mods + " (development environment: "
                + FabricLoader.getInstance().isDevelopmentEnvironment() + ")");
        System.getProperties().stringPropertyNames().stream().sorted()
                .filter(key -> mods.stream().anyMatch(mod -> key.startsWith(mod + ".")))
                .forEach(key -> System.out.println("  " + key + "=" + System.getProperty(key)));
        for (Field field : class_7923.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && class_2378.class.isAssignableFrom(field.getType())) {
                printIds((class_2378<?>) field.get(null), mods);
            }
        }
        System.exit(0);
    }

    private static <T> void printIds(class_2378<T> registry, Set<String> mods) {
        List<String> ids = new ArrayList<>();
        for (T entry : registry) {
            class_2960 id = registry.method_10221(entry);
            if (id != null && mods.contains(id.method_12836())) {
                ids.add(id.toString());
            }
        }
        if (!ids.isEmpty()) {
            ids.sort(null);
            System.out.println(registry.method_30517().method_29177() + " (" + ids.size() + "):");
            ids.forEach(id -> System.out.println("  " + id));
        }
    }
}
