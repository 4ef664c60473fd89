// Stand-in for Minecraft 1.20.1 Enchantment (intermediary class_1887).
package net.minecraft;

public abstract class class_1887 {
    private final class_1304[] field_9084;
    private final class_1887.class_1888 field_9085;
    public final class_1886 field_9083;

    protected class_1887(class_1887.class_1888 rarity, class_1886 target, class_1304[] slotTypes) {
        this.field_9084 = slotTypes;
        this.field_9085 = rarity;
        this.field_9083 = target;
    }

    public boolean method_8192(class_1799 stack) {
        return this.field_9083.method_8177(stack.method_7909());
    }

    /**
     * Only one constant here, where Minecraft's Rarity has four.
     */
    public enum class_1888 {
        field_9091(1);

        private final int weight;

        class_1888(int weight) {
            this.weight = weight;
        }
    }
}
