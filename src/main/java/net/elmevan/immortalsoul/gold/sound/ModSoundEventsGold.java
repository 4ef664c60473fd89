/*
 * Defines two cursed axe sound events in the immortalsoul namespace and registers them after the
 * parent's sounds. Each id is kept beside the sound built from it so that registration pairs them
 * correctly.
 */
package net.elmevan.immortalsoul.gold.sound;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;
import net.elmevan.immortalsoul.sound.ModSoundEvents;

public class ModSoundEventsGold extends ModSoundEvents {
    public static final class_2960 CURSED_AXE_SPIN_ID = class_2960.method_43902("immortalsoul", "item.cursed_axe.spin");
    public static final class_3414 CURSED_AXE_SPIN = class_3414.method_47908(CURSED_AXE_SPIN_ID);
    public static final class_2960 CURSED_AXE_SLASH_ID = class_2960.method_43902("immortalsoul", "item.cursed_axe.slash");
    public static final class_3414 CURSED_AXE_SLASH = class_3414.method_47908(CURSED_AXE_SLASH_ID);

    @Override
    public void registerAll() {
        // Parent sounds are registered first, then the two additions go into
        // class_7923.field_41172 under their own ids.
        super.registerAll();

        class_2378.method_10230(class_7923.field_41172, CURSED_AXE_SPIN_ID, CURSED_AXE_SPIN);
        class_2378.method_10230(class_7923.field_41172, CURSED_AXE_SLASH_ID, CURSED_AXE_SLASH);
    }
}
