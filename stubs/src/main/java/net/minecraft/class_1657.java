// Stand-in for Minecraft 1.20.1 PlayerEntity (intermediary class_1657).
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.*;
import org.jetbrains.annotations.Nullable;

/**
 * Models a player for use outside the game: inventory, abilities and cooldowns are built per
 * instance, equipment slots read and write the inventory lists, and each message sent to the
 * player is added to a public list.
 */
public abstract class class_1657 extends class_1309 {
    private final class_1661 field_7514 = new class_1661(this);
    public final class_1723 field_7498;
    public class_1703 field_7512;
    private final class_1656 field_7503 = new class_1656();
    private final class_1796 field_7484 = this.method_7265();
    private final GameProfile field_7507;
    private Optional<class_4208> field_38930 = Optional.empty();
    private float exhaustion;

    public final List<class_2561> messages = new ArrayList<>();

    public class_1657(class_1937 world, class_2338 pos, float yaw, GameProfile gameProfile) {
        super(class_1299.field_6097, world);
        this.method_5826(method_7271(gameProfile));
        this.field_7507 = gameProfile;
        this.field_7498 = new class_1723(this.field_7514, !world.field_9236, this);
        this.field_7512 = this.field_7498;
        this.method_5725(pos, yaw, 0.0F);
        this.field_18066 = 1.62F;
    }

    public static UUID method_7271(GameProfile profile) {
        UUID uuid = profile.getId();
        return uuid != null ? uuid : UUID.nameUUIDFromBytes(("OfflinePlayer:" + profile.getName()).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public static class_5132.class_5133 method_26956() {
        return class_1309.method_26827()
                .method_26868(class_5134.field_23721, 1.0)
                .method_26868(class_5134.field_23719, 0.1F)
                .method_26867(class_5134.field_23723)
                .method_26867(class_5134.field_23726);
    }

    protected class_1796 method_7265() { return new class_1796(); }

    public class_1661 method_31548() { return this.field_7514; }
    public class_1656 method_31549() { return this.field_7503; }
    public class_1796 method_7357() { return this.field_7484; }
    public boolean method_7337() { return this.field_7503.field_7477; }
    public boolean method_7340() { return false; }
    public boolean method_21823() { return this.method_5715(); }

    @Override
    public boolean method_7325() { return false; }

    @Override
    public String method_5820() { return this.field_7507.getName(); }

    @Override
    public class_2561 method_5477() { return class_2561.method_43470(this.field_7507.getName()); }

    @Override
    public class_3419 method_5634() { return class_3419.field_15248; }

    public void method_7353(class_2561 message, boolean overlay) { this.messages.add(message); }

    public void method_7259(class_3445 stat) { }

    public void method_7281(class_2960 stat) { }

    /**
     * Only a private total capped at 40 is kept here, and nothing reads it; in Minecraft the
     * amount is passed to the player's hunger manager, which applies that cap.
     */
    public void method_7322(float exhaustion) {
        if (!this.field_7503.field_7480 && !this.method_37908().field_9236) this.exhaustion = Math.min(this.exhaustion + exhaustion, 40.0F);
    }

    public void method_7350() { this.field_6273 = 0; }

    public Optional<class_4208> method_43122() { return this.field_38930; }
    public void method_43121(Optional<class_4208> lastDeathPos) { this.field_38930 = lastDeathPos; }

    public OptionalInt method_17355(@Nullable class_3908 factory) { return OptionalInt.empty(); }

    public void method_7346() { this.field_7512 = this.field_7498; }

    public void method_17354(int syncId, class_1916 offers, int levelProgress, int experience, boolean leveled, boolean refreshable) { }

    @Override
    public Iterable<class_1799> method_5661() { return this.field_7514.field_7548; }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        if (slot == class_1304.field_6173) return this.field_7514.method_7391();
        if (slot == class_1304.field_6171) return this.field_7514.field_7544.get(0);
        return this.field_7514.field_7548.get(slot.method_5927());
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        if (slot == class_1304.field_6173) this.field_7514.field_7547.set(this.field_7514.field_7545, stack);
        else if (slot == class_1304.field_6171) this.field_7514.field_7544.set(0, stack);
        else this.field_7514.field_7548.set(slot.method_5927(), stack);
    }

    @Nullable
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) { return this.method_7329(stack, false, retainOwnership); }

    @Nullable
    public class_1542 method_7329(class_1799 stack, boolean throwRandomly, boolean retainOwnership) {
        if (stack.method_7960()) return null;
        class_1542 item = new class_1542(this.method_37908(), this.method_23317(), this.method_23320() - 0.3, this.method_23321(), stack);
        item.method_6982(40);
        if (retainOwnership) item.method_48349(this.method_5667());
        if (throwRandomly) {
            float f = this.field_5974.method_43057() * 0.5F;
            float g = this.field_5974.method_43057() * (float) (Math.PI * 2);
            item.method_18800(-Math.sin(g) * f, 0.2, Math.cos(g) * f);
        } else {
            float r = (float) (Math.PI / 180.0);
            float sinPitch = (float) Math.sin(this.method_36455() * r), cosPitch = (float) Math.cos(this.method_36455() * r);
            float sinYaw = (float) Math.sin(this.method_36454() * r), cosYaw = (float) Math.cos(this.method_36454() * r);
            // Minecraft adds small random offsets to this aimed throw, but here the velocity
            // depends only on pitch and yaw, so repeated drops fly the same way.
            item.method_18800(-sinYaw * cosPitch * 0.3, -sinPitch * 0.3 + 0.1, cosYaw * cosPitch * 0.3);
        }
        if (!this.method_37908().field_9236) this.method_37908().method_8649(item);
        return item;
    }

    @Override
    protected void method_16078() { this.field_7514.method_7388(); }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (this.method_5679(source)) return false;
        if (this.field_7503.field_7480 && !source.bypassesInvulnerability()) return false;
        this.field_6278 = 0;
        if (this.method_29504()) return false;
        // Minecraft also scales the amount by world difficulty for difficulty-scaled sources
        // before this point, while this stub passes it on unchanged.
        return amount == 0.0F ? false : super.method_5643(source, amount);
    }

    @Override
    public void method_6078(class_1282 source) {
        super.method_6078(source);
        this.method_43121(Optional.of(class_4208.method_19443(this.method_37908().method_27983(), this.method_24515())));
    }

    @Override
    protected void method_6108() { this.field_6213++; }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!this.method_37908().field_9236 && this.field_7512 != null && !this.field_7512.method_7597(this)) {
            this.method_7346();
            this.field_7512 = this.field_7498;
        }
        this.field_7484.method_7903();
    }

    @Override
    public void method_6007() {
        this.field_7514.method_7381();
        super.method_6007();
        if (this.method_6032() > 0.0F && !this.method_7325()) {
            // The box grows by 1.0 on every axis, whereas Minecraft's player grows it by only 0.5
            // vertically.
            for (class_1297 entity : this.method_37908().method_8335(this, this.method_5829().method_1014(1.0))) {
                if (!entity.method_31481()) entity.method_5694(this);
            }
        }
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10566("Inventory", this.field_7514.method_7384(new class_2499()));
        nbt.method_10569("SelectedItemSlot", this.field_7514.field_7545);
        this.field_7503.method_7251(nbt);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.field_7514.method_7397(nbt.method_10554("Inventory", 10));
        this.field_7514.field_7545 = nbt.method_10550("SelectedItemSlot");
        this.field_7503.method_7249(nbt);
    }
}
