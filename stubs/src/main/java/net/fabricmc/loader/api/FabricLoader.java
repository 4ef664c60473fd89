// Stand-in for Fabric Loader's FabricLoader.
package net.fabricmc.loader.api;

import com.google.gson.*;

import java.io.*;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.*;


public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    private List<JsonObject> modJsons;
    private final Map<String, Object> instances = new HashMap<>();

    private FabricLoader() {
    }

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public boolean isDevelopmentEnvironment() {
        return Boolean.getBoolean("fabric.development");
    }

    public Path getConfigDir() {
        // Relative to the working directory unless fabric.configDir is set; Fabric Loader uses the
        // game directory's config folder.
        return Path.of(System.getProperty("fabric.configDir", "config"));
    }

    public synchronized <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> result = new ArrayList<>();
        for (JsonObject json : modJsons()) {
            if (!json.has("entrypoints") || !json.getAsJsonObject("entrypoints").has(key)) continue;
            for (JsonElement entry : json.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
                String value = entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString();
                Object instance = instances.computeIfAbsent(value, FabricLoader::create);
                if (!type.isInstance(instance)) {
                    throw new IllegalStateException("Entrypoint " + value + " of '" + key + "' is not a " + type.getName());
                }
                result.add(type.cast(instance));
            }
        }
        return result;
    }

    public synchronized List<JsonObject> getModJsons() {
        return List.copyOf(modJsons());
    }

    private List<JsonObject> modJsons() {
        if (modJsons == null) {
            modJsons = new ArrayList<>();
            try {
                // Mods come only from fabric.mod.json files on the class path; Fabric Loader also
                // scans the mods folder.
                Enumeration<URL> urls = classLoader().getResources("fabric.mod.json");
                while (urls.hasMoreElements()) {
                    try (Reader reader = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
                        modJsons.add(JsonParser.parseReader(reader).getAsJsonObject());
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read fabric.mod.json", e);
            }
        }
        return modJsons;
    }

    private static ClassLoader classLoader() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        return loader != null ? loader : ClassLoader.getSystemClassLoader();
    }

    private static Object create(String value) {
        try {
            // Only class and class::field forms work; Fabric's default adapter also takes
            // class::method.
            int split = value.indexOf("::");
            Class<?> clazz = Class.forName(split < 0 ? value : value.substring(0, split), true, classLoader());
            if (split >= 0) {
                Field field = clazz.getField(value.substring(split + 2));
                return field.get(null);
            }
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create entrypoint " + value, e);
        }
    }
}
