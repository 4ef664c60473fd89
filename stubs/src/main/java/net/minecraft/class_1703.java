// Stand-in for Minecraft 1.20.1 ScreenHandler (intermediary class_1703).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_1703 {
    public final class_2371<class_1799> field_7764 = class_2371.method_10211();
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();
    @Nullable
    private final class_3917<?> field_17493;
    public final int field_7763;
    /**
     * Nothing in this stub sets the cursor stack to anything but empty, so closing never gives an
     * item back; in Minecraft the cursor holds whatever the player is carrying with the mouse.
     */
    private class_1799 field_29205 = class_1799.field_8037;

    protected class_1703(@Nullable class_3917<?> type, int syncId) {
        this.field_17493 = type;
        this.field_7763 = syncId;
    }

    public class_3917<?> method_17358() {
        if (this.field_17493 == null) {
            throw new UnsupportedOperationException("Unable to construct this menu by type");
        }
        return this.field_17493;
    }

    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = this.field_7761.size();
        this.field_7761.add(slot);
        this.field_7764.add(class_1799.field_8037);
        return slot;
    }

    public abstract boolean method_7597(class_1657 player);

    public abstract class_1799 method_7601(class_1657 player, int slot);

    public void method_7623() {
        for (int i = 0; i < this.field_7761.size(); i++) {
            this.field_7764.set(i, this.field_7761.get(i).method_7677().method_7972());
        }
    }

    public void method_7609(class_1263 inventory) {
        this.method_7623();
    }

    public boolean method_7613(class_1799 stack, class_1735 slot) {
        return true;
    }

    public void method_7595(class_1657 player) {
        if (player instanceof class_3222) {
            class_1799 cursor = this.field_29205;
            if (!cursor.method_7960()) {
                if (player.method_5805() && !((class_3222) player).method_14239()) {
                    player.method_31548().method_7398(cursor);
                } else {
                    player.method_7328(cursor, false);
                }
                this.field_29205 = class_1799.field_8037;
            }
        }
    }

    protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean fromLast) {
        boolean inserted = false;
        int i = fromLast ? endIndex - 1 : startIndex;
        if (stack.method_7946()) {
            while (!stack.method_7960() && (fromLast ? i >= startIndex : i < endIndex)) {
                class_1735 slot = this.field_7761.get(i);
                class_1799 slotStack = slot.method_7677();
                if (!slotStack.method_7960() && class_1799.method_31577(stack, slotStack)) {
                    int total = slotStack.method_7947() + stack.method_7947();
                    int max = slot.method_7676(slotStack);
                    if (total <= max) {
                        stack.method_7939(0);
                        slotStack.method_7939(total);
                        slot.method_7668();
                        inserted = true;
                    } else if (slotStack.method_7947() < max) {
                        stack.method_7934(max - slotStack.method_7947());
                        slotStack.method_7939(max);
                        slot.method_7668();
                        inserted = true;
                    }
                }
                i += fromLast ? -1 : 1;
            }
        }
        if (!stack.method_7960()) {
            i = fromLast ? endIndex - 1 : startIndex;
            while (fromLast ? i >= startIndex : i < endIndex) {
                class_1735 slot = this.field_7761.get(i);
                class_1799 slotStack = slot.method_7677();
                if (slotStack.method_7960() && slot.method_7680(stack)) {
                    int max = slot.method_7676(stack);
                    if (stack.method_7947() > max) {
                        slot.method_48931(stack.method_7971(max));
                    } else {
                        slot.method_48931(stack.method_7971(stack.method_7947()));
                    }
                    slot.method_7668();
                    inserted = true;
                    break;
                }
                i += fromLast ? -1 : 1;
            }
        }
        return inserted;
    }
}
