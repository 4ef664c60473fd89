// Stand-in for Minecraft 1.20.1 PlayerScreenHandler (intermediary class_1723).
package net.minecraft;

public class class_1723 extends class_1729<class_1263> {
    private static final class_1304[] EQUIPMENT_SLOT_ORDER = {class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166};
    private final class_1277 field_7630 = new class_1277(4);
    private final class_1277 field_7635 = new class_1277(1);
    public final boolean field_7629;
    private final class_1657 field_7634;

    public class_1723(class_1661 inventory, boolean onServer, class_1657 owner) {
        super(null, 0);
        this.field_7629 = onServer;
        this.field_7634 = owner;
        // The result slot wraps a one-stack inventory that refuses insertion, and the 2x2 grid is
        // a plain four-stack inventory, so no recipe is ever matched and the result stays empty;
        // Minecraft's player screen handler fills this slot from crafting recipes.
        this.method_7621(new class_1735(this.field_7635, 0, 154, 28) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return false;
            }
        });
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 2; j++) {
                this.method_7621(new class_1735(this.field_7630, j + i * 2, 98 + j * 18, 18 + i * 18));
            }
        }
        for (int i = 0; i < 4; i++) {
            final class_1304 slotType = EQUIPMENT_SLOT_ORDER[i];
            this.method_7621(new class_1735(inventory, 39 - i, 8, 8 + i * 18) {
                @Override
                public int method_7675() {
                    return 1;
                }

                @Override
                public boolean method_7680(class_1799 stack) {
                    return stack.method_7909() instanceof class_5151 equipment && equipment.method_7685() == slotType;
                }

                @Override
                public boolean method_7674(class_1657 player) {
                    class_1799 stack = this.method_7677();
                    return (stack.method_7960() || player.method_7337() || !class_1890.method_8224(stack)) && super.method_7674(player);
                }
            });
        }
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 9; j++) {
                this.method_7621(new class_1735(inventory, j + (i + 1) * 9, 8 + j * 18, 84 + i * 18));
            }
        }
        for (int i = 0; i < 9; i++) {
            this.method_7621(new class_1735(inventory, i, 8 + i * 18, 142));
        }
        this.method_7621(new class_1735(inventory, 40, 77, 62));
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return true;
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slotIndex) {
        class_1799 result = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(slotIndex);
        if (slot.method_7681()) {
            class_1799 stack = slot.method_7677();
            result = stack.method_7972();
            if (slotIndex == 0) {
                if (!this.method_7616(stack, 9, 45, true)) {
                    return class_1799.field_8037;
                }
                slot.method_7670(stack, result);
            } else if (slotIndex >= 1 && slotIndex < 9) {
                if (!this.method_7616(stack, 9, 45, false)) {
                    return class_1799.field_8037;
                }
            } else if (stack.method_7909() instanceof class_5151 equipment && slotIndex >= 9 && slotIndex < 46
                    && !this.field_7761.get(8 - armorIndex(equipment.method_7685())).method_7681()) {
                // For equipment whose slot is not one of the four armor slots, armorIndex gives 0,
                // so this targets slot 8, the boots slot. If that slot is empty, its insert check
                // refuses the item and the quick move returns empty. Minecraft takes this branch
                // only for armor slots and sends off-hand equipment to slot 45.
                int target = 8 - armorIndex(equipment.method_7685());
                if (!this.method_7616(stack, target, target + 1, false)) {
                    return class_1799.field_8037;
                }
            } else if (slotIndex >= 9 && slotIndex < 36) {
                if (!this.method_7616(stack, 36, 45, false)) {
                    return class_1799.field_8037;
                }
            } else if (slotIndex >= 36 && slotIndex < 45) {
                if (!this.method_7616(stack, 9, 36, false)) {
                    return class_1799.field_8037;
                }
            } else if (!this.method_7616(stack, 9, 45, false)) {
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

    private static int armorIndex(class_1304 slot) {
        for (int i = 0; i < 4; i++) {
            if (EQUIPMENT_SLOT_ORDER[3 - i] == slot) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        for (int i = 0; i < 4; i++) {
            class_1799 stack = this.field_7630.method_5441(i);
            if (!stack.method_7960()) {
                player.method_31548().method_7398(stack);
            }
        }
        this.field_7635.method_5448();
    }
}
