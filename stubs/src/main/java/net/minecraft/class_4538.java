// Stand-in for Minecraft 1.20.1 WorldView (intermediary class_4538).
package net.minecraft;

public interface class_4538 extends class_1941 {
    class_2874 method_8597();

    default boolean method_22347(class_2338 pos) {
        return this.method_8320(pos).method_26215();
    }

    @Override
    default int method_31605() {
        return this.method_8597().height();
    }

    @Override
    default int method_31607() {
        return this.method_8597().minY();
    }
}
