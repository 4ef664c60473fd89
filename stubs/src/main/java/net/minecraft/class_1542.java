// Stand-in for Minecraft 1.20.1 ItemEntity (intermediary class_1542).
package net.minecraft;

import java.util.UUID;
import org.jetbrains.annotations.Nullable;

public class class_1542 extends class_1297 implements class_8046 {
    private class_1799 stack = class_1799.field_8037;
    private int field_7204;
    private int field_7202;
    private int field_7200 = 5;
    @Nullable private UUID field_7201;
    @Nullable private UUID field_41893;

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) {
        super(type, world);
        this.method_36456(this.field_5974.method_43057() * 360.0F);
    }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this(world, x, y, z, stack, world.field_9229.method_43058() * 0.2 - 0.1, 0.2, world.field_9229.method_43058() * 0.2 - 0.1);
    }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack, double velocityX, double velocityY, double velocityZ) {
        this(class_1299.field_6052, world);
        this.method_5814(x, y, z);
        this.method_18800(velocityX, velocityY, velocityZ);
        this.method_6979(stack);
    }

    /**
     * Registers nothing; the stack is a plain field here, while Minecraft keeps it in tracked data
     * that reaches clients.
     */
    @Override
    protected void method_5693() { }

    public class_1799 method_6983() { return this.stack; }
    public void method_6979(class_1799 stack) { this.stack = stack; }

    @Nullable
    @Override
    public class_1297 method_24921() {
        if (this.field_41893 == null) return null;
        for (class_1657 player : this.method_37908().method_18456()) {
            if (player.method_5667().equals(this.field_41893)) return player;
        }
        return null;
    }

    public void method_48349(@Nullable UUID thrower) { this.field_41893 = thrower; }
    public void method_6988() { this.field_7202 = 10; }
    public void method_6982(int pickupDelay) { this.field_7202 = pickupDelay; }
    @Override
    public void method_5773() {
        if (this.stack.method_7960()) {
            this.method_31472();
            return;
        }
        super.method_5773();
        if (this.field_7202 > 0 && this.field_7202 != 32767) this.field_7202--;
        class_243 v = this.method_18798();
        // Moves only horizontally with a fixed 0.6 drag; Minecraft also applies gravity and
        // buoyancy and merges nearby item entities.
        if (v.field_1352 * v.field_1352 + v.field_1350 * v.field_1350 > 1.0E-7) {
            this.method_5784(class_1313.field_6308, new class_243(v.field_1352, 0.0, v.field_1350));
            this.method_18800(v.field_1352 * 0.6, v.field_1351, v.field_1350 * 0.6);
        }
        if (this.field_7204 != -32768) this.field_7204++;
        if (!this.method_37908().field_9236 && this.field_7204 >= 6000) this.method_31472();
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (this.method_5679(source)) return false;
        // Skips the item's own damage check and the explosion immunity of nether stars that
        // Minecraft applies before lowering health.
        if (this.method_37908().field_9236) return true;
        this.method_5785();
        this.field_7200 = (int) (this.field_7200 - amount);
        if (this.field_7200 <= 0) this.method_31472();
        return true;
    }

    @Override
    public void method_5694(class_1657 player) {
        if (this.method_37908().field_9236) return;
        class_1799 itemStack = this.method_6983();
        int count = itemStack.method_7947();
        if (this.field_7202 == 0 && (this.field_7201 == null || this.field_7201.equals(player.method_5667()))
                && player.method_31548().method_7394(itemStack)) {
            // Minecraft also sends the pickup animation and counts statistics here; this stub does
            // not.
            if (itemStack.method_7960()) {
                this.method_31472();
                itemStack.method_7939(count);
            }
        }
    }

    @Override
    public boolean method_5810() { return false; }

    @Override
    protected void method_5652(class_2487 nbt) {
        nbt.method_10575("Health", (short) this.field_7200);
        nbt.method_10575("Age", (short) this.field_7204);
        nbt.method_10575("PickupDelay", (short) this.field_7202);
        if (this.field_41893 != null) nbt.method_25927("Thrower", this.field_41893);
        if (this.field_7201 != null) nbt.method_25927("Owner", this.field_7201);
        if (!this.stack.method_7960()) nbt.method_10566("Item", this.stack.method_7953(new class_2487()));
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        this.field_7200 = nbt.method_10568("Health");
        this.field_7204 = nbt.method_10568("Age");
        if (nbt.method_10573("PickupDelay", 99)) this.field_7202 = nbt.method_10568("PickupDelay");
        if (nbt.method_25928("Owner")) this.field_7201 = nbt.method_25926("Owner");
        if (nbt.method_25928("Thrower")) this.field_41893 = nbt.method_25926("Thrower");
        this.method_6979(class_1799.method_7915(nbt.method_10562("Item")));
        if (this.stack.method_7960()) this.method_31472();
    }
}
