/*
 * A ScrollReturnItem variant that is not consumed after a successful use where field_7477 is
 * false; instead the player's cooldown for this item is set to COOLDOWN ticks.
 */
package net.elmevan.immortalsoul.item;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

public class ScrollTeleportItem extends ScrollReturnItem {

    public static final int COOLDOWN = 2000;

    public ScrollTeleportItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    protected void afterNonCreativeScrollUsed(class_1799 stack, class_1657 user) {
        user.method_7357().method_7906(stack.method_7909(), COOLDOWN);
    }
}
