// Stand-in for Minecraft 1.20.1 PassiveEntity (intermediary class_1296).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_1296 extends class_1314 {
    protected int field_5950;

    protected class_1296(class_1299<? extends class_1296> type, class_1937 world) {
        super(type, world);
    }

    @Nullable
    public abstract class_1296 method_5613(class_3218 world, class_1296 entity);

    public int method_5618() { return this.field_5950; }
    /**
     * Just stores the age; Minecraft's setter also flips the baby flag and calls its grow-up hook
     * when the sign changes.
     */
    public void method_5614(int age) { this.field_5950 = age; }

    @Override
    public boolean method_6109() { return this.method_5618() < 0; }

    @Override
    public void method_7217(boolean baby) { this.method_5614(baby ? -24000 : 0); }

    @Override
    public void method_6007() {
        super.method_6007();
        if (this.method_5805() && !this.method_37908().field_9236) {
            if (this.field_5950 < 0) this.field_5950++;
            else if (this.field_5950 > 0) this.field_5950--;
        }
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("Age", this.field_5950);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.field_5950 = nbt.method_10550("Age");
    }
}
