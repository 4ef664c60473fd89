// Stand-in for Minecraft 1.20.1 AnimatedParticle (intermediary class_708).
package net.minecraft;

public class class_708 extends class_4003 {
    protected final class_4002 field_17866;
    private float field_3881;
    private float field_3880;
    private float field_3879;
    private boolean field_3882;

    protected class_708(class_638 world, double x, double y, double z, class_4002 spriteProvider, float upwardsAcceleration) {
        super(world, x, y, z);
        this.field_3862 = 0.91f;
        this.field_3844 = upwardsAcceleration;
        this.field_17866 = spriteProvider;
    }

    public void method_3093(int rgbHex) {
        this.field_3881 = (float) ((rgbHex & 0xFF0000) >> 16) / 255.0f;
        this.field_3880 = (float) ((rgbHex & 0xFF00) >> 8) / 255.0f;
        this.field_3879 = (float) (rgbHex & 0xFF) / 255.0f;
        this.field_3882 = true;
    }
}
