/*
 * Builds tooltips by appending to a list that the caller supplies. Most item and block methods
 * pass a lambda to immortalTooltip. That method runs the lambda only when class_437.method_25442()
 * returns true, and otherwise calls ItemTooltipHelper.commonDescription. Each lambda calls
 * ItemTooltipHelper.translatable with a key and one number, then ItemTooltipHelper.blank, then
 * translatable again with the same key and two numbers. The two prefab-block methods skip that
 * check and make a single translatable call. Entry gives the shared four-argument shape, and
 * empty() and emptyImmortal() return fixed Entry instances.
 */
package net.elmevan.immortalsoul.item.tooltip;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.elmevan.immortalsoul.item.KeyItem;
import net.elmevan.immortalsoul.util.ItemTooltipHelper;

public class ItemTooltips {

    /* ====================== Items ====================== */

    public static void keyTooltip(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        // The body goes to immortalTooltip as a lambda, so none of these calls happen unless
        // class_437.method_25442() is true at the moment of the call.
        immortalTooltip(stack, world, tooltip, context, () -> {
            // An empty key gives "item.immortalsoul.key.empty.desc"; any other state gives
            // "item.immortalsoul.key.filled.desc".
            String tooltipKey = "item.immortalsoul.key." + (KeyItem.isKeyEmpty(stack) ? "empty" : "filled") + ".desc";
            // KeyItem.isKeyEmpty is called again here instead of reusing the earlier result, so
            // the key string and the branch each rest on their own call on the same stack.
            if(KeyItem.isKeyEmpty(stack)) {
                ItemTooltipHelper.translatable(tooltip, tooltipKey, 5);
                ItemTooltipHelper.blank(tooltip);
                ItemTooltipHelper.translatable(tooltip, tooltipKey, 5, 8);
            } else {
                ItemTooltipHelper.translatable(tooltip, tooltipKey, 4);
                ItemTooltipHelper.blank(tooltip);
                ItemTooltipHelper.translatable(tooltip, tooltipKey, 4, 9);
            }
        });
    }

