// Stand-in for Minecraft 1.20.1 StatusEffectInstance (intermediary class_1293).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1293 implements Comparable<class_1293> {
    public static final int field_40393 = -1;
    private final class_1291 field_5896;
    private int field_5895;
    private int field_5893;
    private boolean field_5892;
    private boolean field_5890;
    private boolean field_18276;

    public class_1293(class_1291 type) {
        this(type, 0, 0);
    }

    public class_1293(class_1291 type, int duration) {
        this(type, duration, 0);
    }

    public class_1293(class_1291 type, int duration, int amplifier) {
        this(type, duration, amplifier, false, true);
    }

    public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean visible) {
        this(type, duration, amplifier, ambient, visible, visible);
    }

    public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.field_5896 = type;
        this.field_5895 = duration;
        this.field_5893 = amplifier;
        this.field_5892 = ambient;
        this.field_5890 = showParticles;
        this.field_18276 = showIcon;
    }

    public class_1293(class_1293 instance) {
        this(instance.field_5896, instance.field_5895, instance.field_5893, instance.field_5892, instance.field_5890, instance.field_18276);
    }

    public class_1291 method_5579() {
        return this.field_5896;
    }

    public int method_5584() {
        return this.field_5895;
    }

    public int method_5578() {
        return this.field_5893;
    }

    public boolean method_5591() {
        return this.field_5892;
    }

    public boolean method_5581() {
        return this.field_5890;
    }

    public boolean method_5592() {
        return this.field_18276;
    }

    public boolean method_48559() {
        return this.field_5895 == field_40393;
    }

    private boolean isActive() {
        return this.method_48559() || this.field_5895 > 0;
    }

    private boolean lastsShorterThan(class_1293 other) {
        return !this.method_48559() && (this.field_5895 < other.field_5895 || other.method_48559());
    }

    public boolean method_5590(class_1293 that) {
        boolean changed = false;
        // A stronger incoming effect replaces this one outright here; the game keeps the weaker,
        // longer-lasting one hidden underneath and restores it when the stronger one ends.
        if (that.field_5893 > this.field_5893) {
            this.field_5893 = that.field_5893;
            this.field_5895 = that.field_5895;
            changed = true;
        } else if (this.lastsShorterThan(that) && that.field_5893 == this.field_5893) {
            this.field_5895 = that.field_5895;
            changed = true;
        }
        if (!that.field_5892 && this.field_5892 || changed) {
            this.field_5892 = that.field_5892;
            changed = true;
        }
        if (that.field_5890 != this.field_5890) {
            this.field_5890 = that.field_5890;
            changed = true;
        }
        if (that.field_18276 != this.field_18276) {
            this.field_18276 = that.field_18276;
            changed = true;
        }
        return changed;
    }

    /**
     * overwriteCallback is never called here; the game runs it when a hidden weaker effect takes
     * over after this one ends.
     */
    public boolean method_5585(class_1309 entity, Runnable overwriteCallback) {
        if (this.isActive()) {
            int i = this.method_48559() ? 0 : this.field_5895;
            if (this.field_5896.method_5552(i, this.field_5893)) {
                this.method_5589(entity);
            }
            if (!this.method_48559()) {
                this.field_5895--;
            }
        }
        return this.isActive();
    }

    public void method_5589(class_1309 entity) {
        if (this.isActive()) {
            this.field_5896.method_5572(entity, this.field_5893);
        }
    }

    public String method_5586() {
        return this.field_5896.method_5567();
    }

    @Override
    public String toString() {
        String s = this.method_5586() + (this.field_5893 > 0 ? " x " + (this.field_5893 + 1) : "") + ", Duration: " + (this.method_48559() ? "infinite" : this.field_5895);
        return s;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof class_1293 that)) {
            return false;
        }
        return this.field_5895 == that.field_5895 && this.field_5893 == that.field_5893 && this.field_5892 == that.field_5892
                && this.field_5890 == that.field_5890 && this.field_18276 == that.field_18276 && this.field_5896 == that.field_5896;
    }

    @Override
    public int hashCode() {
        int i = this.field_5896.hashCode();
        i = 31 * i + this.field_5895;
        i = 31 * i + this.field_5893;
        i = 31 * i + (this.field_5892 ? 1 : 0);
        return i;
    }

    public class_2487 method_5582(class_2487 nbt) {
        nbt.method_10569("Id", class_1291.method_5554(this.field_5896));
        nbt.method_10567("Amplifier", (byte) this.field_5893);
        nbt.method_10569("Duration", this.field_5895);
        nbt.method_10556("Ambient", this.field_5892);
        nbt.method_10556("ShowParticles", this.field_5890);
        nbt.method_10556("ShowIcon", this.field_18276);
        return nbt;
    }

    @Nullable
    public static class_1293 method_5583(class_2487 nbt) {
        class_1291 type = class_1291.method_5569(nbt.method_10550("Id"));
        if (type == null) {
            return null;
        }
        int amplifier = nbt.method_10571("Amplifier");
        int duration = nbt.method_10550("Duration");
        boolean ambient = nbt.method_10577("Ambient");
        boolean showParticles = !nbt.method_10573("ShowParticles", 1) || nbt.method_10577("ShowParticles");
        boolean showIcon = nbt.method_10573("ShowIcon", 1) ? nbt.method_10577("ShowIcon") : showParticles;
        return new class_1293(type, duration, Math.max(amplifier, 0), ambient, showParticles, showIcon);
    }

    @Override
    public int compareTo(class_1293 other) {
        // Only the ambient flag and the colour decide the order here, never the remaining
        // duration, which the game's ordering also compares.
        if ((this.field_5895 <= 32147 || other.field_5895 <= 32147) && (!this.field_5892 || !other.field_5892)) {
            return Boolean.compare(this.field_5892, other.field_5892);
        }
        return Integer.compare(this.field_5896.method_5556(), other.field_5896.method_5556());
    }
}
