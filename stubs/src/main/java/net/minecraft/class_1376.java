// Stand-in for Minecraft 1.20.1 LookAroundGoal (intermediary class_1376).
package net.minecraft;

import java.util.EnumSet;

public class class_1376 extends class_1352 {

    public class_1376(class_1308 mob) {
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }
}
