/*
 * Defines the mod's blocks as static constants built from Fabric block settings, and registers
 * each with a matching block item when registerAll runs. registerBlockWithItem is the shared path:
 * it registers the block under Idf.of(name), wraps the registered instance in a class_1747 with
 * the given item settings, and registers that item under the same name through ModItems. The
 * prefab helpers build a plain class_2248 and register it only when Reference.VERSION_TYPE is not
 * the diamond or gold tier, adding a tooltip; otherwise they return null and register nothing. The
 * receptacle's item is left out of every item group, except the main group in the development
 * environment.
 */
package net.elmevan.immortalsoul.block;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_7923;
import net.elmevan.immortalsoul.item.ModItemGroups;
import net.elmevan.immortalsoul.item.ModItems;
import net.elmevan.immortalsoul.item.setting.ImmortalItemSettings;
import net.elmevan.immortalsoul.item.tooltip.ItemTooltips;
import net.elmevan.immortalsoul.reference.Reference;
import net.elmevan.immortalsoul.register.IImmortalSoulRegister;
import net.elmevan.immortalsoul.util.Idf;

import org.jetbrains.annotations.Nullable;

public class ModBlocks implements IImmortalSoulRegister {
    /* Blocks */
    public final static SoulsReceptacleBlock RECEPTACLE_OF_SOULS = new SoulsReceptacleBlock(FabricBlockSettings.create()
            .sounds(class_2498.field_11533)
            .strength(100.0F, 1200.0F)
            .requiresTool()
            .luminance(10)
            .nonOpaque());
    public final static TombstoneVindicatorBlock TOMBSTONE_VINDICATOR = new TombstoneVindicatorBlock(FabricBlockSettings.create()
            .sounds(class_2498.field_11544)
            .strength(3.0F, 6.0F)
            .requiresTool()
            .nonOpaque());
    public final static StatueVexBlock STATUE_VEX = new StatueVexBlock(FabricBlockSettings.create()
            .sounds(class_2498.field_11544)
            .strength(2.0F, 6.0F)
            .requiresTool()
            .luminance(10)
            .nonOpaque());
    public final static StatuePillagerBlock STATUE_PILLAGER = new StatuePillagerBlock(FabricBlockSettings.create()
            .sounds(class_2498.field_11544)
            .strength(2.0F, 6.0F)
            .requiresTool()
            .luminance(10)
            .nonOpaque());
    public final static StatueVindicatorBlock STATUE_VINDICATOR = new StatueVindicatorBlock(FabricBlockSettings.create()
            .sounds(class_2498.field_11544)
            .strength(2.0F, 6.0F)
            .requiresTool()
            .luminance(10)
            .nonOpaque());
    /**
     * Blast resistance is 3600.0F * 1000, which is 3,600,000, while hardness stays at a modest
     * 5.0F.
     */
    public final static WaystoneBlock WAYSTONE = new WaystoneBlock(FabricBlockSettings.create()
            .sounds(class_2498.field_11544)
            .strength(5.0F, 3600.0F * 1000)
            .requiresTool()
            .nonOpaque());

    /* Methods */
    @Override
    public void registerAll() {
        // Registered with bare settings and no item group; the returned item is kept so the
        // development-only listener below can reference it.
        final var receptacleOfSoulsBlockItem = this.registerBlockWithItem(RECEPTACLE_OF_SOULS, "receptacle_of_souls",
                ImmortalItemSettings.of());
        this.registerBlockWithItem(TOMBSTONE_VINDICATOR, "tombstone_vindicator",
                ImmortalItemSettings.of().itemGroups(ModItemGroups.MAIN));
        this.registerBlockWithItem(STATUE_VEX, "statue_vex",
                ImmortalItemSettings.of().itemGroups(ModItemGroups.MAIN));
        this.registerBlockWithItem(STATUE_PILLAGER, "statue_pillager",
                ImmortalItemSettings.of().itemGroups(ModItemGroups.MAIN));
        this.registerBlockWithItem(STATUE_VINDICATOR, "statue_vindicator",
                ImmortalItemSettings.of().itemGroups(ModItemGroups.MAIN));
        this.registerBlockWithItem(WAYSTONE, "waystone",
                ImmortalItemSettings.of().itemGroups(ModItemGroups.MAIN).tooltip(ItemTooltips::waystoneTooltip));

        // Returns null, with nothing registered, when the version type is diamond; the return
        // value is not used here.
        this.registerPrefabBlockWithItemForDiamond("mob_ward");

        /* Add the receptacle of souls to the main item group only in the development environment. */
        if (FabricLoader.getInstance().isDevelopmentEnvironment()) {
            // The lambda captures the item returned by the earlier registration, so that
            // registration has to run before this listener is added.
            ItemGroupEvents.modifyEntriesEvent(ModItemGroups.MAIN)
                    .register((FabricItemGroupEntries itemGroupEntries) -> itemGroupEntries.method_45421(receptacleOfSoulsBlockItem));
        }
    }

    /**
     * Registers the block and its item under the same name, so both get the same identifier, and
     * wraps the instance returned by registration rather than the argument.
     */
    protected class_1747 registerBlockWithItem(class_2248 block, String blockName, class_1792.class_1793 itemSettings) {
        class_2248 registeredBlock = class_2378.method_10230(class_7923.field_41175, Idf.of(blockName), block);
        class_1747 blockItem = new class_1747(registeredBlock, itemSettings);
        ModItems.registerItem(blockName, blockItem);

        return blockItem;
    }

    @Nullable
    protected class_1747 registerPrefabBlockWithItemForDiamond(String blockName, ImmortalItemSettings itemSettings) {
        // On any version type other than diamond, registers the block with the
        // availableOnlyAtDiamond tooltip added to the supplied settings.
        return !Reference.VERSION_TYPE.isDiamond()
                ? this.registerPrefabBlockWithItem(blockName,
                itemSettings.tooltip(ItemTooltips::availableOnlyAtDiamond))
                : null;
    }

    @Nullable
    protected class_1747 registerPrefabBlockWithItemForDiamond(String blockName) {
        // Uses fresh ImmortalItemSettings, so the only setting added is the tooltip from the
        // overload above.
        return this.registerPrefabBlockWithItemForDiamond(blockName, ImmortalItemSettings.of());
    }

    @Nullable
    protected class_1747 registerPrefabBlockWithItemForGold(String blockName, ImmortalItemSettings itemSettings) {
        // Mirrors the diamond variant: on a non-gold version type it registers with the
        // availableOnlyAtGold tooltip, and otherwise returns null.
        return !Reference.VERSION_TYPE.isGold()
                ? this.registerPrefabBlockWithItem(blockName,
                itemSettings.tooltip(ItemTooltips::availableOnlyAtGold))
                : null;
    }

    @Nullable
    protected class_1747 registerPrefabBlockWithItemForGold(String blockName) {
        return this.registerPrefabBlockWithItemForGold(blockName, ImmortalItemSettings.of());
    }

    private class_1747 registerPrefabBlockWithItem(String blockName, ImmortalItemSettings itemSettings) {
        // Only the sound group and nonOpaque are set, so strength and tool requirement keep the
        // defaults of FabricBlockSettings.create().
        return this.registerBlockWithItem(new class_2248(FabricBlockSettings.create()
                .sounds(class_2498.field_11537)
                .nonOpaque()), blockName, itemSettings);
    }
}
