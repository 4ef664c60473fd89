/*
 * Declares the mod's sound events as constants and adds them to a registry on demand. Each
 * class_3414 is built from a class_2960 id, which is made from the "immortalsoul" string and a
 * dotted path. registerAll hands each id and its event to class_2378.method_10230, using
 * class_7923.field_41172. The constants are created when the class is first initialized, so they
 * exist before registerAll can run, and other code reads them as plain static fields. There are
 * thirteen id/event pairs, and each has exactly one registration line.
 */
package net.elmevan.immortalsoul.sound;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;
import net.elmevan.immortalsoul.register.IImmortalSoulRegister;

/**
 * Adding a sound takes two edits: an id/event field pair below and a matching line in registerAll.
 * A pair without that line is built but never registered.
 */
public class ModSoundEvents implements IImmortalSoulRegister {
    /**
     * Each id is kept in its own field and used both to build its event and as its registry key,
     * so the two cannot drift apart. Paths are grouped under entity.soul_guide,
     * entity.flying_bicycle, block.receptacle_of_souls and music_disc.
     */
    public static final class_2960 ENTITY_SOUL_GUIDE_DISAPPEARANCE_ID = class_2960.method_43902("immortalsoul", "entity.soul_guide.disappearance");
    public static final class_3414 ENTITY_SOUL_GUIDE_DISAPPEARANCE = class_3414.method_47908(ENTITY_SOUL_GUIDE_DISAPPEARANCE_ID);

    public static final class_2960 ENTITY_SOUL_GUIDE_APPEARANCE_ID = class_2960.method_43902("immortalsoul", "entity.soul_guide.appearance");
    public static final class_3414 ENTITY_SOUL_GUIDE_APPEARANCE = class_3414.method_47908(ENTITY_SOUL_GUIDE_APPEARANCE_ID);

    public static final class_2960 ENTITY_SOUL_GUIDE_BUFF_ID = class_2960.method_43902("immortalsoul", "entity.soul_guide.buff");
    public static final class_3414 ENTITY_SOUL_GUIDE_BUFF = class_3414.method_47908(ENTITY_SOUL_GUIDE_BUFF_ID);



    /**
     * Each id field has to stay declared above its event, because the event's initializer reads
     * the id and Java only allows that once the id is declared.
     */
    public static final class_2960 ENTITY_FLYING_BICYCLE_IDLE_ID = class_2960.method_43902("immortalsoul", "entity.flying_bicycle.idle");
    public static final class_3414 ENTITY_FLYING_BICYCLE_IDLE = class_3414.method_47908(ENTITY_FLYING_BICYCLE_IDLE_ID);

    public static final class_2960 ENTITY_FLYING_BICYCLE_ALARM_ID = class_2960.method_43902("immortalsoul", "entity.flying_bicycle.alarm");
    public static final class_3414 ENTITY_FLYING_BICYCLE_ALARM = class_3414.method_47908(ENTITY_FLYING_BICYCLE_ALARM_ID);

    public static final class_2960 ENTITY_FLYING_BICYCLE_START_ID = class_2960.method_43902("immortalsoul", "entity.flying_bicycle.start");
    public static final class_3414 ENTITY_FLYING_BICYCLE_START = class_3414.method_47908(ENTITY_FLYING_BICYCLE_START_ID);

    public static final class_2960 ENTITY_FLYING_BICYCLE_ACCELERATE_ID = class_2960.method_43902("immortalsoul", "entity.flying_bicycle.accelerate");
    public static final class_3414 ENTITY_FLYING_BICYCLE_ACCELERATE = class_3414.method_47908(ENTITY_FLYING_BICYCLE_ACCELERATE_ID);

    /**
     * The five receptacle_of_souls field names leave out the block prefix, but their paths still
     * start with block., unlike the entity. paths above.
     */
    public static final class_2960 RECEPTACLE_OF_SOULS_AMBIENT_ID = class_2960.method_43902("immortalsoul", "block.receptacle_of_souls.ambient");
    public static final class_3414 RECEPTACLE_OF_SOULS_AMBIENT = class_3414.method_47908(RECEPTACLE_OF_SOULS_AMBIENT_ID);

