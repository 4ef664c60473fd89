// Stand-in for Minecraft 1.20.1 Angerable (intermediary class_5354).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public interface class_5354 {

    void method_5980(@Nullable class_1309 target);

    @Nullable
    class_1309 method_5968();
}
