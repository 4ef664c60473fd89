// Stand-in for Minecraft 1.20.1 DamageSources (intermediary class_8109).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/**
 * Unlike Minecraft's DamageSources, this needs no registry manager and builds a new source from
 * the raw key on every call instead of looking up a registry entry.
 */
public class class_8109 {
    public class_8109() {
    }

    public final class_1282 method_48795(class_5321<class_8110> key) { return new class_1282(key, null, null); }
    public final class_1282 method_48796(class_5321<class_8110> key, @Nullable class_1297 attacker) { return new class_1282(key, attacker, attacker); }
    public final class_1282 method_48797(class_5321<class_8110> key, @Nullable class_1297 source, @Nullable class_1297 attacker) { return new class_1282(key, source, attacker); }

    public class_1282 method_48829() { return this.method_48795(class_8111.field_42347); }
    public class_1282 method_48835() { return this.method_48795(class_8111.field_42353); }

    public class_1282 method_48812(class_1309 attacker) { return this.method_48796(class_8111.field_42360, attacker); }
    public class_1282 method_48802(class_1657 attacker) { return this.method_48796(class_8111.field_42320, attacker); }
    public class_1282 method_48803(class_1665 source, @Nullable class_1297 attacker) { return this.method_48797(class_8111.field_42321, source, attacker); }
}
