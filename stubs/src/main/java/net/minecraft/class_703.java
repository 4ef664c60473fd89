// Stand-in for Minecraft 1.20.1 Particle (intermediary class_703).
package net.minecraft;

import java.util.Random;

public abstract class class_703 {
    protected final class_638 field_3851;
    protected double field_3858;
    protected double field_3838;
    protected double field_3856;
    protected double field_3874;
    protected double field_3854;
    protected double field_3871;
    protected double field_3852;
    protected double field_3869;
    protected double field_3850;
    protected boolean field_3843;
    protected int field_3866;
    protected int field_3847;
    protected float field_3844;
    protected float field_3861 = 1.0f;
    protected float field_3842 = 1.0f;
    protected float field_3859 = 1.0f;
    protected float field_3841 = 1.0f;
    protected float field_3862 = 0.98f;
    protected final Random random = new Random();

    protected class_703(class_638 world, double x, double y, double z) {
        this.field_3851 = world;
        this.method_3063(x, y, z);
        this.field_3858 = x;
        this.field_3838 = y;
        this.field_3856 = z;
        this.field_3847 = (int) (4.0f / (this.random.nextFloat() * 0.9f + 0.1f));
    }

    protected class_703(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        this(world, x, y, z);
        this.field_3852 = velocityX;
        this.field_3869 = velocityY;
        this.field_3850 = velocityZ;
    }

    public void method_3070() {
        this.field_3858 = this.field_3874;
        this.field_3838 = this.field_3854;
        this.field_3856 = this.field_3871;
        if (this.field_3866++ >= this.field_3847) {
            this.method_3085();
            return;
        }
        this.field_3869 -= 0.04 * (double) this.field_3844;
        this.method_3069(this.field_3852, this.field_3869, this.field_3850);
        this.field_3852 *= this.field_3862;
        this.field_3869 *= this.field_3862;
        this.field_3850 *= this.field_3862;
    }

    public void method_3069(double dx, double dy, double dz) {
        this.method_3063(this.field_3874 + dx, this.field_3854 + dy, this.field_3871 + dz);
    }

    public void method_3063(double x, double y, double z) {
        this.field_3874 = x;
        this.field_3854 = y;
        this.field_3871 = z;
    }

    protected void method_3083(float alpha) {
        this.field_3841 = alpha;
    }

    public void method_3085() {
        this.field_3843 = true;
    }

    public class_243 getPosition() {
        return new class_243(this.field_3874, this.field_3854, this.field_3871);
    }

    public float[] getColor() {
        return new float[]{this.field_3861, this.field_3842, this.field_3859, this.field_3841};
    }
}
