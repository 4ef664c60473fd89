// Stand-in for Minecraft 1.20.1 TradeOutputSlot (intermediary class_1727).
package net.minecraft;

public class class_1727 extends class_1735 {
    private final class_1725 field_7860;
    private final class_1657 field_7859;
    private int field_7858;
    private final class_1915 field_7861;

    public class_1727(class_1657 player, class_1915 merchant, class_1725 merchantInventory, int index, int x, int y) {
        super(merchantInventory, index, x, y);
        this.field_7859 = player;
        this.field_7861 = merchant;
        this.field_7860 = merchantInventory;
    }

    @Override
    public boolean method_7680(class_1799 stack) {
        return false;
    }

    @Override
    public class_1799 method_7671(int amount) {
        if (this.method_7681()) {
            this.field_7858 += Math.min(amount, this.method_7677().method_7947());
        }
        return super.method_7671(amount);
    }

    @Override
    protected void method_7678(class_1799 stack, int amount) {
        this.field_7858 += amount;
        this.method_7669(stack);
    }

    @Override
    protected void method_7669(class_1799 stack) {
        stack.method_7982(this.field_7859.method_37908(), this.field_7859, this.field_7858);
        this.field_7858 = 0;
    }

    @Override
    public void method_7667(class_1657 player, class_1799 stack) {
        this.method_7669(stack);
        class_1914 tradeOffer = this.field_7860.method_7642();
        if (tradeOffer != null) {
            class_1799 first = this.field_7860.method_5438(0);
            class_1799 second = this.field_7860.method_5438(1);
            if (tradeOffer.method_16953(first, second) || tradeOffer.method_16953(second, first)) {
                this.field_7861.method_8262(tradeOffer);
                player.method_7281(class_3468.field_15378);
                this.field_7860.method_5447(0, first);
                this.field_7860.method_5447(1, second);
            }
            this.field_7861.method_19271(this.field_7861.method_19269() + tradeOffer.method_19279());
        }
    }
}
