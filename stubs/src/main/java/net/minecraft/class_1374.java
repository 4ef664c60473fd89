// Stand-in for Minecraft 1.20.1 EscapeDangerGoal (intermediary class_1374).
package net.minecraft;

import java.util.EnumSet;

public class class_1374 extends class_1352 {
    protected final double field_6548;

    /**
     * The mob is ignored.
     */
    public class_1374(class_1314 mob, double speed) {
        this.field_6548 = speed;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }
}
