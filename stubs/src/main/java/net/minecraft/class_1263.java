// Stand-in for Minecraft 1.20.1 Inventory (intermediary class_1263).
package net.minecraft;

public interface class_1263 {
    int method_5439();

    class_1799 method_5438(int slot);

    class_1799 method_5434(int slot, int amount);

    class_1799 method_5441(int slot);

    void method_5447(int slot, class_1799 stack);

    default int method_5444() {
        return 64;
    }

    void method_5431();

    /**
     * Vanilla Inventory leaves clear abstract, with no default.
     */
    default void method_5448() {
        for (int i = 0; i < this.method_5439(); i++) {
            this.method_5447(i, class_1799.field_8037);
        }
    }
}
