// Stand-in for Minecraft 1.20.1 LootPoolEntry (intermediary class_79).
package net.minecraft;

/**
 * Entries take no loot conditions here, unlike Minecraft's LootPoolEntry, whose constructor
 * receives them.
 */
public abstract class class_79 {
    protected class_79() {
    }

    public abstract static class class_80<T extends class_79.class_80<T>> {
        protected abstract T method_416();

        public abstract class_79 method_419();
    }
}
