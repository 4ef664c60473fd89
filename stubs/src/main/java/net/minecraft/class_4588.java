// Stand-in for Minecraft 1.20.1 VertexConsumer (intermediary class_4588).
package net.minecraft;

public interface class_4588 {
    class_4588 EMPTY = new class_4588() {
    };
}
