// Stand-in for Minecraft 1.20.1 TntEntity (intermediary class_1541).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1541 extends class_1297 implements class_8046 {
    private static final class_2940<Integer> field_7197 = class_2945.method_12791(class_1541.class, class_2943.field_13327);
    @Nullable private class_1309 field_7199;

    public class_1541(class_1299<? extends class_1541> type, class_1937 world) {
        super(type, world);
    }

    public class_1541(class_1937 world, double x, double y, double z, @Nullable class_1309 igniter) {
        this(class_1299.field_6063, world);
        this.method_5814(x, y, z);
        double angle = world.field_9229.method_43058() * (Math.PI * 2);
        this.method_18800(-Math.sin(angle) * 0.02, 0.2, -Math.cos(angle) * 0.02);
        this.method_6967(80);
        this.field_6014 = x;
        this.field_6036 = y;
        this.field_5969 = z;
        this.field_7199 = igniter;
    }

    @Override
    protected void method_5693() {
        this.field_6011.method_12784(field_7197, 80);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        int fuse = this.method_6969() - 1;
        this.method_6967(fuse);
        // Only removes the entity when the fuse runs out; Minecraft also explodes it on the server
        // there, and each tick applies gravity and moves it.
        if (fuse <= 0) this.method_31472();
    }

    @Nullable
    @Override
    public class_1309 method_24921() { return this.field_7199; }

    public void method_6967(int fuse) { this.field_6011.method_12778(field_7197, fuse); }
    public int method_6969() { return this.field_6011.method_12789(field_7197); }

    @Override
    public boolean method_5863() { return !this.method_31481(); }

    @Override
    protected void method_5652(class_2487 nbt) { nbt.method_10575("Fuse", (short) this.method_6969()); }

    @Override
    protected void method_5749(class_2487 nbt) { this.method_6967(nbt.method_10568("Fuse")); }
}
