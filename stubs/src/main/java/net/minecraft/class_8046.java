// Stand-in for Minecraft 1.20.1 Ownable (intermediary class_8046).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public interface class_8046 {
    @Nullable
    class_1297 method_24921();
}
