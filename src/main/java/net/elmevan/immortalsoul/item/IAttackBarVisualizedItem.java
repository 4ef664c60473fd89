/*
 * Contract for items that report a usage attack-bar duration for a given player.
 */
package net.elmevan.immortalsoul.item;

import net.minecraft.class_1657;

public interface IAttackBarVisualizedItem {
    int getUsageAttackBarDuration(class_1657 player);
}
