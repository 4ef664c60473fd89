// Stand-in for Minecraft 1.20.1 VertexConsumerProvider (intermediary class_4597).
package net.minecraft;

public interface class_4597 {
    class_4597 EMPTY = layer -> class_4588.EMPTY;

    class_4588 getBuffer(class_1921 layer);
}
