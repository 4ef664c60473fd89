/*
 * Builds description tooltips for the active and inactive energy glove, cursed chest, mob ward and
 * holy soul piece. Each static method passes its stack, world, tooltip and context to the
 * inherited immortalTooltip, together with a lambda. That lambda appends translated text under one
 * key through ItemTooltipHelper and separates groups with blank lines. The numeric arguments
 * chain, so each group's start equals the previous group's end.
 */
package net.elmevan.immortalsoul.diamond.item.tooltip;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.elmevan.immortalsoul.gold.item.tooltip.ItemTooltipsGold;
import net.elmevan.immortalsoul.util.ItemTooltipHelper;

public class ItemTooltipsDiamond extends ItemTooltipsGold {
    /**
     * Four groups with bounds 6, 6–11, 11–18 and 18–22, with a blank line between each pair and
     * none after the last.
     */
    public static void energyGloveActivatedTooltip(class_1799 stack, class_1937 world, List<class_2561> tooltip,
            class_1836 context) {

        immortalTooltip(stack, world, tooltip, context, () -> {
            String tooltipKey = "item.immortalsoul.energy_glove_active.desc";

            ItemTooltipHelper.translatable(tooltip, tooltipKey, 6);
            ItemTooltipHelper.blank(tooltip);
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 6, 11);
            ItemTooltipHelper.blank(tooltip);
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 11, 18);
            ItemTooltipHelper.blank(tooltip);
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 18, 22);
        });
    }

    /**
     * Two groups, bounds 2 and 2–6, split by a single blank line.
     */
    public static void energyGloveDeactivatedTooltip(class_1799 stack, class_1937 world, List<class_2561> tooltip,
            class_1836 context) {

        immortalTooltip(stack, world, tooltip, context, () -> {
            String tooltipKey = "item.immortalsoul.energy_glove_deactive.desc";

            ItemTooltipHelper.translatable(tooltip, tooltipKey, 2);
            ItemTooltipHelper.blank(tooltip);
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 2, 6);
        });
    }

    /**
     * Two groups, bounds 5 and 5–9, split by a single blank line.
     */
    public static void cursedChestTooltip(class_1799 stack, class_1937 world, List<class_2561> tooltip,
            class_1836 context) {
        immortalTooltip(stack, world, tooltip, context, () -> {
            String tooltipKey = "block.immortalsoul.cursed_chest.desc";

            ItemTooltipHelper.translatable(tooltip, tooltipKey, 5);
            ItemTooltipHelper.blank(tooltip);
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 5, 9);
        });
    }

    /**
     * Two groups, bounds 7 and 7–11, split by a single blank line.
     */
    public static void mobWardTooltip(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        immortalTooltip(stack, world, tooltip, context, () -> {
            String tooltipKey = "block.immortalsoul.mob_ward.desc";

            ItemTooltipHelper.translatable(tooltip, tooltipKey, 7);
            ItemTooltipHelper.blank(tooltip);
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 7, 11);
        });
    }

    /**
     * A single group with bound 3 and no blank lines.
     */
    public static void holySoulPieceTooltip(class_1799 stack, class_1937 world, List<class_2561> tooltip,
            class_1836 context) {
        immortalTooltip(stack, world, tooltip, context, () -> {
            String tooltipKey = "item.immortalsoul.holy_soul_piece.desc";

            ItemTooltipHelper.translatable(tooltip, tooltipKey, 3);
        });
    }
}
