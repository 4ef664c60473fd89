// Stand-in for Minecraft 1.20.1 ItemStack (intermediary class_1799).
package net.minecraft;

import com.google.common.collect.Multimap;
import com.google.gson.*;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.*;
import java.util.function.Consumer;
import org.jetbrains.annotations.Nullable;

public final class class_1799 {
    /**
     * Only id and Count are encoded; Minecraft's item stack codec also carries an optional tag
     * compound, so NBT is lost here.
     */
    public static final Codec<class_1799> field_24671 = RecordCodecBuilder.create(instance -> instance.group(
            class_2960.field_25139.<class_1792>flatXmap(id -> class_7923.field_41178.method_10250(id) ? DataResult.success(class_7923.field_41178.method_10223(id))
                    : DataResult.error(() -> "Unknown item " + id), item -> DataResult.success(class_7923.field_41178.method_10221(item))).fieldOf("id").forGetter(class_1799::method_7909),
            Codec.INT.fieldOf("Count").forGetter(class_1799::method_7947)
    ).apply(instance, class_1799::new));
    public static final class_1799 field_8037 = new class_1799((class_1935) null, 0);

    @Nullable
    private final class_1792 field_8038;
    private int field_8031;
    @Nullable
    private class_2487 field_8040;
    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(@Nullable class_1935 item, int count) {
        this.field_8038 = item == null ? null : item.method_8389();
        this.field_8031 = count;
        if (this.field_8038 != null && this.field_8038.method_7846()) {
            this.method_7974(this.method_7919());
        }
    }

    /**
     * Unlike Minecraft, this constructor neither lets the item post-process the tag nor re-applies
     * the damage value of a damageable item.
     */
    private class_1799(class_2487 nbt) {
        class_1792 item = class_7923.field_41178.method_10223(new class_2960(nbt.method_10558("id")));
        this.field_8038 = item;
        this.field_8031 = nbt.method_10571("Count");
        if (nbt.method_10573("tag", 10)) {
            this.field_8040 = nbt.method_10562("tag").method_10553();
        }
    }

    public static class_1799 method_7915(class_2487 nbt) {
        try {
            if (!nbt.method_10573("id", 8)) {
                return field_8037;
            }
            return new class_1799(nbt);
        } catch (RuntimeException e) {
            return field_8037;
        }
    }

    public class_2487 method_7953(class_2487 nbt) {
        class_2960 id = class_7923.field_41178.method_10221(this.method_7909());
        nbt.method_10582("id", id == null ? "minecraft:air" : id.toString());
        nbt.method_10567("Count", (byte) this.field_8031);
        if (this.field_8040 != null) {
            nbt.method_10566("tag", this.field_8040.method_10553());
        }
        return nbt;
    }

    public boolean method_7960() {
        return this == field_8037 || this.field_8038 == null || this.field_8038 == class_1802.field_8162 || this.field_8031 <= 0;
    }

    public class_1792 method_7909() {
        return this.method_7960() ? class_1802.field_8162 : this.field_8038;
    }

    public boolean method_31574(class_1792 item) {
        return this.method_7909() == item;
    }

    public int method_7947() {
        return this.method_7960() ? 0 : this.field_8031;
    }

    public void method_7939(int count) {
        this.field_8031 = count;
    }

    public void method_7933(int amount) {
        this.method_7939(this.field_8031 + amount);
    }

    public void method_7934(int amount) {
        this.method_7933(-amount);
    }

    public int method_7914() {
        return this.method_7909().method_7882();
    }

    public boolean method_7946() {
        return this.method_7914() > 1 && (!this.method_7963() || !this.method_7986());
    }

    public class_1799 method_7971(int amount) {
        int i = Math.min(amount, this.method_7947());
        class_1799 split = this.method_46651(i);
        this.method_7934(i);
        return split;
    }