    public static final class_2960 RECEPTACLE_OF_SOULS_SPAWN_ID = class_2960.method_43902("immortalsoul", "block.receptacle_of_souls.spawn");
    public static final class_3414 RECEPTACLE_OF_SOULS_SPAWN = class_3414.method_47908(RECEPTACLE_OF_SOULS_SPAWN_ID);

    public static final class_2960 RECEPTACLE_OF_SOULS_AWARDS_GIVE_ID = class_2960.method_43902("immortalsoul", "block.receptacle_of_souls.awards_give");
    public static final class_3414 RECEPTACLE_OF_SOULS_AWARDS_GIVE = class_3414.method_47908(RECEPTACLE_OF_SOULS_AWARDS_GIVE_ID);

    public static final class_2960 RECEPTACLE_OF_SOULS_KEY_OPEN_ID = class_2960.method_43902("immortalsoul", "block.receptacle_of_souls.key_open");
    public static final class_3414 RECEPTACLE_OF_SOULS_KEY_OPEN = class_3414.method_47908(RECEPTACLE_OF_SOULS_KEY_OPEN_ID);

    public static final class_2960 RECEPTACLE_OF_SOULS_GETTINGS_SPAWN_ID = class_2960.method_43902("immortalsoul", "block.receptacle_of_souls.gettings_spawn");
    public static final class_3414 RECEPTACLE_OF_SOULS_GETTINGS_SPAWN = class_3414.method_47908(RECEPTACLE_OF_SOULS_GETTINGS_SPAWN_ID);

    public static final class_2960 MUSIC_DISC_DARK_FANTASY_ID = class_2960.method_43902("immortalsoul", "music_disc.dark_fantasy");
    public static final class_3414 MUSIC_DISC_DARK_FANTASY = class_3414.method_47908(MUSIC_DISC_DARK_FANTASY_ID);

    @Override
    public void registerAll() {
        class_2378.method_10230(class_7923.field_41172, ENTITY_SOUL_GUIDE_DISAPPEARANCE_ID, ENTITY_SOUL_GUIDE_DISAPPEARANCE);
        class_2378.method_10230(class_7923.field_41172, ENTITY_SOUL_GUIDE_APPEARANCE_ID, ENTITY_SOUL_GUIDE_APPEARANCE);
        class_2378.method_10230(class_7923.field_41172, ENTITY_SOUL_GUIDE_BUFF_ID, ENTITY_SOUL_GUIDE_BUFF);
        class_2378.method_10230(class_7923.field_41172, ENTITY_FLYING_BICYCLE_IDLE_ID, ENTITY_FLYING_BICYCLE_IDLE);
        class_2378.method_10230(class_7923.field_41172, ENTITY_FLYING_BICYCLE_ALARM_ID, ENTITY_FLYING_BICYCLE_ALARM);
        class_2378.method_10230(class_7923.field_41172, ENTITY_FLYING_BICYCLE_START_ID, ENTITY_FLYING_BICYCLE_START);
        class_2378.method_10230(class_7923.field_41172, ENTITY_FLYING_BICYCLE_ACCELERATE_ID, ENTITY_FLYING_BICYCLE_ACCELERATE);
        class_2378.method_10230(class_7923.field_41172, RECEPTACLE_OF_SOULS_AMBIENT_ID, RECEPTACLE_OF_SOULS_AMBIENT);
        class_2378.method_10230(class_7923.field_41172, RECEPTACLE_OF_SOULS_SPAWN_ID, RECEPTACLE_OF_SOULS_SPAWN);
        class_2378.method_10230(class_7923.field_41172, RECEPTACLE_OF_SOULS_AWARDS_GIVE_ID, RECEPTACLE_OF_SOULS_AWARDS_GIVE);
        class_2378.method_10230(class_7923.field_41172, RECEPTACLE_OF_SOULS_KEY_OPEN_ID, RECEPTACLE_OF_SOULS_KEY_OPEN);
        class_2378.method_10230(class_7923.field_41172, RECEPTACLE_OF_SOULS_GETTINGS_SPAWN_ID, RECEPTACLE_OF_SOULS_GETTINGS_SPAWN);
        class_2378.method_10230(class_7923.field_41172, MUSIC_DISC_DARK_FANTASY_ID, MUSIC_DISC_DARK_FANTASY);
    }

}
