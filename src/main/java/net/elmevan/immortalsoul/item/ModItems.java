/*
 * Declares the mod's items as static constants, each built from an ImmortalItemSettings chain of
 * groups, tooltip, stack size and rarity, and registers them all through registerAll. registerItem
 * stores an item under the id Idf.of makes from its name. It then reads back the groups the item
 * carries through IImmortalItemExpander and hooks a group-contents listener that inserts the item
 * into those groups. The constants exist once the class loads, but they reach the registry and the
 * groups only when registerAll runs. Calling registerAll again would add every listener a second
 * time.
 */
package net.elmevan.immortalsoul.item;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1294;
import net.minecraft.class_1738;
import net.minecraft.class_1739;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1813;
import net.minecraft.class_1814;
import net.minecraft.class_1834;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2378;
import net.minecraft.class_7923;
import net.elmevan.immortalsoul.item.armor.material.ModArmorMaterials;
import net.elmevan.immortalsoul.item.setting.ImmortalItemSettings;
import net.elmevan.immortalsoul.item.tooltip.ItemTooltips;
import net.elmevan.immortalsoul.mixinexpander.IImmortalItemExpander;
import net.elmevan.immortalsoul.register.IImmortalSoulRegister;
import net.elmevan.immortalsoul.sound.ModSoundEvents;
import net.elmevan.immortalsoul.util.Idf;

public class ModItems implements IImmortalSoulRegister {

    // SMITHING_TABLE
    public static final class_1792 SMITHING_TABLE_TEMPLATE_EMPTY = new class_1739(class_2246.field_10124, new ImmortalItemSettings().maxCount(1));

    // SOUL
    public static final class_1792 SOUL = new SoulItem(ImmortalItemSettings.of().rarity(class_1814.field_8904));

    // KEY
    public static final class_1792 KEY = new KeyItem(
            ImmortalItemSettings.of().itemGroups(ModItemGroups.MAIN)
                    .tooltip(ItemTooltips::keyTooltip).maxCount(1)
                    .rarity(class_1814.field_8904));

    // SOUL_COMPASS
    public static final class_1792 SOUL_COMPASS = new SoulCompassItem(
            ImmortalItemSettings.of().itemGroups(ModItemGroups.MAIN)
                    .tooltip(ItemTooltips::soulCompassTooltip).maxCount(1)
                    .rarity(class_1814.field_8903));

    // SCYTHE_REAPER
    public static final class_1792 SCYTHE_REAPER = new ScytheReaperItem(
            class_1834.field_8923, 3, -2.4f,
            ImmortalItemSettings.of().itemGroups(ModItemGroups.MAIN)
                    .tooltip(ItemTooltips::scytheReaperTooltip).maxDamage(81)
                    .rarity(class_1814.field_8903));

    // SOLAR_CROWN
    public static final class_1792 SOLAR_CROWN = new CrownItem(ModArmorMaterials.CROWN, ImmortalItemSettings.of().itemGroups(ModItemGroups.MAIN)
            .tooltip(ItemTooltips::solarCrownTooltip).rarity(class_1814.field_8903),
            CrownItem.StatusEffectData.of(class_1294.field_5904, 0, false, false),
            CrownItem.StatusEffectData.of(class_1294.field_5924, 0, false, false)) {
        // The solar crown works by day: a time in [0, 13000) or at 23000 and above. So 12999 and
        // 23000 both pass while 13000 fails, and the method_29960 flag of the world's
        // method_8597() makes it pass at any time.
        @Override
        public boolean isWork(class_1937 world) {
            var time = getDayTime(world);
            return ((time >= 0 && time < 13000) || time >= 23000 || world.method_8597().method_29960());
        }
    };

    // LUNAR_CROWN
    public static final class_1792 LUNAR_CROWN = new CrownItem(ModArmorMaterials.CROWN, ImmortalItemSettings.of().itemGroups(ModItemGroups.MAIN)
            .tooltip(ItemTooltips::lunarCrownTooltip).rarity(class_1814.field_8903),
            CrownItem.StatusEffectData.of(class_1294.field_5925, 0, false, false),
            CrownItem.StatusEffectData.of(class_1294.field_5910, 0, false, false)) {
        // The lunar crown uses the complementary range [13000, 23000). For any non-negative time
        // exactly one of the two crowns works, unless the method_29960 flag is set, in which case
        // both do.
        @Override
        public boolean isWork(class_1937 world) {
            var time = getDayTime(world);
            return (time >= 13000 && time < 23000) || world.method_8597().method_29960();
        }
    };

    // OMINOUS_FRAGMENT
    public static final class_1792 OMINOUS_FRAGMENT_KEY =
            new class_1792(
                    new ImmortalItemSettings()
                        .itemGroups(ModItemGroups.MAIN)
                        .tooltip(ItemTooltips::ominousFragmentKeyTooltip)
            );

    // OMINOUS_KEY
    public static final class_1792 OMINOUS_KEY =
            new class_1792(
                    new ImmortalItemSettings()
                        .itemGroups(ModItemGroups.MAIN)
                        .tooltip(ItemTooltips::ominousKeyTooltip).maxCount(16)
            );

    // CURSED_RELIC
    public static final class_1792 CURSED_RELIC =
            new CursedRelicItem(
                    new ImmortalItemSettings()
                        .itemGroups(ModItemGroups.MAIN)
                        .tooltip(ItemTooltips::cursedRelicTooltip)
            );

