/*
 * Declares the energy glove in active and inactive forms and the holy soul piece as shared static
 * instances, each in the MAIN group with its own tooltip, the two gloves limited to one per stack.
 * registerAll first runs the inherited gold-tier registrations and then registers these three
 * under string ids, so one call on this class registers the whole chain.
 */
package net.elmevan.immortalsoul.item;

import net.minecraft.class_1792;
import net.elmevan.immortalsoul.diamond.item.EnergyGloveActivateItem;
import net.elmevan.immortalsoul.diamond.item.EnergyGloveDeactivateItem;
import net.elmevan.immortalsoul.diamond.item.tooltip.ItemTooltipsDiamond;
import net.elmevan.immortalsoul.item.setting.ImmortalItemSettings;

public class ModItemsDiamond extends ModItemsGold {

    public static final int ENERGY_GLOVE_ACTIVE_USING_TICKS = 40;
    // ENERGY_GLOVE_ACTIVE
    public static final EnergyGloveActivateItem ENERGY_GLOVE_ACTIVE =
            new EnergyGloveActivateItem(9, -2.4f, 1562,
                    ImmortalItemSettings.of().itemGroups(ModItemGroups.MAIN)
                            .tooltip(ItemTooltipsDiamond::energyGloveActivatedTooltip).maxCount(1));

    // ENERGY_GLOVE_DEACTIVE
    public static final EnergyGloveDeactivateItem ENERGY_GLOVE_DEACTIVE =
            new EnergyGloveDeactivateItem(
                    ImmortalItemSettings.of().itemGroups(ModItemGroups.MAIN)
                            .tooltip(ItemTooltipsDiamond::energyGloveDeactivatedTooltip).maxCount(1));

    // HOLY_SOUL_PIECE
    public static final class_1792 HOLY_SOUL_PIECE =
            new class_1792(
                    ImmortalItemSettings.of().itemGroups(ModItemGroups.MAIN)
                            .tooltip(ItemTooltipsDiamond::holySoulPieceTooltip));

    @Override
    public void registerAll() {
        // Calling super first registers the gold-tier items and everything above them; without it
        // only these three ids would be registered.
        super.registerAll();
        registerItem("energy_glove_active", ENERGY_GLOVE_ACTIVE);
        registerItem("energy_glove_deactive", ENERGY_GLOVE_DEACTIVE);
        registerItem("holy_soul_piece", HOLY_SOUL_PIECE);
    }
}
