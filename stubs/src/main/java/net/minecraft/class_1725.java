// Stand-in for Minecraft 1.20.1 MerchantInventory (intermediary class_1725).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1725 implements class_1263 {
    private final class_1915 field_7844;
    private final class_2371<class_1799> field_7845 = class_2371.method_10213(3, class_1799.field_8037);
    @Nullable
    private class_1914 field_7843;
    private int field_7842;
    private int field_18668;

    public class_1725(class_1915 merchant) {
        this.field_7844 = merchant;
    }

    @Override
    public int method_5439() {
        return this.field_7845.size();
    }

    @Override
    public class_1799 method_5438(int slot) {
        return this.field_7845.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 stack = this.field_7845.get(slot);
        if (slot == 2 && !stack.method_7960()) {
            return this.splitStack(slot, stack.method_7947());
        }
        class_1799 split = this.splitStack(slot, amount);
        if (!split.method_7960() && this.needsOfferUpdate(slot)) {
            this.method_7645();
        }
        return split;
    }

    private class_1799 splitStack(int slot, int amount) {
        class_1799 stack = this.field_7845.get(slot);
        return slot >= 0 && slot < this.field_7845.size() && !stack.method_7960() && amount > 0 ? stack.method_7971(amount) : class_1799.field_8037;
    }

    private boolean needsOfferUpdate(int slot) {
        return slot == 0 || slot == 1;
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_1799 stack = this.field_7845.get(slot);
        if (stack.method_7960()) {
            return class_1799.field_8037;
        }
        this.field_7845.set(slot, class_1799.field_8037);
        return stack;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        this.field_7845.set(slot, stack);
        if (!stack.method_7960() && stack.method_7947() > this.method_5444()) {
            stack.method_7939(this.method_5444());
        }
        if (this.needsOfferUpdate(slot)) {
            this.method_7645();
        }
    }

    @Override
    public void method_5431() {
        this.method_7645();
    }

    public void method_7645() {
        this.field_7843 = null;
        class_1799 first;
        class_1799 second;
        if (this.field_7845.get(0).method_7960()) {
            first = this.field_7845.get(1);
            second = class_1799.field_8037;
        } else {
            first = this.field_7845.get(0);
            second = this.field_7845.get(1);
        }
        if (first.method_7960()) {
            this.method_5447(2, class_1799.field_8037);
            this.field_18668 = 0;
            return;
        }
        class_1916 offers = this.field_7844.method_8264();
        if (!offers.isEmpty()) {
            class_1914 offer = offers.method_8267(first, second, this.field_7842);
            if (offer == null || offer.method_8255()) {
                this.field_7843 = offer;
                offer = offers.method_8267(second, first, this.field_7842);
            }
            if (offer != null && !offer.method_8255()) {
                this.field_7843 = offer;
                this.method_5447(2, offer.method_18019());
                this.field_18668 = offer.method_19279();
            } else {
                this.method_5447(2, class_1799.field_8037);
                this.field_18668 = 0;
            }
        }
        this.field_7844.method_8258(this.method_5438(2));
    }

    @Nullable
    public class_1914 method_7642() {
        return this.field_7843;
    }

    public void method_7643(int index) {
        this.field_7842 = index;
        this.method_7645();
    }

    @Override
    public void method_5448() {
        for (int i = 0; i < this.field_7845.size(); i++) {
            this.field_7845.set(i, class_1799.field_8037);
        }
    }

    public int method_19252() {
        return this.field_18668;
    }
}
