// Stand-in for Minecraft 1.20.1 ClientPlayPacketListener (intermediary class_2602).
package net.minecraft;

public interface class_2602 extends class_2547 {
    default void method_11094(class_2622 packet) {
    }

    default void method_17586(class_3943 packet) {
    }
}
