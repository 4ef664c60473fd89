// Stand-in for Minecraft 1.20.1 AbstractPiglinEntity (intermediary class_5418).
package net.minecraft;

public abstract class class_5418 extends class_1588 {
    private boolean immuneToZombification;

    public class_5418(class_1299<? extends class_5418> type, class_1937 world) {
        super(type, world);
    }

    public void method_30240(boolean immune) { this.immuneToZombification = immune; }
    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // Saves only this flag; Minecraft also writes TimeInOverworld.
        if (this.immuneToZombification) nbt.method_10556("IsImmuneToZombification", true);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.immuneToZombification = nbt.method_10577("IsImmuneToZombification");
    }
}
