/*
 * Contract for an item to report its item groups, which may be null, and its tooltip entry.
 */
package net.elmevan.immortalsoul.mixinexpander;

import net.minecraft.class_1761;
import net.elmevan.immortalsoul.item.tooltip.ItemTooltips;

import org.jetbrains.annotations.Nullable;

public interface IImmortalItemExpander {
    @Nullable class_1761[] getItemGroups();

    ItemTooltips.Entry getItemTooltips();
}
