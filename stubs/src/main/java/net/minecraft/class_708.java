// Stand-in for Minecraft 1.20.1 AnimatedParticle (intermediary class_708).
package net.minecraft;

public class class_708 extends class_4003 {

    protected class_708(class_638 world, double x, double y, double z, class_4002 spriteProvider, float upwardsAcceleration) {
        super(world, x, y, z);
        this.field_3862 = 0.91f;
        this.field_3844 = upwardsAcceleration;
    }

    /**
     * Ignores the color, unlike Minecraft's setColor.
     */
    public void method_3093(int rgbHex) {
    }
}
