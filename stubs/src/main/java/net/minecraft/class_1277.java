// Stand-in for Minecraft 1.20.1 SimpleInventory (intermediary class_1277).
package net.minecraft;

public class class_1277 implements class_1263 {
    private final int field_5831;
    public final class_2371<class_1799> field_5828;

    public class_1277(int size) {
        this.field_5831 = size;
        this.field_5828 = class_2371.method_10213(size, class_1799.field_8037);
    }

    public class_1277(class_1799... items) {
        this.field_5831 = items.length;
        this.field_5828 = class_2371.method_10213(items.length, class_1799.field_8037);
        for (int i = 0; i < items.length; i++) {
            this.field_5828.set(i, items[i]);
        }
    }

    @Override
    public int method_5439() {
        return this.field_5831;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return slot >= 0 && slot < this.field_5828.size() ? this.field_5828.get(slot) : class_1799.field_8037;
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 stack = this.method_5438(slot);
        if (stack.method_7960() || amount <= 0) {
            return class_1799.field_8037;
        }
        class_1799 split = stack.method_7971(amount);
        this.method_5431();
        return split;
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_1799 stack = this.method_5438(slot);
        if (stack.method_7960()) {
            return class_1799.field_8037;
        }
        this.field_5828.set(slot, class_1799.field_8037);
        return stack;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        this.field_5828.set(slot, stack);
        if (!stack.method_7960() && stack.method_7947() > this.method_5444()) {
            stack.method_7939(this.method_5444());
        }
        this.method_5431();
    }

    /**
     * Does nothing here; the game's inventory notifies its added listeners, which this class
     * cannot hold.
     */
    @Override
    public void method_5431() {
    }

    @Override
    public void method_5448() {
        for (int i = 0; i < this.field_5828.size(); i++) {
            this.field_5828.set(i, class_1799.field_8037);
        }
        this.method_5431();
    }
}
