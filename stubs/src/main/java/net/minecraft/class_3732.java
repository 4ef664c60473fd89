// Stand-in for Minecraft 1.20.1 PatrolEntity (intermediary class_3732).
package net.minecraft;

public abstract class class_3732 extends class_1588 {
    private boolean field_16478;
    private boolean field_16479;

    protected class_3732(class_1299<? extends class_3732> type, class_1937 world) {
        super(type, world);
    }

    public void method_16217(boolean patrolLeader) { this.field_16478 = patrolLeader; }
    @Override
    public void method_5652(class_2487 nbt) {
        // Unlike Minecraft, no patrol target is saved, only the two flags.
        super.method_5652(nbt);
        nbt.method_10556("PatrolLeader", this.field_16478);
        nbt.method_10556("Patrolling", this.field_16479);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.field_16478 = nbt.method_10577("PatrolLeader");
        this.field_16479 = nbt.method_10577("Patrolling");
    }
}
