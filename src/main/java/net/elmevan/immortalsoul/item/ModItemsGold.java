/*
 * Declares the gold-tier items (vampire tome, flying bicycle in active and inactive variants, and
 * cursed axe) as static single instances in the MAIN group, each with its own tooltip and one per
 * stack. registerAll chains to ModItems first and then registers each under a lowercase id;
 * ModItemsDiamond extends this class and reaches these registrations through its own super call.
 */
package net.elmevan.immortalsoul.item;

import net.minecraft.class_1792;
import net.elmevan.immortalsoul.gold.item.CursedAxeItem;
import net.elmevan.immortalsoul.gold.item.FlyingBicycleItem;
import net.elmevan.immortalsoul.gold.item.VampireTomeItem;
import net.elmevan.immortalsoul.gold.item.tooltip.ItemTooltipsGold;
import net.elmevan.immortalsoul.item.setting.ImmortalItemSettings;

public class ModItemsGold extends ModItems {

    // VAMPIRE_TOME
    public static final class_1792 VAMPIRE_TOME =
            new VampireTomeItem(
                    ImmortalItemSettings.of().itemGroups(ModItemGroups.MAIN)
                            .tooltip(ItemTooltipsGold::vampireTomeTooltip).maxCount(1));

    // FLYING_BICYCLE
    public static final class_1792 ACTIVE_FLYING_BICYCLE =
            new FlyingBicycleItem(
                    ImmortalItemSettings.of().itemGroups(ModItemGroups.MAIN)
                            .tooltip(ItemTooltipsGold::activeFlyingBicycleTooltip).maxCount(1), true);

    /**
     * Same FlyingBicycleItem class as the active variant; only the tooltip and the trailing false
     * flag differ, and each gets its own id at registration.
     */
    public static final class_1792 DEACTIVE_FLYING_BICYCLE =
            new FlyingBicycleItem(
                    ImmortalItemSettings.of().itemGroups(ModItemGroups.MAIN)
                            .tooltip(ItemTooltipsGold::deactiveFlyingBicycleTooltip).maxCount(1), false);

    // CURSED_AXE
    public static final class_1792 CURSED_AXE =
            new CursedAxeItem(
                    8, -3.0f, 1561,
                    ImmortalItemSettings.of().itemGroups(ModItemGroups.MAIN)
                            .tooltip(ItemTooltipsGold::cursedAxeTooltip).maxCount(1));

    @Override
    public void registerAll() {
        // Parent registrations run before these four ids are added.
        super.registerAll();
        registerItem("vampire_tome", VAMPIRE_TOME);
        registerItem("active_flying_bicycle", ACTIVE_FLYING_BICYCLE);
        registerItem("deactive_flying_bicycle", DEACTIVE_FLYING_BICYCLE);
        registerItem("cursed_axe", CURSED_AXE);
    }
}
