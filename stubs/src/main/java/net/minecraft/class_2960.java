// Stand-in for Minecraft 1.20.1 Identifier (intermediary class_2960).
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import org.jetbrains.annotations.Nullable;

public class class_2960 implements Comparable<class_2960> {
    public static final Codec<class_2960> field_25139 = Codec.STRING.comapFlatMap(id -> {
        try {
            return DataResult.success(new class_2960(id));
        } catch (class_151 e) {
            // Minecraft puts the rejected id in front of this error message; here only the
            // exception's message is passed on.
            return DataResult.error(e::getMessage);
        }
    }, class_2960::toString);
    public static final String field_33380 = "minecraft";
    private final String namespace;
    private final String path;

    protected class_2960(String namespace, String path, @Nullable Object extraData) {
        this.namespace = namespace;
        this.path = path;
    }

    public class_2960(String namespace, String path) {
        this(validateNamespace(namespace, path), validatePath(namespace, path), null);
    }

    private class_2960(String[] parts) {
        this(parts[0], parts[1]);
    }

    public class_2960(String id) {
        this(split(id, ':'));
    }

    private static String[] split(String id, char delimiter) {
        String[] parts = {field_33380, id};
        int i = id.indexOf(delimiter);
        if (i >= 0) {
            parts[1] = id.substring(i + 1);
            if (i >= 1) parts[0] = id.substring(0, i);
        }
        return parts;
    }

    public static class_2960 method_43902(String namespace, String path) {
        return new class_2960(namespace, path);
    }

    public String method_12832() {
        return path;
    }

    public String method_12836() {
        return namespace;
    }

    public static boolean method_20208(String path) {
        for (int i = 0; i < path.length(); i++) {
            if (!method_29184(path.charAt(i))) return false;
        }
        return true;
    }

    public static boolean method_20209(String namespace) {
        for (int i = 0; i < namespace.length(); i++) {
            if (!method_29185(namespace.charAt(i))) return false;
        }
        return true;
    }

    public static boolean method_29184(char c) {
        return c == '_' || c == '-' || c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || c == '/' || c == '.';
    }

    private static boolean method_29185(char c) {
        return c == '_' || c == '-' || c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || c == '.';
    }

    private static String validateNamespace(String namespace, String path) {
        if (!method_20209(namespace)) {
            throw new class_151("Non [a-z0-9_.-] character in namespace of location: " + namespace + ":" + path);
        }
        return namespace;
    }

    private static String validatePath(String namespace, String path) {
        if (!method_20208(path)) {
            throw new class_151("Non [a-z0-9/._-] character in path of location: " + namespace + ":" + path);
        }
        return path;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof class_2960 id && id.namespace.equals(namespace) && id.path.equals(path);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + path.hashCode();
    }

    @Override
    public int compareTo(class_2960 other) {
        int i = path.compareTo(other.path);
        return i != 0 ? i : namespace.compareTo(other.namespace);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
