// Stand-in for Minecraft 1.20.1 IndexedIterable (intermediary class_2359).
package net.minecraft;


public interface class_2359<T> extends Iterable<T> {
}
