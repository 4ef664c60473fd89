// Replacement for SpongePowered Mixin's Java agent.
package org.spongepowered.asm.launch;

import com.google.gson.*;

import java.io.*;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

public final class MixinAgent {
    static final String MIXIN = "Lorg/spongepowered/asm/mixin/Mixin;";

    record MixinInfo(String name, List<String> targets, Map<String, String> refs) {
    }

    static final Map<String, List<MixinInfo>> BY_TARGET = new LinkedHashMap<>();
    private static final Set<String> LOADED = new HashSet<>();

    private MixinAgent() {
    }

    public static void premain(String args, Instrumentation inst) {
        ClassLoader loader = ClassLoader.getSystemClassLoader();
        try {
            Enumeration<URL> mods = loader.getResources("fabric.mod.json");
            while (mods.hasMoreElements()) {
                JsonObject mod = readJson(mods.nextElement().openStream());
                JsonArray mixins = mod.has("mixins") ? mod.getAsJsonArray("mixins") : new JsonArray();
                for (JsonElement e : mixins) {
                    // The environment key of an object entry is ignored here; Fabric Loader skips
                    // configs meant for the other side.
                    String config = e.isJsonPrimitive() ? e.getAsString() : e.getAsJsonObject().get("config").getAsString();
                    if (LOADED.add(config)) {
                        loadConfig(loader, config);
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Mixin: cannot read the mod metadata", e);
        }
        MixinMerger.warmUp();
        inst.addTransformer(new Transformer());
    }

    public static void agentmain(String args, Instrumentation inst) {
        premain(args, inst);
    }

    private static void loadConfig(ClassLoader loader, String configName) throws IOException {
        // Only package, refmap and the mixin lists are read; Mixin also honors settings such as
        // priority and a config plugin.
        JsonObject config = readJson(open(loader, configName));
        String pkg = config.get("package").getAsString();
        Map<String, Map<String, String>> refmap = config.has("refmap")
                ? readRefmap(loader, config.get("refmap").getAsString()) : Map.of();
        // All three lists are applied whatever the side, while Mixin applies client only on the
        // client and server only on a dedicated server.
        for (String section : new String[] {"mixins", "client", "server"}) {
            if (!config.has(section)) {
                continue;
            }
            for (JsonElement e : config.getAsJsonArray(section)) {
                String name = (pkg + "." + e.getAsString()).replace('.', '/');
                List<String> targets = readTargets(loader, name);
                MixinInfo info = new MixinInfo(name, targets, refmap.getOrDefault(name, Map.of()));
                for (String target : targets) {
                    // Mixins for one target stay in reading order and are applied in it; Mixin
                    // orders them by priority instead.
                    BY_TARGET.computeIfAbsent(target, k -> new ArrayList<>()).add(info);
                }
            }
        }
    }

    private static Map<String, Map<String, String>> readRefmap(ClassLoader loader, String name) throws IOException {
        InputStream in = loader.getResourceAsStream(name);
        if (in == null) {
            return Map.of();
        }
        JsonObject json = readJson(in);
        JsonObject mappings = json.has("mappings") ? json.getAsJsonObject("mappings") : new JsonObject();
        Map<String, Map<String, String>> result = new HashMap<>();
        for (Map.Entry<String, JsonElement> mixin : mappings.entrySet()) {
            Map<String, String> refs = new HashMap<>();
            for (Map.Entry<String, JsonElement> ref : mixin.getValue().getAsJsonObject().entrySet()) {
                refs.put(ref.getKey(), ref.getValue().getAsString());
            }
            result.put(mixin.getKey(), refs);
        }
        return result;
    }

    private static List<String> readTargets(ClassLoader loader, String mixinName) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(readBytes(loader, mixinName + ".class")).accept(node, ClassReader.SKIP_CODE);
        List<AnnotationNode> annotations = new ArrayList<>();
        if (node.invisibleAnnotations != null) {
            annotations.addAll(node.invisibleAnnotations);
        }
        if (node.visibleAnnotations != null) {
            annotations.addAll(node.visibleAnnotations);
        }
        List<String> targets = new ArrayList<>();
        for (AnnotationNode a : annotations) {
            if (!a.desc.equals(MIXIN) || a.values == null) {
                continue;
            }
            for (int i = 0; i < a.values.size(); i += 2) {
                Object value = a.values.get(i + 1);
                for (Object v : value instanceof List<?> list ? list : List.of(value)) {
                    targets.add(v instanceof Type type ? type.getInternalName() : ((String) v).replace('.', '/'));
                }
            }
        }
        if (targets.isEmpty()) {
            throw new IllegalStateException("Mixin: " + mixinName + " has no @Mixin target");
        }
        return Collections.unmodifiableList(targets);
    }

    static byte[] readBytes(ClassLoader loader, String resource) throws IOException {
        try (InputStream in = open(loader, resource)) {
            return in.readAllBytes();
        }
    }

    private static InputStream open(ClassLoader loader, String resource) throws IOException {
        InputStream in = loader == null ? null : loader.getResourceAsStream(resource);
        if (in == null) {
            in = ClassLoader.getSystemResourceAsStream(resource);
        }
        if (in == null) {
            throw new IOException("Mixin: resource not found: " + resource);
        }
        return in;
    }

    private static JsonObject readJson(InputStream in) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static final class Transformer implements ClassFileTransformer {
        @Override
        public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain,
                                byte[] bytes) {
            List<MixinInfo> mixins = className == null ? null : BY_TARGET.get(className);
            if (mixins == null) {
                return null;
            }
            try {
                // A failure is printed and the class loads without its mixins, whereas Mixin stops
                // the class load with an error.
                return MixinMerger.apply(loader, bytes, mixins);
            } catch (Throwable t) {
                System.err.println("[Mixin] could not apply the mixins of " + className);
                t.printStackTrace();
                return null;
            }
        }
    }
}
