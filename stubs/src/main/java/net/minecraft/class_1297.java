// Stand-in for Minecraft 1.20.1 Entity (intermediary class_1297).
package net.minecraft;

import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.server.MinecraftServer;
import dev.onyxstudios.cca.internal.entity.CardinalEntityInternals;
import org.jetbrains.annotations.Nullable;

public abstract class class_1297 {
    private static final AtomicInteger CURRENT_ID = new AtomicInteger();
    protected static final class_2940<Byte> field_5990 = class_2945.method_12791(class_1297.class, class_2943.field_13319);
    private static final class_2940<Boolean> field_5962 = class_2945.method_12791(class_1297.class, class_2943.field_13323);
    private static final class_2940<Boolean> field_5995 = class_2945.method_12791(class_1297.class, class_2943.field_13323);

    private final class_1299<?> field_5961;
    private int field_5986 = CURRENT_ID.incrementAndGet();
    private class_1937 field_6002;
    protected UUID field_6021;
    protected final class_2945 field_6011;
    protected final class_5819 field_5974;
    private class_4048 field_18065;
    float field_18066;

    private class_243 field_22467 = class_243.field_1353;
    private class_243 field_18276 = class_243.field_1353;
    public double field_6014;
    public double field_6036;
    public double field_5969;
    private float field_6031;
    private float field_5965;
    public float field_5982;
    public float field_6004;
    public float field_5973;
    public float field_6039;
    public float field_6017;
    public boolean field_6037;
    protected boolean field_5953 = true;
    private boolean field_5952;
    public int field_6012;
    public int field_6008;
    private int field_5956 = -1;
    private boolean field_6009;
    protected boolean field_5957;

    @Nullable private class_1297.class_5529 field_26995;
    @Nullable private class_2561 customName;
    private final Set<String> field_6029 = new HashSet<>();

