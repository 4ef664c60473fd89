// Stand-in for Minecraft 1.20.1 ItemEntry (intermediary class_77).
package net.minecraft;

/**
 * Unlike Minecraft's ItemEntry, entries here keep only item, weight and quality and carry no loot
 * conditions or functions.
 */
public class class_77 extends class_85 {
    private final class_1792 field_986;

    class_77(class_1792 item, int weight, int quality) {
        super(weight, quality);
        this.field_986 = item;
    }

    public class_1792 getItem() {
        return this.field_986;
    }

    public static class_85.class_86<?> method_411(class_1935 drop) {
        return new Builder(drop.method_8389());
    }

    private static final class Builder extends class_85.class_86<Builder> {
        private final class_1792 item;

        Builder(class_1792 item) {
            this.item = item;
        }

        @Override
        protected Builder method_416() {
            return this;
        }

        @Override
        public class_79 method_419() {
            return new class_77(this.item, this.field_990, this.field_989);
        }
    }
}
