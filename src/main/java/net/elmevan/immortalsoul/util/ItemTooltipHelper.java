/*
 * Appends translatable tooltip lines to a list the caller passes in and returns that same list, so
 * calls can be chained.
 */
package net.elmevan.immortalsoul.util;

import java.util.Collection;
import java.util.List;

import net.minecraft.class_2561;

public class ItemTooltipHelper {

    /**
     * The line count is to - from, clamped to 1..100, and the key suffixes start at from + 1. For
     * example, from 0 and to 3 adds key.1, key.2 and key.3. When to <= from it still adds one
     * line, key.(from+1).
     */
    public static Collection<class_2561> translatable(List<class_2561> destinationTooltip, String keyWithoutAmount, int from, int to) {
        int lineCount = Math.max(Math.min(to - from, 100), 1);
        for (int i = 0; i < lineCount; i++) {
            destinationTooltip.add(class_2561.method_43471(keyWithoutAmount + "." + (from + i + 1)));
        }
        return destinationTooltip;
    }

    public static Collection<class_2561> translatable(List<class_2561> destinationTooltip, String keyWithoutAmount, int amountOfLines) {
        return translatable(destinationTooltip, keyWithoutAmount, 0, amountOfLines);
    }

    public static Collection<class_2561> commonDescription(List<class_2561> destinationTooltip) {
        destinationTooltip.add(class_2561.method_43471("item.immortalsoul.common.desc"));
        return destinationTooltip;
    }

    public static Collection<class_2561> blank(List<class_2561> destinationTooltip) {
        destinationTooltip.add(class_2561.method_43473());
        return destinationTooltip;
    }
}
