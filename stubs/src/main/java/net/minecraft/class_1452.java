// Stand-in for Minecraft 1.20.1 PigEntity (intermediary class_1452).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1452 extends class_1429 implements class_5146 {
    private boolean saddled;

    public class_1452(class_1299<? extends class_1452> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_5959() { this.field_6201.method_6277(1, new class_1374(this, 1.25)); }

    @Nullable
    @Override
    public class_1452 method_5613(class_3218 world, class_1296 entity) {
        return class_1299.field_6093.method_5883(world);
    }

    @Override
    public boolean method_6765() { return this.method_5805() && !this.method_6109(); }

    /**
     * Ignores the sound; Minecraft plays it when one is given.
     */
    @Override
    public void method_6576(@Nullable class_3419 sound) { this.saddled = true; }

    @Override
    public boolean method_6725() { return this.saddled; }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556("Saddle", this.saddled);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.saddled = nbt.method_10577("Saddle");
    }
}
