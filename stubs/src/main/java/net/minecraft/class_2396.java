// Stand-in for Minecraft 1.20.1 ParticleType (intermediary class_2396).
package net.minecraft;

public abstract class class_2396<T extends class_2394> {
    private final boolean field_11196;

    protected class_2396(boolean alwaysShow) {
        this.field_11196 = alwaysShow;
    }
}
