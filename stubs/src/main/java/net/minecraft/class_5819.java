// Stand-in for Minecraft 1.20.1 Random (intermediary class_5819).
package net.minecraft;

public interface class_5819 {
    static class_5819 method_43047() {
        // Seed mixes in thread id; Minecraft's doesn't.
        return new class_5820(System.nanoTime() ^ Thread.currentThread().getId() * 0x9E3779B97F4A7C15L);
    }

    int method_43048(int bound);

    default int method_39332(int min, int max) {
        return method_43048(max - min + 1) + min;
    }

    boolean method_43056();

    float method_43057();

    double method_43058();
}
