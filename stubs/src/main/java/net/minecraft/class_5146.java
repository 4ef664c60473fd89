// Stand-in for Minecraft 1.20.1 Saddleable (intermediary class_5146).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public interface class_5146 {
    boolean method_6765();

    void method_6576(@Nullable class_3419 sound);

    boolean method_6725();
}
