/*
 * Creates five energy glove sound events, each paired with its own ID in the "immortalsoul"
 * namespace, and registers them on top of the gold tier sounds it inherits. The static fields
 * build the IDs and events when the class loads, but nothing reaches the registry until
 * registerAll runs.
 */
package net.elmevan.immortalsoul.diamond.sound;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;
import net.elmevan.immortalsoul.gold.sound.ModSoundEventsGold;

/**
 * Init Diamond Tier Sound Events of the mod
 */
@SuppressWarnings("unused")
public class ModSoundEventsDiamond extends ModSoundEventsGold {

    /**
     * Each ID field feeds the event field right after it and is reused as the registry key, so a
     * new sound needs both fields plus a line in registerAll.
     */
    public static final class_2960 ITEM_ENERGY_GLOVE_DASH_ID = class_2960.method_43902("immortalsoul", "item.energy_glove.dash");
    public static final class_3414 ITEM_ENERGY_GLOVE_DASH = class_3414.method_47908(ITEM_ENERGY_GLOVE_DASH_ID);
    public static final class_2960 ITEM_ENERGY_GLOVE_CHARGE_ID = class_2960.method_43902("immortalsoul", "item.energy_glove.charge");
    public static final class_3414 ITEM_ENERGY_GLOVE_CHARGE = class_3414.method_47908(ITEM_ENERGY_GLOVE_CHARGE_ID);
    public static final class_2960 ITEM_ENERGY_GLOVE_SHIELD_ID = class_2960.method_43902("immortalsoul", "item.energy_glove.shield");
    public static final class_3414 ITEM_ENERGY_GLOVE_SHIELD = class_3414.method_47908(ITEM_ENERGY_GLOVE_SHIELD_ID);
    public static final class_2960 ITEM_ENERGY_GLOVE_BIG_PUNCH_ID = class_2960.method_43902("immortalsoul", "item.energy_glove.big_punch");
    public static final class_3414 ITEM_ENERGY_GLOVE_BIG_PUNCH = class_3414.method_47908(ITEM_ENERGY_GLOVE_BIG_PUNCH_ID);
    public static final class_2960 ITEM_ENERGY_GLOVE_SMALL_PUNCH_ID = class_2960.method_43902("immortalsoul", "item.energy_glove.small_punch");
    public static final class_3414 ITEM_ENERGY_GLOVE_SMALL_PUNCH = class_3414.method_47908(ITEM_ENERGY_GLOVE_SMALL_PUNCH_ID);

    @Override
    public void registerAll() {
        // The parent's sounds are registered first, so gold tier entries always come before these
        // diamond ones.
        super.registerAll();

        class_2378.method_10230(class_7923.field_41172, ITEM_ENERGY_GLOVE_DASH_ID, ITEM_ENERGY_GLOVE_DASH);
        class_2378.method_10230(class_7923.field_41172, ITEM_ENERGY_GLOVE_CHARGE_ID, ITEM_ENERGY_GLOVE_CHARGE);
        class_2378.method_10230(class_7923.field_41172, ITEM_ENERGY_GLOVE_SHIELD_ID, ITEM_ENERGY_GLOVE_SHIELD);
        class_2378.method_10230(class_7923.field_41172, ITEM_ENERGY_GLOVE_BIG_PUNCH_ID, ITEM_ENERGY_GLOVE_BIG_PUNCH);
        class_2378.method_10230(class_7923.field_41172, ITEM_ENERGY_GLOVE_SMALL_PUNCH_ID, ITEM_ENERGY_GLOVE_SMALL_PUNCH);
    }

}