    public static void soulCompassTooltip(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        // Same pattern as keyTooltip without the state split: one number (6), a blank, then the
        // key again with a pair whose first number equals the earlier one (6, 8). Every item and
        // block method below passes its numbers in this same shape.
        immortalTooltip(stack, world, tooltip, context, () -> {
            String tooltipKey = "item.immortalsoul.soul_compass.desc";
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 6);
            ItemTooltipHelper.blank(tooltip);
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 6, 8);
        });
    }

    /**
     * Differs from soulCompassTooltip only in key and numbers: 7, then 7 and 9.
     */
    public static void scytheReaperTooltip(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        immortalTooltip(stack, world, tooltip, context, () -> {
            String tooltipKey = "item.immortalsoul.scythe_reaper.desc";
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 7);
            ItemTooltipHelper.blank(tooltip);
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 7, 9);
        });
    }

    public static void solarCrownTooltip(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        immortalTooltip(stack, world, tooltip, context, () -> {
            String tooltipKey = "item.immortalsoul.solar_crown.desc";
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 6);
            ItemTooltipHelper.blank(tooltip);
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 6, 9);
        });
    }

    /**
     * Shares 6 with solarCrownTooltip, but its pair ends at 10 instead of 9.
     */
    public static void lunarCrownTooltip(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        immortalTooltip(stack, world, tooltip, context, () -> {
            String tooltipKey = "item.immortalsoul.lunar_crown.desc";
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 6);
            ItemTooltipHelper.blank(tooltip);
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 6, 10);
        });
    }

    /**
     * ominousFragmentKeyTooltip and ominousKeyTooltip pass identical numbers (5, then 5 and 7) and
     * differ only in their key.
     */
    public static void ominousFragmentKeyTooltip(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        immortalTooltip(stack, world, tooltip, context, () -> {
            String tooltipKey = "item.immortalsoul.ominous_fragment_key.desc";
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 5);
            ItemTooltipHelper.blank(tooltip);
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 5, 7);
        });
    }

    public static void ominousKeyTooltip(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        immortalTooltip(stack, world, tooltip, context, () -> {
            String tooltipKey = "item.immortalsoul.ominous_key.desc";
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 5);
            ItemTooltipHelper.blank(tooltip);
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 5, 7);
        });
    }

    public static void cursedRelicTooltip(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        immortalTooltip(stack, world, tooltip, context, () -> {
            String tooltipKey = "item.immortalsoul.cursed_relic.desc";
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 7);
            ItemTooltipHelper.blank(tooltip);
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 7, 10);
        });
    }

    /**
     * The four cursed armor tooltips all pass 6, then 6 and 9, and differ only in key. Each method
     * holds its own literals, so a change to one does not carry over to the others.
     */
    public static void cursedHelmetTooltip(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        immortalTooltip(stack, world, tooltip, context, () -> {
            String tooltipKey = "item.immortalsoul.cursed_helmet.desc";
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 6);
            ItemTooltipHelper.blank(tooltip);
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 6, 9);
        });
    }

    public static void cursedChestplateTooltip(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        immortalTooltip(stack, world, tooltip, context, () -> {
            String tooltipKey = "item.immortalsoul.cursed_chestplate.desc";
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 6);
            ItemTooltipHelper.blank(tooltip);
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 6, 9);
        });
    }

    public static void cursedLeggingsTooltip(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        immortalTooltip(stack, world, tooltip, context, () -> {
            String tooltipKey = "item.immortalsoul.cursed_leggings.desc";
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 6);
            ItemTooltipHelper.blank(tooltip);
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 6, 9);
        });
    }

    public static void cursedBootsTooltip(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        immortalTooltip(stack, world, tooltip, context, () -> {
            String tooltipKey = "item.immortalsoul.cursed_boots.desc";
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 6);
            ItemTooltipHelper.blank(tooltip);
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 6, 9);
        });
    }

    public static void cursedCompassTooltip(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        immortalTooltip(stack, world, tooltip, context, () -> {
            String tooltipKey = "item.immortalsoul.cursed_compass.desc";
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 6);
            ItemTooltipHelper.blank(tooltip);
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 6, 8);
        });
    }

    public static void energyCubeTooltip(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        immortalTooltip(stack, world, tooltip, context, () -> {
            String tooltipKey = "item.immortalsoul.energy_cube.desc";
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 5);
            ItemTooltipHelper.blank(tooltip);
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 5, 8);
        });
    }

    public static void scrollReturnTooltip(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        immortalTooltip(stack, world, tooltip, context, () -> {
            String tooltipKey = "item.immortalsoul.scroll_return.desc";
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 6);
            ItemTooltipHelper.blank(tooltip);
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 6, 7);
        });
    }

    public static void scrollTeleportTooltip(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        immortalTooltip(stack, world, tooltip, context, () -> {
            String tooltipKey = "item.immortalsoul.scroll_teleport.desc";
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 6);
            ItemTooltipHelper.blank(tooltip);
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 6, 8);
        });
    }

    /* ====================== Blocks ====================== */

    public static void waystoneTooltip(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        // Uses a "block." key prefix instead of "item.", yet still goes through the same
        // immortalTooltip check as the items above.
        immortalTooltip(stack, world, tooltip, context, () -> {
            String tooltipKey = "block.immortalsoul.waystone.desc";
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 5);
            ItemTooltipHelper.blank(tooltip);
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 5, 7);
        });
    }

    /* ====================== Prefab Blocks ====================== */

    public static void availableOnlyAtDiamond(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        // Does not call immortalTooltip, so this single line is added whatever
        // class_437.method_25442() returns, and no common description is added.
        String tooltipKey = "block.immortalsoul.prefab_block.diamond.desc";
        ItemTooltipHelper.translatable(tooltip, tooltipKey, 1);
    }

    /**
     * Same as availableOnlyAtDiamond but with the gold key.
     */
    public static void availableOnlyAtGold(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        String tooltipKey = "block.immortalsoul.prefab_block.gold.desc";
        ItemTooltipHelper.translatable(tooltip, tooltipKey, 1);
    }

    // Shows the detailed description while shift is held, the common hint otherwise
    public static void immortalTooltip(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context, Runnable runnable) {
        // The condition is read on each call and not stored. Only one branch runs, so a single
        // call never adds both the detailed lines and the common description.
        if(class_437.method_25442()) runnable.run();
        else ItemTooltipHelper.commonDescription(tooltip);
    }

    /**
     * Adds nothing to the list, for callers that need an Entry but no lines.
     */
    private static final Entry EMPTY_ENTRY = (stack, world, tooltip, context) -> {};
    /**
     * Runs immortalTooltip with a no-op body. It adds nothing when class_437.method_25442() is
     * true, and only the common description when it is false.
     */
    private static final Entry EMPTY_IMMORTAL = (stack, world, tooltip, context) -> {
        immortalTooltip(stack, world, tooltip, context, () -> {

        });
    };

    /**
     * Returns the same shared instance on every call instead of building a new lambda.
     */
    public static final Entry empty() {
        return EMPTY_ENTRY;
    }

    public static final Entry emptyImmortal() {
        return EMPTY_IMMORTAL;
    }

    /**
     * Matches the four-argument signature of every public tooltip method here except
     * immortalTooltip, so those methods can be passed as method references such as
     * ItemTooltips::keyTooltip.
     */
    @FunctionalInterface
    public interface Entry {
        void accept(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context);
    }
}