    private final List<class_1297> field_5979 = new ArrayList<>();
    @Nullable private class_1297 field_6034;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.field_5961 = type;
        this.field_6002 = world;
        this.field_18065 = type.method_18386();
        this.field_6021 = UUID.randomUUID();
        this.field_5974 = class_5819.method_43047();
        this.field_6011 = new class_2945(this);
        this.field_6011.method_12784(field_5990, (byte) 0);
        this.field_6011.method_12784(field_5962, false);
        this.field_6011.method_12784(field_5995, false);
        this.method_5693();
        this.method_5814(0.0, 0.0, 0.0);
        this.field_18066 = this.field_18065.field_18068 * 0.85F;
    }

    public class_1299<?> method_5864() { return this.field_5961; }
    public int method_5628() { return this.field_5986; }
    public UUID method_5667() { return this.field_6021; }
    public void method_5826(UUID uuid) { this.field_6021 = uuid; }
    public String method_5845() { return this.field_6021.toString(); }
    public String method_5820() { return this.method_5845(); }
    protected abstract void method_5693();
    public void method_5674(class_2940<?> data) { }

    public class_1937 method_37908() { return this.field_6002; }
    public class_1937 method_5770() { return this.field_6002; }
    public class_8109 method_48923() { return this.field_6002.method_48963(); }

    public class_243 method_19538() { return this.field_22467; }
    public double method_23317() { return this.field_22467.field_1352; }
    public double method_23318() { return this.field_22467.field_1351; }
    public double method_23321() { return this.field_22467.field_1350; }
    public double method_23320() { return this.field_22467.field_1351 + this.field_18066; }
    public class_243 method_33571() { return new class_243(this.method_23317(), this.method_23320(), this.method_23321()); }
    public double method_23323(double heightScale) { return this.method_23318() + this.method_17682() * heightScale; }
    public double method_23322(double widthScale) { return this.method_23317() + this.method_17681() * (2.0 * this.field_5974.method_43058() - 1.0) * widthScale; }
    public double method_23325(double widthScale) { return this.method_23321() + this.method_17681() * (2.0 * this.field_5974.method_43058() - 1.0) * widthScale; }
    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(this.method_23317()), (int) Math.floor(this.method_23318()), (int) Math.floor(this.method_23321()));
    }

    public final void method_23327(double x, double y, double z) {
        this.field_22467 = new class_243(x, y, z);
    }
    public void method_5814(double x, double y, double z) { this.method_23327(x, y, z); }
    public void method_20620(double x, double y, double z) { this.method_5808(x, y, z, this.method_36454(), this.method_36455()); }
    public void method_5859(double x, double y, double z) { this.method_20620(x, y, z); }
    public void method_45166(double x, double y, double z) { this.method_5859(this.method_23317() + x, this.method_23318() + y, this.method_23321() + z); }
    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        this.method_5814(x, y, z);
        this.field_6014 = x;
        this.field_6036 = y;
        this.field_5969 = z;
        this.method_36456(yaw);
        this.method_36457(pitch);
        this.field_5982 = this.field_6031;
        this.field_6004 = this.field_5965;
    }
    public void method_5725(class_2338 pos, float yaw, float pitch) {
        this.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, yaw, pitch);
    }
    /**
     * Adds the movement straight to the position and ignores the movement type, unlike Minecraft,
     * which resolves collisions and steps and updates the on-ground state; so the on-ground flag
     * read below is never set here.
     */
    public void method_5784(class_1313 movementType, class_243 movement) {
        this.method_5814(this.method_23317() + movement.field_1352, this.method_23318() + movement.field_1351, this.method_23321() + movement.field_1350);
    }

    public double method_5649(double x, double y, double z) {
        double dx = this.method_23317() - x, dy = this.method_23318() - y, dz = this.method_23321() - z;
        return dx * dx + dy * dy + dz * dz;
    }
    public double method_5707(class_243 v) { return this.method_5649(v.field_1352, v.field_1351, v.field_1350); }
    public double method_5858(class_1297 other) { return this.method_5707(other.method_19538()); }
    public class_243 method_18798() { return this.field_18276; }
    public void method_18799(class_243 velocity) { this.field_18276 = velocity; }
    public void method_18800(double x, double y, double z) { this.method_18799(new class_243(x, y, z)); }
    public void method_5785() { this.field_6037 = true; }
    public boolean method_24828() { return this.field_5952; }
    public float method_36454() { return this.field_6031; }
    public float method_36455() { return this.field_5965; }
    public void method_36456(float yaw) { this.field_6031 = yaw; }
    /**
     * Clamps pitch to the range -90 to 90, unlike Minecraft's setter, which stores any finite
     * pitch as given.
     */
    public void method_36457(float pitch) { this.field_5965 = Math.max(-90.0F, Math.min(90.0F, pitch)); }
    public void method_5710(float yaw, float pitch) {
        this.method_36456(yaw % 360.0F);
        this.method_36457(pitch % 360.0F);
    }
    public float method_43078() { return 0.0F; }
    public float method_17681() { return this.field_18065.field_18067; }
    public float method_17682() { return this.field_18065.field_18068; }
    public class_238 method_5829() { return this.field_18065.method_30231(this.method_23317(), this.method_23318(), this.method_23321()); }

    public void method_5773() { this.method_5670(); }

    /**
     * Does only part of Minecraft's base tick: no water, lava, fire damage or portal handling, and
     * fire ticks just count down.
     */
    public void method_5670() {
        this.field_6014 = this.method_23317();
        this.field_6036 = this.method_23318();
        this.field_5969 = this.method_23321();
        this.field_6039 = this.field_5973;
        this.field_6004 = this.method_36455();
        this.field_5982 = this.method_36454();
        this.field_6012++;
        if (this.field_6034 != null) {
            if (this.field_6034.method_31481()) this.method_5848();
            else this.field_6034.method_5865(this);
        }
        if (this.field_5956 > 0) this.field_5956--;
        this.method_31473();
        this.field_5953 = false;
    }

    protected void method_31473() {
        // Uses a fixed height of -128, where Minecraft compares against the world's bottom Y minus
        // 64.
        if (this.method_23318() < -128.0) this.method_5825();
    }

    protected void method_5825() { this.method_31472(); }

    public void method_5842() {
        this.method_18799(class_243.field_1353);
        this.method_5773();
        if (this.field_6034 != null) this.field_6034.method_5865(this);
    }

    protected boolean method_5795(int index) { return (this.field_6011.method_12789(field_5990) & 1 << index) != 0; }
    public boolean method_5715() { return this.method_5795(1); }
    public boolean method_5701() { return this.field_6011.method_12789(field_5962); }
    public void method_5803(boolean silent) { this.field_6011.method_12778(field_5962, silent); }
    public boolean method_5740() { return this.field_6011.method_12789(field_5995); }
    public void method_5875(boolean noGravity) { this.field_6011.method_12778(field_5995, noGravity); }
    public boolean method_5799() { return this.field_5957; }

    public class_2561 method_5477() {
        return this.customName != null ? this.customName : class_2561.method_43471(this.field_5961.method_5882());
    }
    /**
     * Returns the bare name, unlike Minecraft, which adds team decoration and a hover event to the
     * display name.
     */
    public class_2561 method_5476() { return this.method_5477(); }
    @Nullable
    public class_270 method_5781() { return this.method_37908().method_8428().method_1164(this.method_5820()); }
    public boolean method_5722(class_1297 other) { return this.method_5645(other.method_5781()); }
    public boolean method_5645(@Nullable class_270 team) {
        return this.method_5781() != null && this.method_5781().method_1206(team);
    }

    @Nullable public class_1297 method_5854() { return this.field_6034; }
    public boolean method_5765() { return this.field_6034 != null; }
    @Nullable public class_1297 method_49694() { return this.field_6034 != null && this.field_6034.method_5642() == this ? this.field_6034 : null; }
    public class_1297 method_5668() {
        class_1297 e = this;
        while (e.method_5765()) e = e.method_5854();
        return e;
    }
    public List<class_1297> method_5685() { return Collections.unmodifiableList(new ArrayList<>(this.field_5979)); }
    @Nullable public class_1297 method_31483() { return this.field_5979.isEmpty() ? null : this.field_5979.get(0); }
    public boolean method_5782() { return !this.field_5979.isEmpty(); }
    public boolean method_5626(class_1297 passenger) { return this.field_5979.contains(passenger); }
    @Nullable public class_1309 method_5642() { return null; }
    public boolean method_5794(class_1297 other) { return this.method_5668() == other.method_5668(); }
    public boolean method_5804(class_1297 vehicle) { return this.method_5873(vehicle, false); }
    public boolean method_5873(class_1297 vehicle, boolean force) {
        if (vehicle == this.field_6034) return false;
        for (class_1297 e = vehicle; e.field_6034 != null; e = e.field_6034) {
            if (e.field_6034 == this) return false;
        }
        if (!force && (!this.method_5860(vehicle) || !vehicle.method_5818(this))) return false;
        if (this.method_5765()) this.method_5848();
        this.field_6034 = vehicle;
        vehicle.method_5627(this);
        vehicle.method_5865(this);
        return true;
    }
    /**
     * Only sneaking blocks riding here, while Minecraft also requires the riding cooldown to have
     * run out.
     */
    protected boolean method_5860(class_1297 vehicle) { return !this.method_5715(); }
    protected boolean method_5818(class_1297 passenger) { return this.field_5979.isEmpty(); }
    public void method_5848() { this.method_29239(); }
    public void method_29239() {
        if (this.field_6034 != null) {
            class_1297 vehicle = this.field_6034;
            this.field_6034 = null;
            vehicle.method_5793(this);
        }
    }
    public void method_5772() {
        for (class_1297 p : new ArrayList<>(this.field_5979)) p.method_5848();
    }
    protected void method_5627(class_1297 passenger) {
        if (passenger.method_5854() != this) throw new IllegalStateException("Use x.startRiding(y), not y.addPassenger(x)");
        this.field_5979.add(passenger);
    }
    protected void method_5793(class_1297 passenger) {
        if (passenger.method_5854() == this) throw new IllegalStateException("Use x.stopRiding(y), not y.removePassenger(x)");
        this.field_5979.remove(passenger);
    }
    public void method_5865(class_1297 passenger) {
        if (this.method_5626(passenger)) {
            passenger.method_5814(this.method_23317(), this.method_23318() + this.method_5621() + passenger.method_5678(), this.method_23321());
        }
    }
    public double method_5621() { return this.method_17682() * 0.75; }
    public double method_5678() { return 0.0; }
    public boolean method_5787() {
        if (this.method_5642() instanceof class_1657 player) return player.method_7340();
        return !this.field_6002.field_9236;
    }

    public boolean method_5643(class_1282 source, float amount) {
        if (this.method_5679(source)) return false;
        this.method_5785();
        return false;
    }
    public boolean method_5679(class_1282 source) {
        return this.method_31481() || this.field_6009 && !source.bypassesInvulnerability() && !source.method_5530();
    }
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) { return false; }
    public boolean method_5805() { return !this.method_31481(); }
    public boolean method_5863() { return false; }
    public boolean method_30948() { return false; }
    public boolean method_5810() { return false; }
    public boolean method_49108() { return true; }
    public boolean method_5822() { return true; }
    public boolean method_7325() { return false; }
    public class_3619 method_5657() { return class_3619.field_15974; }
    protected class_1297.class_5799 method_33570() { return class_1297.class_5799.field_28633; }
    /**
     * Always returns true, unlike Minecraft, which compares the squared distance to the camera
     * against a render distance.
     */
    public boolean method_5727(double cameraX, double cameraY, double cameraZ) { return true; }
    protected void method_5712(class_2338 pos, class_2680 state) { }
    public void method_5694(class_1657 player) { }
    public class_1269 method_5688(class_1657 player, class_1268 hand) { return class_1269.field_5811; }
    public void method_5874(class_3218 world, class_1309 other) { }

    public void method_31472() { this.method_5650(class_1297.class_5529.field_26999); }
    public void method_5650(class_1297.class_5529 reason) { this.method_31745(reason); }
    public void method_31745(class_1297.class_5529 reason) {
        if (this.field_26995 == null) this.field_26995 = reason;
        if (reason.method_31486()) {
            this.method_5848();
            this.method_5772();
        }
        this.method_36209();
    }
    public void method_36209() { }
    public boolean method_31481() { return this.field_26995 != null; }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        if (!this.method_5701()) {
            this.field_6002.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), sound, this.method_5634(), volume, pitch);
        }
    }
    public class_3419 method_5634() { return class_3419.field_15254; }
    public void method_32875(class_5712 event, @Nullable class_1297 entity) {
        this.field_6002.method_33596(entity, event, this.method_24515());
    }
    @Nullable public class_1542 method_5706(class_1935 item) { return this.method_5870(item, 0); }
    @Nullable public class_1542 method_5870(class_1935 item, int yOffset) { return this.method_5699(new class_1799(item), yOffset); }
    @Nullable public class_1542 method_5775(class_1799 stack) { return this.method_5699(stack, 0.0F); }
    @Nullable
    public class_1542 method_5699(class_1799 stack, float yOffset) {
        if (stack.method_7960() || this.field_6002.field_9236) return null;
        class_1542 item = new class_1542(this.field_6002, this.method_23317(), this.method_23318() + yOffset, this.method_23321(), stack);
        item.method_6988();
        this.field_6002.method_8649(item);
        return item;
    }
    public Iterable<class_1799> method_5661() { return Collections.emptyList(); }
    public void method_5673(class_1304 slot, class_1799 stack) { }

    public boolean method_5662(class_2487 nbt) {
        if (this.method_31481() && !this.field_26995.method_31487()) return false;
        String id = this.method_5653();
        if (id == null) return false;
        nbt.method_10582("id", id);
        this.method_5647(nbt);
        return true;
    }
    @Nullable
    public final String method_5653() {
        class_2960 id = class_1299.method_5890(this.field_5961);
        return this.field_5961.method_5893() && id != null ? id.toString() : null;
    }

    /**
     * Writes position and motion as compounds with X, Y and Z keys, yaw and pitch as separate
     * floats, tags as a compound keyed by index and the custom name as plain text; Minecraft
     * writes number and string lists, a Rotation list and the name as JSON text, so data in one
     * format does not read in the other.
     */
    public class_2487 method_5647(class_2487 nbt) {
        class_2487 pos = new class_2487();
        pos.method_10549("X", this.method_23317());
        pos.method_10549("Y", this.method_23318());
        pos.method_10549("Z", this.method_23321());
        nbt.method_10566("Pos", pos);
        class_2487 motion = new class_2487();
        motion.method_10549("X", this.field_18276.field_1352);
        motion.method_10549("Y", this.field_18276.field_1351);
        motion.method_10549("Z", this.field_18276.field_1350);
        nbt.method_10566("Motion", motion);
        nbt.method_10548("Yaw", this.method_36454());
        nbt.method_10548("Pitch", this.method_36455());
        nbt.method_10548("FallDistance", this.field_6017);
        nbt.method_10575("Fire", (short) this.field_5956);
        nbt.method_10556("OnGround", this.method_24828());
        nbt.method_10556("Invulnerable", this.field_6009);
        nbt.method_10569("Age", this.field_6012);
        nbt.method_25927("UUID", this.method_5667());
        if (this.customName != null) nbt.method_10582("CustomName", this.customName.getString());
        if (this.method_5701()) nbt.method_10556("Silent", true);
        if (this.method_5740()) nbt.method_10556("NoGravity", true);
        if (!this.field_6029.isEmpty()) {
            class_2487 tags = new class_2487();
            int i = 0;
            for (String tag : this.field_6029) tags.method_10582(String.valueOf(i++), tag);
            nbt.method_10566("Tags", tags);
        }
        this.method_5652(nbt);
        if (this.method_5782()) {
            class_2499 list = new class_2499();
            for (class_1297 passenger : this.field_5979) {
                class_2487 p = new class_2487();
                if (passenger.method_5662(p)) list.add(p);
            }
            if (!list.isEmpty()) nbt.method_10566("Passengers", list);
        }
        CardinalEntityInternals.writeToNbt(this, nbt);
        return nbt;
    }

    /**
     * Restores only position and UUID plus subclass and component data, while Minecraft's reader
     * also restores motion, rotation, fall distance, fire, flags, name and tags.
     */
    public void method_5651(class_2487 nbt) {
        class_2487 pos = nbt.method_10562("Pos");
        this.method_5814(pos.method_10574("X"), pos.method_10574("Y"), pos.method_10574("Z"));
        if (nbt.method_25928("UUID")) this.field_6021 = nbt.method_25926("UUID");
        this.method_5749(nbt);
        CardinalEntityInternals.readFromNbt(this, nbt);
    }

    protected abstract void method_5749(class_2487 nbt);
    protected abstract void method_5652(class_2487 nbt);

    @Override
    public boolean equals(Object o) {
        return o instanceof class_1297 other && other.field_5986 == this.field_5986;
    }
    @Override
    public int hashCode() { return this.field_5986; }
    @Override
    public String toString() {
        return this.getClass().getSimpleName() + "[" + this.method_5820() + " at " + this.method_23317() + ", " + this.method_23318() + ", " + this.method_23321() + "]";
    }

    public enum class_5529 {
        /**
         * Only two removal reasons exist here, both destroying and neither saved; Minecraft also
         * has reasons for unloading and changing dimension, some of which keep the entity for
         * saving.
         */
        field_26998(true, false),
        field_26999(true, false)        ;

        private final boolean destroy;
        private final boolean save;

        class_5529(boolean destroy, boolean save) {
            this.destroy = destroy;
            this.save = save;
        }

        public boolean method_31486() { return this.destroy; }
        public boolean method_31487() { return this.save; }
    }

    public enum class_5799 {
        /**
         * Only two move effects exist here; Minecraft also has values for sounds only and events
         * only.
         */
        field_28630(false, false),
        field_28633(true, true);

        final boolean sounds;
        final boolean events;

        class_5799(boolean sounds, boolean events) {
            this.sounds = sounds;
            this.events = events;
        }
    }
}
