/*
 * Declares the cursed chest and mob ward blocks with their block settings, then registers each
 * together with a block item. It extends ModBlocksGold, and registerAll chains to the parent
 * first, so earlier-tier blocks are registered before these.
 */
package net.elmevan.immortalsoul.diamond.block;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_2248;
import net.minecraft.class_2498;
import net.elmevan.immortalsoul.diamond.item.tooltip.ItemTooltipsDiamond;
import net.elmevan.immortalsoul.gold.block.ModBlocksGold;
import net.elmevan.immortalsoul.item.ModItemGroups;
import net.elmevan.immortalsoul.item.setting.ImmortalItemSettings;

public class ModBlocksDiamond extends ModBlocksGold {

    // Block Declaration
    public static final class_2248 CURSED_CHEST = new CursedChestBlock(FabricBlockSettings.create().sounds(class_2498.field_11544).breakInstantly().nonOpaque());
    /**
     * Emits light level 15 while the ACTIVATE state property is true and 10 otherwise. A hardness
     * of 5.0 and a blast resistance of 3600000.0 keep it from being destroyed by explosions, and
     * requiresTool means the right tool is needed for it to drop.
     */
    public static final class_2248 MOB_WARD = new MobWardBlock(FabricBlockSettings.create().sounds(class_2498.field_11544)
            .luminance(state -> state.method_11654(MobWardBlock.ACTIVATE) ? 15 : 10).strength(5.0F, 3600000.0F)
            .requiresTool().nonOpaque());

    @Override
    public void registerAll() {
        // Runs the gold-tier registrations before adding the diamond-tier blocks.
        super.registerAll();

        // The chest's block item stacks to at most 1.
        registerBlockWithItem(CURSED_CHEST, "cursed_chest",
                new ImmortalItemSettings().itemGroups(ModItemGroups.MAIN)
                        .tooltip(ItemTooltipsDiamond::cursedChestTooltip)
                        .maxCount(1));
        registerBlockWithItem(MOB_WARD, "mob_ward",
                new ImmortalItemSettings().itemGroups(ModItemGroups.MAIN)
                        .tooltip(ItemTooltipsDiamond::mobWardTooltip));
    }
}
