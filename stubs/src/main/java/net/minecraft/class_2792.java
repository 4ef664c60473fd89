// Stand-in for Minecraft 1.20.1 ServerPlayPacketListener (intermediary class_2792).
package net.minecraft;

public interface class_2792 extends class_2547 {
    default void method_12080(class_2863 packet) {
    }
}
