// Stand-in for Minecraft 1.20.1 LookAtEntityGoal (intermediary class_1361).
package net.minecraft;

import java.util.EnumSet;
import org.jetbrains.annotations.Nullable;

public class class_1361 extends class_1352 {
    @Nullable protected class_1297 target;

    public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range) {
        this(mob, targetType, range, 0.02F);
    }

    /**
     * Ignores target type, range and chance, which Minecraft stores.
     */
    public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range, float chance) {
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
    }
}
