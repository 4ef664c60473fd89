// Stand-in for Minecraft 1.20.1 VillagerEntity (intermediary class_1646).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1646 extends class_3988 {
    public class_1646(class_1299<? extends class_1646> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Empty here; Minecraft fills offers from the villager's profession trades.
     */
    @Override
    protected void method_7237() { }

    @Override
    protected void method_18008(class_1914 offer) { }

    @Override
    public boolean method_19270() { return true; }

    @Nullable
    @Override
    public class_1646 method_5613(class_3218 world, class_1296 entity) {
        return class_1299.field_6077.method_5883(world);
    }
}
