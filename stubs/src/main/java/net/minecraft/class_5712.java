// Stand-in for Minecraft 1.20.1 GameEvent (intermediary class_5712).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_5712 {
    /**
     * These events are not registered; Minecraft registers each one under its id.
     */
    public static final class_5712 field_28733 = new class_5712("block_change", 16);
    public static final class_5712 field_28165 = new class_5712("block_destroy", 16);
    public static final class_5712 field_28736 = new class_5712("entity_damage", 16);
    public static final class_5712 field_28738 = new class_5712("entity_place", 16);
    private final String id;
    private final int range;

    public class_5712(String id, int range) {
        this.id = id;
        this.range = range;
    }

    @Override
    public String toString() {
        return "Game Event{ " + this.id + " , " + this.range + "}";
    }

    public record class_7397(@Nullable class_1297 comp_713, @Nullable class_2680 comp_714) {
        public static class_7397 method_43286(@Nullable class_1297 sourceEntity, @Nullable class_2680 affectedState) {
            return new class_7397(sourceEntity, affectedState);
        }
    }
}
