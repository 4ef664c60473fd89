// Stand-in for Minecraft 1.20.1 ProjectileEntity (intermediary class_1676).
package net.minecraft;

import java.util.UUID;
import org.jetbrains.annotations.Nullable;

/**
 * Keeps a projectile's owner as a live reference plus a saved UUID, and stops excluding the owner
 * from hits once it has moved away.
 */
public abstract class class_1676 extends class_1297 implements class_8046 {
    @Nullable private UUID field_22478;
    @Nullable private class_1297 owner;
    private boolean field_22480;
    private boolean field_23740;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public void method_7432(@Nullable class_1297 entity) {
        if (entity != null) {
            this.field_22478 = entity.method_5667();
            this.owner = entity;
        } else {
            this.field_22478 = null;
            this.owner = null;
        }
    }

    @Nullable
    @Override
    public class_1297 method_24921() {
        if (this.owner != null && !this.owner.method_31481()) return this.owner;
        if (this.field_22478 != null) {
            // This lookup only reaches entities within 256 blocks of the projectile, while
            // Minecraft's server looks the UUID up across the whole world.
            for (class_1297 e : this.method_37908().method_8335(this, this.method_5829().method_1014(256.0))) {
                if (this.field_22478.equals(e.method_5667())) {
                    this.owner = e;
                    return e;
                }
            }
        }
        return null;
    }

    public boolean method_34714(class_1297 entity) {
        return entity.method_5667().equals(this.field_22478);
    }

    @Override
    public void method_5773() {
        if (!this.field_23740) this.field_23740 = true;
        if (!this.field_22480) this.field_22480 = this.shouldLeaveOwner();
        super.method_5773();
    }

    private boolean shouldLeaveOwner() {
        class_1297 owner = this.method_24921();
        if (owner == null) return true;
        return this.method_5858(owner) > 4.0;
    }

    public void method_7485(double x, double y, double z, float speed, float divergence) {
        double len = Math.sqrt(x * x + y * y + z * z);
        if (len < 1.0E-7) len = 1.0;
        double spread = 0.0172275 * divergence;
        class_243 v = new class_243(
                x / len + (this.field_5974.method_43058() - this.field_5974.method_43058()) * spread,
                y / len + (this.field_5974.method_43058() - this.field_5974.method_43058()) * spread,
                z / len + (this.field_5974.method_43058() - this.field_5974.method_43058()) * spread).method_1021(speed);
        this.method_18799(v);
        double h = Math.sqrt(v.field_1352 * v.field_1352 + v.field_1350 * v.field_1350);
        this.method_36456((float) (Math.atan2(v.field_1352, v.field_1350) * 180.0 / Math.PI));
        this.method_36457((float) (Math.atan2(v.field_1351, h) * 180.0 / Math.PI));
        this.field_5982 = this.method_36454();
        this.field_6004 = this.method_36455();
    }

    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        float r = (float) (Math.PI / 180.0);
        float f = -(float) Math.sin(yaw * r) * (float) Math.cos(pitch * r);
        float g = -(float) Math.sin((pitch + roll) * r);
        float h = (float) Math.cos(yaw * r) * (float) Math.cos(pitch * r);
        this.method_7485(f, g, h, speed, divergence);
        class_243 v = shooter.method_18798();
        this.method_18799(this.method_18798().method_1031(v.field_1352, shooter.method_24828() ? 0.0 : v.field_1351, v.field_1350));
    }

    protected void method_7454(class_3966 entityHitResult) { }

    protected void method_24920(class_3965 blockHitResult) { }

    protected boolean method_26958(class_1297 entity) {
        if (!entity.method_49108()) return false;
        class_1297 owner = this.method_24921();
        return owner == null || this.field_22480 || !owner.method_5794(entity);
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        if (this.field_22478 != null) nbt.method_25927("Owner", this.field_22478);
        if (this.field_22480) nbt.method_10556("LeftOwner", true);
        nbt.method_10556("HasBeenShot", this.field_23740);
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        if (nbt.method_25928("Owner")) this.field_22478 = nbt.method_25926("Owner");
        this.field_22480 = nbt.method_10577("LeftOwner");
        this.field_23740 = nbt.method_10577("HasBeenShot");
    }
}
