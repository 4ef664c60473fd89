// Stand-in for Minecraft 1.20.1 HeightContext (intermediary class_5868).
package net.minecraft;

public class class_5868 {
    /**
     * No getters here, unlike Minecraft.
     */
    private final int minY;
    private final int height;

    public class_5868(class_2794 generator, class_5539 world) {
        this.minY = Math.max(world.method_31607(), generator.method_33730());
        this.height = Math.min(world.method_31605(), generator.method_12104());
    }
}
