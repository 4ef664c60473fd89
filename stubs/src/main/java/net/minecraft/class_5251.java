// Stand-in for Minecraft 1.20.1 TextColor (intermediary class_5251).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public final class class_5251 {
    private final int rgb;
    @Nullable
    private final String name;

    private class_5251(int rgb, @Nullable String name) {
        this.rgb = rgb & 0xFFFFFF;
        this.name = name;
    }

    @Nullable
    public static class_5251 method_27718(class_124 formatting) {
        Integer color = formatting.method_532();
        // Builds a new instance on each call; Minecraft returns a cached one per formatting.
        return color == null ? null : new class_5251(color, formatting.method_537());
    }

    public String method_27721() {
        return name != null ? name : String.format("#%06X", rgb);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_5251 c && c.rgb == rgb;
    }

    @Override
    public int hashCode() {
        return rgb;
    }

    @Override
    public String toString() {
        return method_27721();
    }
}
