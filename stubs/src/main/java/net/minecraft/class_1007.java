// Stand-in for Minecraft 1.20.1 PlayerEntityRenderer (intermediary class_1007).
package net.minecraft;

public class class_1007 extends class_922<class_742, class_591<class_742>> {
    private final boolean slim;

    public class_1007(class_5617.class_5618 ctx, boolean slim) {
        // Vanilla bakes this from ctx's player layer.
        super(ctx, new class_591<>(class_591.standInRoot(), slim), 0.5f);
        this.slim = slim;
    }
}
