// Stand-in for Minecraft 1.20.1 MerchantScreenHandler (intermediary class_1728).
package net.minecraft;

public class class_1728 extends class_1703 {
    private final class_1915 field_7863;
    private final class_1725 field_7861;
    public class_1728(int syncId, class_1661 playerInventory) {
        this(syncId, playerInventory, new class_1645(playerInventory.field_7546));
    }

    public class_1728(int syncId, class_1661 playerInventory, class_1915 merchant) {
        super(class_3917.field_17340, syncId);
        this.field_7863 = merchant;
        this.field_7861 = new class_1725(merchant);
        this.method_7621(new class_1735(this.field_7861, 0, 136, 37));
        this.method_7621(new class_1735(this.field_7861, 1, 162, 37));
        this.method_7621(new class_1727(playerInventory.field_7546, merchant, this.field_7861, 2, 220, 37));
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 9; j++) {
                this.method_7621(new class_1735(playerInventory, j + i * 9 + 9, 108 + j * 18, 84 + i * 18));
            }
        }
        for (int i = 0; i < 9; i++) {
            this.method_7621(new class_1735(playerInventory, i, 108 + i * 18, 142));
        }
    }

    @Override
    public void method_7609(class_1263 inventory) {
        this.field_7861.method_7645();
        super.method_7609(inventory);
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return this.field_7863.method_8257() == player;
    }

    @Override
    public boolean method_7613(class_1799 stack, class_1735 slot) {
        return false;
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slotIndex) {
        class_1799 result = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(slotIndex);
        if (slot.method_7681()) {
            class_1799 stack = slot.method_7677();
            result = stack.method_7972();
            if (slotIndex == 2) {
                if (!this.method_7616(stack, 3, 39, true)) {
                    return class_1799.field_8037;
                }
                slot.method_7670(stack, result);
            } else if (slotIndex != 0 && slotIndex != 1) {
                if (slotIndex >= 3 && slotIndex < 30) {
                    if (!this.method_7616(stack, 30, 39, false)) {
                        return class_1799.field_8037;
                    }
                } else if (slotIndex >= 30 && slotIndex < 39 && !this.method_7616(stack, 3, 30, false)) {
                    return class_1799.field_8037;
                }
            } else if (!this.method_7616(stack, 3, 39, false)) {
                return class_1799.field_8037;
            }
            if (stack.method_7960()) {
                slot.method_48931(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
            if (stack.method_7947() == result.method_7947()) {
                return class_1799.field_8037;
            }
            slot.method_7667(player, stack);
        }
        return result;
    }

    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        this.field_7863.method_8259(null);
        if (this.field_7863.method_38069()) {
            return;
        }
        for (int i = 0; i < 2; i++) {
            class_1799 stack = this.field_7861.method_5441(i);
            if (!stack.method_7960()) {
                player.method_31548().method_7398(stack);
            }
        }
    }
}
