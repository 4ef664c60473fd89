// Stand-in for Minecraft 1.20.1 ShapeContext (intermediary class_3726).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public interface class_3726 {
    static class_3726 method_16194() {
        return () -> null;
    }

    @Nullable
    class_1297 getEntity();
}
