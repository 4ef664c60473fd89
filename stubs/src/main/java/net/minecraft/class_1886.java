// Stand-in for Minecraft 1.20.1 EnchantmentTarget (intermediary class_1886).
package net.minecraft;

/**
 * Only ten targets exist here; Minecraft also has fishing rod, trident, bow and crossbow targets.
 */
public enum class_1886 {
    field_9068 {
        @Override
        public boolean method_8177(class_1792 item) {
            return item instanceof class_1738;
        }
    },
    field_9079 {
        @Override
        public boolean method_8177(class_1792 item) {
            return item instanceof class_1738 armor && armor.method_7685() == class_1304.field_6166;
        }
    },
    field_9076 {
        @Override
        public boolean method_8177(class_1792 item) {
            return item instanceof class_1738 armor && armor.method_7685() == class_1304.field_6172;
        }
    },
    field_9071 {
        @Override
        public boolean method_8177(class_1792 item) {
            return item instanceof class_1738 armor && armor.method_7685() == class_1304.field_6174;
        }
    },
    field_9080 {
        @Override
        public boolean method_8177(class_1792 item) {
            return item instanceof class_1738 armor && armor.method_7685() == class_1304.field_6169;
        }
    },
    field_9074 {
        @Override
        public boolean method_8177(class_1792 item) {
            return item instanceof class_1829;
        }
    },
    field_9069 {
        @Override
        public boolean method_8177(class_1792 item) {
            return item instanceof class_1766;
        }
    },
    field_9082 {
        @Override
        public boolean method_8177(class_1792 item) {
            return item.method_7846();
        }
    },
    field_9078 {
        @Override
        public boolean method_8177(class_1792 item) {
            // Only the item is checked; Minecraft also accepts a block item whose block is
            // wearable.
            return item instanceof class_5151;
        }
    },
    field_9075 {
        @Override
        public boolean method_8177(class_1792 item) {
            return item instanceof class_5150 || item instanceof class_5151;
        }
    };

    public abstract boolean method_8177(class_1792 item);
}
