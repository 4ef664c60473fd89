// Stand-in for Minecraft 1.20.1 PersistentProjectileEntity (intermediary class_1665).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/**
 * Moves a projectile in straight steps with drag and gravity, hits the nearest entity along each
 * step or sticks in the next non-air block, and despawns after 1200 ticks stuck.
 */
public abstract class class_1665 extends class_1676 {
    protected boolean field_7588;
    protected int field_7576;
    public class_1665.class_1666 field_7572 = class_1665.class_1666.field_7592;
    public int field_7574;
    private int field_7577;
    private double field_7571 = 2.0;
    private boolean noClip;
    @Nullable private class_2338 inBlockPos;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(type, world);
    }

    protected class_1665(class_1299<? extends class_1665> type, double x, double y, double z, class_1937 world) {
        this(type, world);
        this.method_5814(x, y, z);
    }

    protected class_1665(class_1299<? extends class_1665> type, class_1309 owner, class_1937 world) {
        this(type, owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321(), world);
        this.method_7432(owner);
        if (owner instanceof class_1657) this.field_7572 = class_1665.class_1666.field_7593;
    }

    /**
     * Registers no tracked data, unlike Minecraft, which tracks the projectile's flags and pierce
     * level here.
     */
    @Override
    protected void method_5693() { }

    @Override
    public void method_5773() {
        super.method_5773();
        boolean noClip = this.method_7441();
        if (this.field_7574 > 0) this.field_7574--;
        if (this.field_7588 && !noClip) {
            if (this.inBlockPos != null && this.method_37908().method_22347(this.inBlockPos)) {
                this.field_7588 = false;
                this.inBlockPos = null;
                this.field_7577 = 0;
            } else if (!this.method_37908().field_9236) {
                this.method_7446();
            }
            this.field_7576++;
            return;
        }
        this.field_7576 = 0;
        class_243 pos = this.method_19538();
        class_243 velocity = this.method_18798();
        class_243 next = pos.method_1019(velocity);
        class_2338 nextBlock = new class_2338((int) Math.floor(next.field_1352), (int) Math.floor(next.field_1351), (int) Math.floor(next.field_1350));
        // Block hits only test whether the next block position is air, whereas Minecraft raycasts
        // against block collision shapes.
        boolean blockHit = !noClip && !this.method_37908().method_22347(nextBlock);
        class_3966 entityHit = this.method_7434(pos, next);
        if (entityHit != null && !noClip) {
            this.method_7454(entityHit);
            this.field_6037 = true;
        }
        if (this.method_31481()) return;
        if (blockHit) {
            this.method_24920(new class_3965(next, class_2350.field_11036, nextBlock, false));
            this.field_6037 = true;
            return;
        }
        velocity = this.method_18798();
        this.method_5814(pos.field_1352 + velocity.field_1352, pos.field_1351 + velocity.field_1351, pos.field_1350 + velocity.field_1350);
        float drag = this.method_5799() ? this.method_7436() : 0.99F;
        velocity = velocity.method_1021(drag);
        if (!this.method_5740() && !noClip) velocity = velocity.method_1031(0.0, -0.05, 0.0);
        this.method_18799(velocity);
    }

    protected void method_7446() {
        this.field_7577++;
        if (this.field_7577 >= 1200) this.method_31472();
    }

    @Nullable
    protected class_3966 method_7434(class_243 currentPosition, class_243 nextPosition) {
        double minX = Math.min(currentPosition.field_1352, nextPosition.field_1352), maxX = Math.max(currentPosition.field_1352, nextPosition.field_1352);
        double minY = Math.min(currentPosition.field_1351, nextPosition.field_1351), maxY = Math.max(currentPosition.field_1351, nextPosition.field_1351);
        double minZ = Math.min(currentPosition.field_1350, nextPosition.field_1350), maxZ = Math.max(currentPosition.field_1350, nextPosition.field_1350);
        class_238 box = new class_238(minX, minY, minZ, maxX, maxY, maxZ).method_1014(1.0);
        class_1297 closest = null;
        double best = Double.MAX_VALUE;
        for (class_1297 e : this.method_37908().method_8335(this, box)) {
            if (!this.method_26958(e)) continue;
            double t = segmentHit(currentPosition, nextPosition, e, 0.3);
            if (t >= 0.0 && t < best) {
                best = t;
                closest = e;
            }
        }
        return closest == null ? null : new class_3966(closest);
    }

    private static double segmentHit(class_243 from, class_243 to, class_1297 e, double margin) {
        double hw = e.method_17681() / 2.0 + margin;
        double[] min = {e.method_23317() - hw, e.method_23318() - margin, e.method_23321() - hw};
        double[] max = {e.method_23317() + hw, e.method_23318() + e.method_17682() + margin, e.method_23321() + hw};
        double[] a = {from.field_1352, from.field_1351, from.field_1350};
        double[] d = {to.field_1352 - a[0], to.field_1351 - a[1], to.field_1350 - a[2]};
        double t0 = 0.0, t1 = 1.0;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(d[i]) < 1.0E-9) {
                if (a[i] < min[i] || a[i] > max[i]) return -1.0;
            } else {
                double ta = (min[i] - a[i]) / d[i], tb = (max[i] - a[i]) / d[i];
                t0 = Math.max(t0, Math.min(ta, tb));
                t1 = Math.min(t1, Math.max(ta, tb));
                if (t0 > t1) return -1.0;
            }
        }
        return t0;
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        class_1297 entity = entityHitResult.method_17782();
        double speed = Math.sqrt(this.method_18798().method_1027());
        // Minecraft adds a random bonus for critical shots and also applies fire, knockback and
        // piercing, but this stub deals only speed times damage, rounded up.
        int amount = (int) Math.ceil(Math.max(0.0, Math.min(speed * this.field_7571, 2.147483647E9)));
        class_1297 owner = this.method_24921();
        class_1282 source = this.method_48923().method_48803(this, owner == null ? this : owner);
        if (owner instanceof class_1309 living) living.method_6114(entity);
        if (entity.method_5643(source, amount)) {
            this.method_31472();
        } else {
            this.method_18799(this.method_18798().method_1021(-0.1));
            this.method_36456(this.method_36454() + 180.0F);
            this.field_5982 += 180.0F;
            if (!this.method_37908().field_9236 && this.method_18798().method_1027() < 1.0E-7) {
                if (this.field_7572 == class_1665.class_1666.field_7593) this.method_5699(this.method_7445(), 0.1F);
                this.method_31472();
            }
        }
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        super.method_24920(blockHitResult);
        this.inBlockPos = blockHitResult.method_17777();
        class_243 hit = blockHitResult.method_17784();
        this.method_5814(hit.field_1352, hit.field_1351, hit.field_1350);
        this.method_18799(class_243.field_1353);
        this.field_7588 = true;
        this.field_7574 = 7;
    }

    @Override
    public void method_5694(class_1657 player) {
        if (!this.method_37908().field_9236 && (this.field_7588 || this.method_7441()) && this.field_7574 <= 0) {
            if (this.method_34713(player)) this.method_31472();
        }
    }

    protected boolean method_34713(class_1657 player) {
        return switch (this.field_7572) {
            case field_7593 -> player.method_31548().method_7394(this.method_7445());
            case field_7594 -> player.method_31549().field_7477;
            default -> false;
        };
    }

    protected abstract class_1799 method_7445();

    protected float method_7436() { return 0.6F; }

    /**
     * Nothing in this stub sets this flag, so it always returns false.
     */
    public boolean method_7441() { return this.noClip; }
    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10575("life", (short) this.field_7577);
        nbt.method_10567("shake", (byte) this.field_7574);
        nbt.method_10556("inGround", this.field_7588);
        nbt.method_10567("pickup", (byte) this.field_7572.ordinal());
        nbt.method_10549("damage", this.field_7571);
        if (this.inBlockPos != null) nbt.method_10544("inBlockPos", this.inBlockPos.method_10063());
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.field_7577 = nbt.method_10568("life");
        this.field_7574 = nbt.method_10571("shake") & 255;
        this.field_7588 = nbt.method_10577("inGround");
        if (nbt.method_10573("damage", 99)) this.field_7571 = nbt.method_10574("damage");
        int pickup = nbt.method_10571("pickup");
        this.field_7572 = pickup >= 0 && pickup < class_1665.class_1666.values().length ? class_1665.class_1666.values()[pickup] : class_1665.class_1666.field_7592;
        this.inBlockPos = nbt.method_10573("inBlockPos", 99) ? class_2338.method_10092(nbt.method_10537("inBlockPos")) : null;
    }

    public enum class_1666 {
        field_7592,
        field_7593,
        field_7594
    }
}