    // CURSED_ARMOR
    public static final class_1792 CURSED_HELMET =
            new CursedArmorItem(class_1738.class_8051.field_41934, new ImmortalItemSettings().itemGroups(ModItemGroups.MAIN)
                    .tooltip(ItemTooltips::cursedHelmetTooltip));
    /**
     * The four cursed pieces differ only in their class_1738.class_8051 constant and tooltip, and
     * share the rest of their settings.
     */
    public static final class_1792 CURSED_CHESTPLATE =
            new CursedArmorItem(class_1738.class_8051.field_41935, new ImmortalItemSettings().itemGroups(ModItemGroups.MAIN)
                    .tooltip(ItemTooltips::cursedChestplateTooltip));
    public static final class_1792 CURSED_LEGGINGS =
            new CursedArmorItem(class_1738.class_8051.field_41936, new ImmortalItemSettings().itemGroups(ModItemGroups.MAIN)
                    .tooltip(ItemTooltips::cursedLeggingsTooltip));
    public static final class_1792 CURSED_BOOTS =
            new CursedArmorItem(class_1738.class_8051.field_41937, new ImmortalItemSettings().itemGroups(ModItemGroups.MAIN)
                    .tooltip(ItemTooltips::cursedBootsTooltip));

    // MUSIC_DISC
    public static final class_1792 MUSIC_DISC_DARK_FANTASY =
            new class_1813(
                    15, ModSoundEvents.MUSIC_DISC_DARK_FANTASY,
                    new ImmortalItemSettings()
                        .itemGroups(ModItemGroups.MAIN)
                        .maxCount(1).rarity(class_1814.field_8903)
                        , 45 * 3);

    // CURSED_COMPASS
    public static final class_1792 CURSED_COMPASS =
            new CursedCompassItem(
                    new ImmortalItemSettings()
                        .itemGroups(ModItemGroups.MAIN)
                        .tooltip(ItemTooltips::cursedCompassTooltip)
                        .maxCount(1).rarity(class_1814.field_8903)
            );

    // ENERGY_CUBE
    public static final class_1792 ENERGY_CUBE =
            new class_1792(new ImmortalItemSettings()
                    .itemGroups(ModItemGroups.MAIN)
                    .tooltip(ItemTooltips::energyCubeTooltip)
                    .rarity(class_1814.field_8903));

    // SCROLL
    public static final class_1792 SCROLL_RETURN =
            new ScrollReturnItem(
                    new ImmortalItemSettings()
                            .itemGroups(ModItemGroups.MAIN)
                            .tooltip(ItemTooltips::scrollReturnTooltip)
                            .maxCount(1));
    public static final class_1792 SCROLL_TELEPORT =
            new ScrollTeleportItem(
                    new ImmortalItemSettings()
                            .itemGroups(ModItemGroups.MAIN)
                            .tooltip(ItemTooltips::scrollTeleportTooltip)
                            .maxCount(1));



    /**
     * Registers one item and, when it carries groups, a listener that adds it to them. The cast
     * below requires every item passed here to implement IImmortalItemExpander; one that does not
     * throws ClassCastException after the registry call has already run.
     */
    public static void registerItem(String name, class_1792 item) {
        class_2378.method_10230(class_7923.field_41178, Idf.of(name), item);

        // The groups are read back from the item itself rather than passed in as an argument.
        class_1761[] itemGroups = ((IImmortalItemExpander) item).getItemGroups();

        // With a null array no listener is registered, so this method adds the item to no group.
        if (itemGroups != null) {
            // MODIFY_ENTRIES_ALL hands the listener every group, so the lambda does its own
            // filtering. Each registerItem call adds a separate listener, one per grouped item.
            ItemGroupEvents.MODIFY_ENTRIES_ALL.register(
                    (itemGroup, entries) -> {
                        for (class_1761 itemGroupOfItem : itemGroups) {
                            // Groups are matched by reference, so an item that lists the same
                            // group twice is added to it twice.
                            if (itemGroup == itemGroupOfItem) {
                                entries.method_45421(item);
                            }
                        }
                    }
            );
        }
    }

    @Override
    public void registerAll() {
        // The call order here is the order in which the per-item group listeners are registered.
        // Each name becomes the id passed to Idf.of, so the names must differ from one another.
        registerItem("key", KEY);
        registerItem("soul", SOUL);
        registerItem("soul_compass", SOUL_COMPASS);
        registerItem("scythe_reaper", SCYTHE_REAPER);
        registerItem("solar_crown", SOLAR_CROWN);
        registerItem("lunar_crown", LUNAR_CROWN);
        registerItem("ominous_key", OMINOUS_KEY);
        registerItem("ominous_fragment_key", OMINOUS_FRAGMENT_KEY);
        registerItem("cursed_relic", CURSED_RELIC);
        registerItem("cursed_helmet", CURSED_HELMET);
        registerItem("cursed_chestplate", CURSED_CHESTPLATE);
        registerItem("cursed_leggings", CURSED_LEGGINGS);
        registerItem("cursed_boots", CURSED_BOOTS);
        registerItem("smithing_table_template_empty", SMITHING_TABLE_TEMPLATE_EMPTY);
        registerItem("music_disc_dark_fantasy", MUSIC_DISC_DARK_FANTASY);
        registerItem("cursed_compass", CURSED_COMPASS);
        registerItem("energy_cube", ENERGY_CUBE);
        registerItem("scroll_return", SCROLL_RETURN);
        registerItem("scroll_teleport", SCROLL_TELEPORT);
    }
}