    public class_1799 method_7972() {
        if (this.method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(this.method_7909(), this.field_8031);
        if (this.field_8040 != null) {
            copy.field_8040 = this.field_8040.method_10553();
        }
        return copy;
    }

    public class_1799 method_46651(int count) {
        if (this.method_7960()) {
            return field_8037;
        }
        class_1799 copy = this.method_7972();
        copy.method_7939(count);
        return copy;
    }

    public boolean method_7963() {
        if (this.method_7960() || this.method_7909().method_7841() <= 0) {
            return false;
        }
        return this.field_8040 == null || !this.field_8040.method_10577("Unbreakable");
    }

    public boolean method_7986() {
        return this.method_7963() && this.method_7919() > 0;
    }

    public int method_7919() {
        return this.field_8040 == null ? 0 : this.field_8040.method_10550("Damage");
    }

    public void method_7974(int damage) {
        this.method_7948().method_10569("Damage", Math.max(0, damage));
    }

    public int method_7936() {
        return this.method_7909().method_7841();
    }

    /**
     * The random source and player are ignored. No Unbreaking roll reduces amount and no
     * durability criterion is triggered. A non-positive amount changes nothing here, whereas
     * Minecraft still applies a negative one.
     */
    public boolean method_7970(int amount, class_5819 random, @Nullable class_3222 player) {
        if (!this.method_7963() || amount <= 0) {
            return false;
        }
        int damage = this.method_7919() + amount;
        this.method_7974(damage);
        return damage >= this.method_7936();
    }

    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
        if (entity.method_37908().field_9236) {
            return;
        }
        if (entity instanceof class_1657 player && player.method_7337()) {
            return;
        }
        if (this.method_7963() && this.method_7970(amount, entity.method_37908().method_8409(), entity instanceof class_3222 sp ? sp : null)) {
            breakCallback.accept(entity);
            class_1792 item = this.method_7909();
            this.method_7934(1);
            if (entity instanceof class_1657 player) {
                player.method_7259(class_3468.field_15383.method_14956(item));
            }
            this.method_7974(0);
        }
    }

    public boolean method_7985() {
        return !this.method_7960() && this.field_8040 != null && !this.field_8040.method_33133();
    }

    @Nullable
    public class_2487 method_7969() {
        return this.field_8040;
    }

    public class_2487 method_7948() {
        if (this.field_8040 == null) {
            this.method_7980(new class_2487());
        }
        return this.field_8040;
    }

    public void method_7980(@Nullable class_2487 nbt) {
        this.field_8040 = nbt;
        if (this.field_8038 != null && this.field_8038.method_7846()) {
            this.method_7974(this.method_7919());
        }
    }

    public class_2487 method_7911(String key) {
        if (this.field_8040 != null && this.field_8040.method_10573(key, 10)) {
            return this.field_8040.method_10562(key);
        }
        class_2487 sub = new class_2487();
        this.method_7959(key, sub);
        return sub;
    }

    @Nullable
    public class_2487 method_7941(String key) {
        return this.field_8040 != null && this.field_8040.method_10573(key, 10) ? this.field_8040.method_10562(key) : null;
    }

    public void method_7983(String key) {
        if (this.field_8040 != null) {
            this.field_8040.method_10551(key);
            if (this.field_8040.method_33133()) {
                this.field_8040 = null;
            }
        }
    }

    public void method_7959(String key, class_2520 element) {
        this.method_7948().method_10566(key, element);
    }

    public static boolean method_7987(class_1799 left, class_1799 right) {
        return left.method_7909() == right.method_7909();
    }

    public static boolean method_7975(class_1799 left, class_1799 right) {
        if (left.method_7960() && right.method_7960()) {
            return true;
        }
        return Objects.equals(left.field_8040, right.field_8040);
    }

    public static boolean method_31577(class_1799 stack, class_1799 otherStack) {
        return stack.method_31574(otherStack.method_7909()) && method_7975(stack, otherStack);
    }

    public static boolean method_7973(class_1799 left, class_1799 right) {
        if (left.method_7960() && right.method_7960()) {
            return true;
        }
        return left.method_7947() == right.method_7947() && method_31577(left, right);
    }

    public boolean method_7942() {
        return this.field_8040 != null && this.field_8040.method_10573("Enchantments", 9)
                && !this.field_8040.method_10554("Enchantments", 10).isEmpty();
    }

    public class_2499 method_7921() {
        return this.field_8040 != null ? this.field_8040.method_10554("Enchantments", 10) : new class_2499();
    }

    /**
     * The amount is ignored and no crafted statistic is increased; Minecraft adds amount to the
     * player's crafted count for the item before calling the item's hook.
     */
    public void method_7982(class_1937 world, class_1657 player, int amount) {
        this.method_7909().method_7843(this, world, player);
    }

    @Override
    public String toString() {
        return this.method_7947() + " " + this.method_7909();
    }
}
