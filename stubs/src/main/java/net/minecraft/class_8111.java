// Stand-in for Minecraft 1.20.1 DamageTypes (intermediary class_8111).
package net.minecraft;

import java.util.*;

public interface class_8111 {
    Map<class_5321<class_8110>, class_8110> TYPES = new HashMap<>();
    Map<class_6862<class_8110>, Set<class_5321<class_8110>>> TAGS = new HashMap<>();
    Set<class_5321<class_8110>> BYPASSES_ARMOR = new HashSet<>();
    Set<class_5321<class_8110>> BYPASSES_INVULNERABILITY = new HashSet<>();

    /**
     * Just ten damage types exist here, out of Minecraft's full set.
     */
    class_5321<class_8110> field_42347 = Keys.of("out_of_world", "outOfWorld", 0.0F);
    class_5321<class_8110> field_42348 = Keys.of("generic", "generic", 0.0F);
    class_5321<class_8110> field_42349 = Keys.of("magic", "magic", 0.0F);
    class_5321<class_8110> field_42350 = Keys.of("wither", "wither", 0.0F);
    class_5321<class_8110> field_42353 = Keys.of("sweet_berry_bush", "sweetBerryBush", 0.1F);
    class_5321<class_8110> field_42360 = Keys.of("mob_attack", "mob", 0.1F);
    class_5321<class_8110> field_42320 = Keys.of("player_attack", "player", 0.1F);
    class_5321<class_8110> field_42321 = Keys.of("arrow", "arrow", 0.1F);
    class_5321<class_8110> field_42323 = Keys.of("mob_projectile", "mob", 0.1F);
    class_5321<class_8110> field_42328 = Keys.of("thrown", "thrown", 0.1F);

    Object TAG_SETUP = Keys.setUpTags();

    final class Keys {
        private Keys() {
        }

        static class_5321<class_8110> of(String id, String msgId, float exhaustion) {
            class_5321<class_8110> key = class_5321.method_29179(class_7924.field_42534, class_2960.method_43902("minecraft", id));
            TYPES.put(key, new class_8110(msgId, exhaustion));
            return key;
        }

        static Object setUpTags() {
            // Minecraft's projectile tag also holds tridents and wither skulls; its armor-bypass
            // tag also holds fall and drown.
            Set<class_5321<class_8110>> projectiles = new HashSet<>(java.util.List.of(field_42321, field_42323, field_42328));
            TAGS.put(class_8103.field_42247, projectiles);
            BYPASSES_ARMOR.addAll(java.util.List.of(field_42347, field_42348, field_42349, field_42350));
            BYPASSES_INVULNERABILITY.add(field_42347);
            return Boolean.TRUE;
        }
    }
}
