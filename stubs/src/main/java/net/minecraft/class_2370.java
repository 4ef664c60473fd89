// Stand-in for Minecraft 1.20.1 SimpleRegistry (intermediary class_2370).
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.stream.Collectors;
import org.jetbrains.annotations.Nullable;

public class class_2370<T> implements class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final List<class_6880.class_6883<T>> rawIdToEntry = new ArrayList<>();
    private final Map<class_2960, class_6880.class_6883<T>> idToEntry = new LinkedHashMap<>();
    private final Map<class_5321<T>, class_6880.class_6883<T>> keyToEntry = new HashMap<>();
    private final Map<T, class_6880.class_6883<T>> valueToEntry = new IdentityHashMap<>();
    private final Map<class_6862<T>, Set<T>> tags = new LinkedHashMap<>();
    private final Set<class_6862<T>> loadedTags = new HashSet<>();

    public class_2370(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    @Override
    public synchronized class_6880.class_6883<T> add(class_5321<T> key, T value) {
        // There is no frozen state here, so values can be added at any time, unlike Minecraft's
        // SimpleRegistry, which throws once the registry is frozen.
        if (value == null) throw new NullPointerException("Adding null value to " + this.key);
        if (idToEntry.containsKey(key.method_29177())) {
            throw new IllegalStateException("Adding duplicate key '" + key + "' to registry " + this.key);
        }
        if (valueToEntry.containsKey(value)) {
            throw new IllegalStateException("Adding duplicate value '" + value + "' to registry " + this.key);
        }
        class_6880.class_6883<T> entry = new class_6880.class_6883<>(key, value);
        entry.tagLoader = this::loadTag;
        rawIdToEntry.add(entry);
        idToEntry.put(key.method_29177(), entry);
        keyToEntry.put(key, entry);
        valueToEntry.put(value, entry);
        return entry;
    }

    @Override
    public class_5321<? extends class_2378<T>> method_30517() {
        return key;
    }

    @Nullable
    @Override
    public class_2960 method_10221(T value) {
        class_6880.class_6883<T> entry = valueToEntry.get(value);
        return entry == null ? null : entry.method_40237().method_29177();
    }

    @Override
    public Optional<class_5321<T>> method_29113(T value) {
        return Optional.ofNullable(valueToEntry.get(value)).map(class_6880.class_6883::method_40237);
    }

    @Nullable
    @Override
    public T method_29107(@Nullable class_5321<T> key) {
        class_6880.class_6883<T> entry = key == null ? null : keyToEntry.get(key);
        return entry == null ? null : entry.comp_349();
    }

    @Nullable
    @Override
    public T method_10223(@Nullable class_2960 id) {
        class_6880.class_6883<T> entry = id == null ? null : idToEntry.get(id);
        return entry == null ? null : entry.comp_349();
    }

    @Override
    public boolean method_10250(class_2960 id) {
        return idToEntry.containsKey(id);
    }

    @Override
    public class_6880<T> method_47983(T value) {
        class_6880.class_6883<T> entry = valueToEntry.get(value);
        return entry != null ? entry : class_6880.method_40223(value);
    }

    @Override
    public void addToTag(class_6862<T> tag, T value) {
        class_6880.class_6883<T> entry = valueToEntry.get(value);
        if (entry == null) throw new IllegalStateException("Value not registered in " + key + ": " + value);
        tags.computeIfAbsent(tag, t -> new LinkedHashSet<>()).add(value);
        entry.addTag(tag);
    }

    /** The first time a tag is asked for, reads its members from data/<namespace>/tags/<folder>/<path>.json in every jar and folder of the class path, as the host loads the mods' data. */
    private synchronized void loadTag(class_6862<T> tag) {
        if (!loadedTags.add(tag)) return;
        String registry = key.method_29177().method_12832();
        String folder = Set.of("block", "item", "entity_type", "fluid", "game_event").contains(registry) ? registry + "s" : registry;
        try {
            Enumeration<URL> files = class_2370.class.getClassLoader().getResources("data/" + tag.comp_327().method_12836() + "/tags/" + folder + "/" + tag.comp_327().method_12832() + ".json");
            while (files.hasMoreElements()) {
                try (Reader reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    // Each entry is read as a plain id string; Minecraft's tag files may also hold
                    // #tag references, entries written as objects with id and required, and a
                    // replace flag, which this loader does not handle as the game does.
                    for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
                        class_6880.class_6883<T> entry = idToEntry.get(new class_2960(value.getAsString()));
                        if (entry == null) throw new IllegalStateException("Tag " + tag + " names an unregistered " + value);
                        addToTag(tag, entry.comp_349());
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public Iterator<T> iterator() {
        // Iteration walks a copy taken at call time, so later adds do not show up in it, unlike
        // Minecraft, which iterates a live view of its entry list.
        return rawIdToEntry.stream().map(class_6880.class_6883::comp_349).collect(Collectors.toList()).iterator();
    }

    @Override
    public String toString() {
        return "Registry[" + key.method_29177() + " (" + rawIdToEntry.size() + ")]";
    }
}
