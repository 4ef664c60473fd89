/*
 * Adds nothing to class_1792; the constructor only forwards its settings.
 */
package net.elmevan.immortalsoul.item;

import net.minecraft.class_1792;

public class CursedRelicItem extends class_1792 {

    public CursedRelicItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
