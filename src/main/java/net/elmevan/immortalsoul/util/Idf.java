/*
 * Builds class_2960 identifiers, defaulting the namespace to "immortalsoul" when only a path is
 * given.
 */
package net.elmevan.immortalsoul.util;

import net.minecraft.class_2960;

public class Idf {
    public static class_2960 of(String namespace, String path) {
        return class_2960.method_43902(namespace, path);
    }

    public static class_2960 of(String path) {
        return class_2960.method_43902("immortalsoul", path);
    }
}
