/*
 * Supplies one static tooltip builder per item, each handing ItemTooltips' shared immortalTooltip
 * routine a lambda that appends that item's lines to the tooltip list. Every lambda follows the
 * same three steps: translatable lines from a single key prefix, a blank separator line, then a
 * second translatable call taking two numbers. The stack, world and context arguments are passed
 * through untouched, and whether and when the lambda runs is left to immortalTooltip.
 */
package net.elmevan.immortalsoul.gold.item.tooltip;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.elmevan.immortalsoul.item.tooltip.ItemTooltips;
import net.elmevan.immortalsoul.util.ItemTooltipHelper;

/**
 * Item tooltips (information appearing when
 * hovering mouse over item in inventory).
 **/
public class ItemTooltipsGold extends ItemTooltips {

    public static void vampireTomeTooltip(class_1799 itemStack,
                                          class_1937 world,
                                          List<class_2561> tooltip,
                                          class_1836 tooltipContext) {
        // The key and every appended line live inside the lambda, so nothing is built unless
        // immortalTooltip invokes it.
        immortalTooltip(itemStack, world, tooltip, tooltipContext, () -> {
            String tooltipKey = "item.immortalsoul.vampire_tome.desc";

            /* DESC */
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 6);
            /* FURTHER DESCS/HINTS/MECHANICS */
            ItemTooltipHelper.blank(tooltip);
            // The 6 from the first call reappears here as the first of two numbers, and the other
            // builders keep the same pairing (2 with 2 and 5, 5 with 5 and 8, 4 with 4 and 11), so
            // changing one number means checking its partner.
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 6, 10);
        });
    }

    public static void activeFlyingBicycleTooltip(class_1799 itemStack,
                                                  class_1937 world,
                                                  List<class_2561> tooltip,
                                                  class_1836 tooltipContext) {
        immortalTooltip(itemStack, world, tooltip, tooltipContext, () -> {
            String tooltipKey = "item.immortalsoul.active_flying_bicycle.desc";

            /* DESC */
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 2);
            /* FURTHER DESCS/HINTS/MECHANICS */
            ItemTooltipHelper.blank(tooltip);
            // Active and deactive bicycle builders use separate keys and numbers, so each state of
            // the bicycle shows its own text.
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 2, 5);
        });
    }

    public static void deactiveFlyingBicycleTooltip(class_1799 itemStack,
                                                    class_1937 world,
                                                    List<class_2561> tooltip,
                                                    class_1836 tooltipContext) {
        immortalTooltip(itemStack, world, tooltip, tooltipContext, () -> {
            String tooltipKey = "item.immortalsoul.deactive_flying_bicycle.desc";

            /* DESC */
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 5);
            /* FURTHER DESCS/HINTS/MECHANICS */
            ItemTooltipHelper.blank(tooltip);
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 5, 8);
        });
    }

    public static void cursedAxeTooltip(class_1799 itemStack,
                                        class_1937 world,
                                        List<class_2561> tooltip,
                                        class_1836 tooltipContext) {
        immortalTooltip(itemStack, world, tooltip, tooltipContext, () -> {
            String tooltipKey = "item.immortalsoul.cursed_axe.desc";

            /* DESC */
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 4);
            /* FURTHER DESCS/HINTS/MECHANICS */
            ItemTooltipHelper.blank(tooltip);
            // The cursed axe has the widest second pair of the four, 4 and 11, and every line it
            // asks for needs a matching entry under its key.
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 4, 11);
        });
    }
}
