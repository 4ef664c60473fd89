// Stand-in for Minecraft 1.20.1 SpawnEggItem (intermediary class_1826).
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Map;
import org.jetbrains.annotations.Nullable;

public class class_1826 extends class_1792 {
    private static final Map<class_1299<? extends class_1308>, class_1826> field_8914 = new IdentityHashMap<>();
    private final int field_8915;
    private final int field_8916;
    private final class_1299<?> field_8917;

    public class_1826(class_1299<? extends class_1308> type, int primaryColor, int secondaryColor, class_1792.class_1793 settings) {
        super(settings);
        this.field_8917 = type;
        this.field_8915 = primaryColor;
        this.field_8916 = secondaryColor;
        field_8914.put(type, this);
    }
}
