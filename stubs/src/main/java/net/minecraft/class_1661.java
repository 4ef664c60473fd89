// Stand-in for Minecraft 1.20.1 PlayerInventory (intermediary class_1661).
package net.minecraft;

import java.util.List;

/**
 * Holds 36 main, 4 armor and 1 offhand stacks behind one combined index range of 0 to 40, and
 * saves them under NBT slot numbers 0 to 35, 100 to 103 and 150, the same layout Minecraft uses.
 */
public class class_1661 implements class_1263 {
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037);
    public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
    private final List<class_2371<class_1799>> field_7543 = List.of(this.field_7547, this.field_7548, this.field_7544);
    public int field_7545;
    public final class_1657 field_7546;
    private int field_7549;

    public class_1661(class_1657 player) {
        this.field_7546 = player;
    }

    public static boolean method_7380(int slot) { return slot >= 0 && slot < 9; }

    public class_1799 method_7391() {
        return method_7380(this.field_7545) ? this.field_7547.get(this.field_7545) : class_1799.field_8037;
    }

    private boolean canStackAddMore(class_1799 existing, class_1799 stack) {
        return !existing.method_7960() && class_1799.method_31577(existing, stack)
                && existing.method_7947() < existing.method_7914();
    }

    public int method_7376() {
        for (int i = 0; i < this.field_7547.size(); i++) {
            if (this.field_7547.get(i).method_7960()) return i;
        }
        return -1;
    }

    public int method_7390(class_1799 stack) {
        if (this.canStackAddMore(this.method_5438(this.field_7545), stack)) return this.field_7545;
        if (this.canStackAddMore(this.method_5438(40), stack)) return 40;
        for (int i = 0; i < this.field_7547.size(); i++) {
            if (this.canStackAddMore(this.field_7547.get(i), stack)) return i;
        }
        return -1;
    }

    private int addStack(int slot, class_1799 stack) {
        class_1799 existing = this.method_5438(slot);
        int count = stack.method_7947();
        if (existing.method_7960()) {
            int moved = Math.min(count, Math.min(stack.method_7914(), 64));
            this.method_5447(slot, stack.method_46651(moved));
            return count - moved;
        }
        int room = Math.min(existing.method_7914(), 64) - existing.method_7947();
        int moved = Math.min(count, room);
        if (moved <= 0) return count;
        existing.method_7939(existing.method_7947() + moved);
        return count - moved;
    }

    private int addStack(class_1799 stack) {
        int slot = this.method_7390(stack);
        if (slot == -1) slot = this.method_7376();
        return slot == -1 ? stack.method_7947() : this.addStack(slot, stack);
    }

    public boolean method_7394(class_1799 stack) { return this.method_7367(-1, stack); }

    public boolean method_7367(int slot, class_1799 stack) {
        if (stack.method_7960()) return false;
        if (slot == -1 && stack.method_7914() == 1) slot = this.method_7376();
        if (slot >= 0 && stack.method_7914() == 1) {
            this.method_5447(slot, stack.method_7972());
            stack.method_7939(0);
            return true;
        }
        if (stack.method_7914() == 1) {
            if (this.field_7546.method_31549().field_7477) {
                stack.method_7939(0);
                return true;
            }
            return false;
        }
        int before;
        do {
            before = stack.method_7947();
            stack.method_7939(slot == -1 ? this.addStack(stack) : this.addStack(slot, stack));
        } while (!stack.method_7960() && stack.method_7947() < before);
        if (stack.method_7947() == before && this.field_7546.method_31549().field_7477) {
            stack.method_7939(0);
            return true;
        }
        return stack.method_7947() < before;
    }

    public void method_7398(class_1799 stack) {
        while (!stack.method_7960()) {
            int slot = this.method_7390(stack);
            if (slot == -1) slot = this.method_7376();
            int before = stack.method_7947();
            if (slot != -1) stack.method_7939(this.addStack(slot, stack));
            if (slot == -1 || stack.method_7947() == before) {
                this.field_7546.method_7328(stack, false);
                break;
            }
            this.field_7549++;
        }
    }

    public void method_7378(class_1799 stack) {
        for (class_2371<class_1799> list : this.field_7543) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) == stack) {
                    list.set(i, class_1799.field_8037);
                    return;
                }
            }
        }
    }

    public void method_7381() {
        for (class_2371<class_1799> list : this.field_7543) {
            for (int i = 0; i < list.size(); i++) {
                class_1799 stack = list.get(i);
                if (!stack.method_7960()) {
                    stack.method_7909().method_7888(stack, this.field_7546.method_37908(), this.field_7546, i, this.field_7545 == i);
                }
            }
        }
    }

    public void method_7388() {
        for (class_2371<class_1799> list : this.field_7543) {
            for (int i = 0; i < list.size(); i++) {
                class_1799 stack = list.get(i);
                if (!stack.method_7960()) {
                    this.field_7546.method_7329(stack, true, false);
                    list.set(i, class_1799.field_8037);
                }
            }
        }
    }

    public class_2561 method_5477() { return class_2561.method_43471("container.inventory"); }

    public class_2561 method_5476() { return this.method_5477(); }

    private class_2371<class_1799> listFor(int slot) {
        for (class_2371<class_1799> list : this.field_7543) {
            if (slot < list.size()) return list;
            slot -= list.size();
        }
        return null;
    }

    private int indexIn(int slot) {
        for (class_2371<class_1799> list : this.field_7543) {
            if (slot < list.size()) return slot;
            slot -= list.size();
        }
        return -1;
    }

    @Override
    public int method_5439() { return this.field_7547.size() + this.field_7548.size() + this.field_7544.size(); }

    @Override
    public class_1799 method_5438(int slot) {
        class_2371<class_1799> list = this.listFor(slot);
        return list == null ? class_1799.field_8037 : list.get(this.indexIn(slot));
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_2371<class_1799> list = this.listFor(slot);
        if (list == null) return class_1799.field_8037;
        class_1799 stack = list.get(this.indexIn(slot));
        if (stack.method_7960() || amount <= 0) return class_1799.field_8037;
        class_1799 taken = stack.method_46651(Math.min(amount, stack.method_7947()));
        stack.method_7934(taken.method_7947());
        if (stack.method_7960()) list.set(this.indexIn(slot), class_1799.field_8037);
        return taken;
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_2371<class_1799> list = this.listFor(slot);
        if (list == null) return class_1799.field_8037;
        class_1799 stack = list.get(this.indexIn(slot));
        list.set(this.indexIn(slot), class_1799.field_8037);
        return stack;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        class_2371<class_1799> list = this.listFor(slot);
        if (list != null) list.set(this.indexIn(slot), stack);
    }

    @Override
    public void method_5431() { this.field_7549++; }

    @Override
    public void method_5448() {
        for (class_2371<class_1799> list : this.field_7543) list.replaceAll(s -> class_1799.field_8037);
    }

    public class_2499 method_7384(class_2499 nbtList) {
        for (int i = 0; i < this.field_7547.size(); i++) this.writeSlot(nbtList, i, this.field_7547.get(i));
        for (int i = 0; i < this.field_7548.size(); i++) this.writeSlot(nbtList, i + 100, this.field_7548.get(i));
        for (int i = 0; i < this.field_7544.size(); i++) this.writeSlot(nbtList, i + 150, this.field_7544.get(i));
        return nbtList;
    }

    private void writeSlot(class_2499 nbtList, int slot, class_1799 stack) {
        if (stack.method_7960()) return;
        class_2487 nbt = new class_2487();
        nbt.method_10567("Slot", (byte) slot);
        stack.method_7953(nbt);
        nbtList.add(nbt);
    }

    public void method_7397(class_2499 nbtList) {
        this.method_5448();
        for (int i = 0; i < nbtList.size(); i++) {
            class_2487 nbt = nbtList.method_10602(i);
            int slot = nbt.method_10571("Slot") & 255;
            class_1799 stack = class_1799.method_7915(nbt);
            if (stack.method_7960()) continue;
            if (slot < this.field_7547.size()) this.field_7547.set(slot, stack);
            else if (slot >= 100 && slot < this.field_7548.size() + 100) this.field_7548.set(slot - 100, stack);
            else if (slot >= 150 && slot < this.field_7544.size() + 150) this.field_7544.set(slot - 150, stack);
        }
    }
}
