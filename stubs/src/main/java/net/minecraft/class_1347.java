// Stand-in for Minecraft 1.20.1 SwimGoal (intermediary class_1347).
package net.minecraft;

import java.util.EnumSet;

public class class_1347 extends class_1352 {

    public class_1347(class_1308 mob) {
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18407));
    }
}
