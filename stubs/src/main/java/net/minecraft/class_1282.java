// Stand-in for Minecraft 1.20.1 DamageSource (intermediary class_1282).
package net.minecraft;

import java.util.Set;
import org.jetbrains.annotations.Nullable;

public class class_1282 {
    private final class_5321<class_8110> type;
    @Nullable private final class_1297 source;
    @Nullable private final class_1297 attacker;
    @Nullable private final class_243 position;

    public class_1282(class_5321<class_8110> type, @Nullable class_1297 source, @Nullable class_1297 attacker) {
        this(type, source, attacker, null);
    }

    public class_1282(class_5321<class_8110> type, @Nullable class_1297 source, @Nullable class_1297 attacker, @Nullable class_243 position) {
        this.type = type;
        this.source = source;
        this.attacker = attacker;
        this.position = position;
    }

    @Nullable public class_1297 method_5529() { return this.attacker; }

    public String method_5525() { return this.method_48792().comp_1242(); }
    public class_8110 method_48792() {
        // Reads a fixed table and, for an unlisted key, builds a type from the key's path with
        // zero exhaustion; Minecraft takes it from the registry entry the source holds.
        class_8110 t = class_8111.TYPES.get(this.type);
        return t != null ? t : new class_8110(this.type.method_29177().method_12832(), 0.0F);
    }

    public boolean method_5530() {
        return this.method_5529() instanceof class_1657 player && player.method_31549().field_7477;
    }

    public boolean method_48789(class_6862<class_8110> tag) {
        Set<class_5321<class_8110>> members = class_8111.TAGS.get(tag);
        return members != null && members.contains(this.type);
    }

    public boolean method_49708(class_5321<class_8110> typeKey) { return this.type.equals(typeKey); }

    boolean bypassesArmor() { return class_8111.BYPASSES_ARMOR.contains(this.type); }
    boolean bypassesInvulnerability() { return class_8111.BYPASSES_INVULNERABILITY.contains(this.type); }

    @Override
    public String toString() { return "DamageSource (" + this.method_5525() + ")"; }
}
