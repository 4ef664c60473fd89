// Stand-in for Minecraft 1.20.1 NetworkThreadUtils (intermediary class_2600).
package net.minecraft;

public class class_2600 {
    public static <T extends class_2547> void method_11074(class_2596<T> packet, T listener, class_1255<?> engine) {
        if (!engine.method_18854()) {
            // Minecraft throws after scheduling the packet, which stops the caller, but this stub
            // returns and the caller runs on.
            engine.execute(() -> packet.method_11054(listener));
        }
    }
}
