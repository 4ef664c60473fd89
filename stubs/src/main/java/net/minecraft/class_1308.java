// Stand-in for Minecraft 1.20.1 MobEntity (intermediary class_1308).
package net.minecraft;

import java.util.Arrays;
import org.jetbrains.annotations.Nullable;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    @Nullable private class_1309 field_6199;
    private final class_1799[] field_6195 = {class_1799.field_8037, class_1799.field_8037};
    protected final float[] field_6187 = new float[2];
    private final class_1799[] field_6205 = {class_1799.field_8037, class_1799.field_8037, class_1799.field_8037, class_1799.field_8037};
    protected final float[] field_6186 = new float[4];
    private boolean field_6194;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        Arrays.fill(this.field_6187, 0.085F);
        Arrays.fill(this.field_6186, 0.085F);
        if (world != null && !world.field_9236) this.method_5959();
    }

    protected void method_5959() { }

    public static class_5132.class_5133 method_26828() {
        return class_1309.method_26827().method_26868(class_5134.field_23717, 16.0).method_26867(class_5134.field_23722);
    }

    @Nullable
    public class_1309 method_5968() { return this.field_6199; }

    public void method_5980(@Nullable class_1309 target) { this.field_6199 = target; }

    @Nullable
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData, @Nullable class_2487 entityNbt) {
        return entityData;
    }

    public void method_5990() { }

    public void method_7217(boolean baby) { }

    @Override
    public final class_1269 method_5688(class_1657 player, class_1268 hand) {
        // Skips Minecraft's leash detaching, item interaction and game events, and stops on any
        // result other than pass rather than only on accepted ones.
        if (!this.method_5805()) return class_1269.field_5811;
        class_1269 result = this.method_5992(player, hand);
        if (result != class_1269.field_5811) return result;
        return super.method_5688(player, hand);
    }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.field_5811; }

    public boolean method_5974(double distanceSquared) { return true; }
    @Override
    public Iterable<class_1799> method_5661() { return Arrays.asList(this.field_6205); }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        return slot.method_5925() == class_1304.class_1305.field_6177 ? this.field_6195[slot.method_5927()] : this.field_6205[slot.method_5927()];
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        if (slot.method_5925() == class_1304.class_1305.field_6177) this.field_6195[slot.method_5927()] = stack;
        else this.field_6205[slot.method_5927()] = stack;
    }

    public void method_5946(class_1304 slot, float chance) {
        if (slot.method_5925() == class_1304.class_1305.field_6177) this.field_6187[slot.method_5927()] = chance;
        else this.field_6186[slot.method_5927()] = chance;
    }

    protected float method_5929(class_1304 slot) {
        return slot.method_5925() == class_1304.class_1305.field_6177 ? this.field_6187[slot.method_5927()] : this.field_6186[slot.method_5927()];
    }

    @Override
    protected void method_6099(class_1282 source, int lootingMultiplier, boolean allowDrops) {
        for (class_1304 slot : class_1304.values()) {
            class_1799 stack = this.method_6118(slot);
            float chance = this.method_5929(slot);
            boolean alwaysDrop = chance > 1.0F;
            // Lacks Minecraft's curse-of-vanishing check and the random damage it applies to drops
            // that are not guaranteed.
            if (!stack.method_7960() && (allowDrops || alwaysDrop)
                    && Math.max(this.field_5974.method_43057() - lootingMultiplier * 0.01F, 0.0F) < chance) {
                this.method_5775(stack);
                this.method_5673(slot, class_1799.field_8037);
            }
        }
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // Stores drop chances under one key per slot instead of Minecraft's ArmorDropChances and
        // HandDropChances float lists, and writes no loot-pickup, leash, left-handed or no-AI
        // data.
        nbt.method_10556("PersistenceRequired", this.field_6194);
        class_2499 armor = new class_2499();
        for (int i = 0; i < this.field_6205.length; i++) {
            armor.add(this.field_6205[i].method_7953(new class_2487()));
            nbt.method_10548("ArmorDropChance" + i, this.field_6186[i]);
        }
        nbt.method_10566("ArmorItems", armor);
        class_2499 hands = new class_2499();
        for (int i = 0; i < this.field_6195.length; i++) {
            hands.add(this.field_6195[i].method_7953(new class_2487()));
            nbt.method_10548("HandDropChance" + i, this.field_6187[i]);
        }
        nbt.method_10566("HandItems", hands);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.field_6194 = nbt.method_10577("PersistenceRequired");
        if (nbt.method_10573("ArmorItems", 9)) {
            class_2499 list = nbt.method_10554("ArmorItems", 10);
            for (int i = 0; i < this.field_6205.length && i < list.size(); i++) this.field_6205[i] = class_1799.method_7915(list.method_10602(i));
        }
        if (nbt.method_10573("HandItems", 9)) {
            class_2499 list = nbt.method_10554("HandItems", 10);
            for (int i = 0; i < this.field_6195.length && i < list.size(); i++) this.field_6195[i] = class_1799.method_7915(list.method_10602(i));
        }
        for (int i = 0; i < this.field_6186.length; i++) {
            if (nbt.method_10573("ArmorDropChance" + i, 99)) this.field_6186[i] = nbt.method_10583("ArmorDropChance" + i);
        }
        for (int i = 0; i < this.field_6187.length; i++) {
            if (nbt.method_10573("HandDropChance" + i, 99)) this.field_6187[i] = nbt.method_10583("HandDropChance" + i);
        }
    }
}
