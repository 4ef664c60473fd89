// Stand-in for Minecraft 1.20.1 Particle (intermediary class_703).
package net.minecraft;

import java.util.Random;

public abstract class class_703 {
    protected final class_638 field_3851;
    protected double field_3852;
    protected double field_3869;
    protected double field_3850;
    protected boolean field_3843;
    protected int field_3866;
    protected int field_3847;
    protected float field_3844;
    protected float field_3862 = 0.98f;
    protected final Random random = new Random();

    protected class_703(class_638 world, double x, double y, double z) {
        this.field_3851 = world;
        this.method_3063(x, y, z);
        this.field_3847 = (int) (4.0f / (this.random.nextFloat() * 0.9f + 0.1f));
    }

    /**
     * Velocities are kept as passed, unlike Minecraft, which randomizes and rescales them; setPos
     * below also stores nothing.
     */
    protected class_703(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        this(world, x, y, z);
        this.field_3852 = velocityX;
        this.field_3869 = velocityY;
        this.field_3850 = velocityZ;
    }

    public void method_3063(double x, double y, double z) {
    }
}
