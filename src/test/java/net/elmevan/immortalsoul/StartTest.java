/*
 * Checks start-up: what the diamond tier registers in this JVM and which mixins it applies; that
 * the iron and gold tiers launch in a child JVM and print their registered ids; the main item
 * group's contents; and the soul component's starting value, floor at zero and saving.
 */
package net.elmevan.immortalsoul;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.elmevan.immortalsoul.block.ModBlocks;
import net.elmevan.immortalsoul.cca.EntityCCA;
import net.elmevan.immortalsoul.cca.SoulsComponent;
import net.elmevan.immortalsoul.diamond.block.MobWardBlock;
import net.elmevan.immortalsoul.entity.ModEntityTypes;
import net.elmevan.immortalsoul.item.ModItemGroups;
import net.elmevan.immortalsoul.item.ModItems;
import net.elmevan.immortalsoul.mixinexpander.IImmortalItemExpander;
import net.elmevan.immortalsoul.mixinexpander.ILivingEntityForCursedAxeExpander;
import net.elmevan.immortalsoul.util.Idf;
import net.minecraft.class_1309;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import net.minecraft.class_5132;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class StartTest extends ModTest {

    @Test
    void diamondRegistersEveryTierAndAppliesMixins() {
        // Ids from every tier must be present in the item registry.
        for (String itemId : List.of("key", "soul", "vampire_tome", "cursed_axe", "active_flying_bicycle", "cursed_chest", "energy_glove_active", "holy_soul_piece"))
            assertTrue(class_7923.field_41178.method_10250(Idf.of(itemId)), itemId);
        // mob_ward is registered both as a MobWardBlock and as an item; "main" is present in
        // registry field_44687.
        assertInstanceOf(MobWardBlock.class, class_7923.field_41175.method_10223(Idf.of("mob_ward")));
        assertTrue(class_7923.field_41174.method_10250(Idf.of("mob_ward")));
        assertTrue(class_7923.field_44687.method_10250(Idf.of("main")));
        // The soul guide entity type needs an entry in the default attribute map.
        assertNotNull(class_5132.DEFAULTS.get(ModEntityTypes.SOUL_GUIDE_ENTITY));
        // The mixin interfaces must be applied to the two game classes.
        assertTrue(IImmortalItemExpander.class.isAssignableFrom(class_1792.class));
        assertTrue(ILivingEntityForCursedAxeExpander.class.isAssignableFrom(class_1309.class));
    }

    @ParameterizedTest
    @ValueSource(strings = {"iron", "gold"})
    void launcherStartsLowerTiers(String tier) throws Exception {
        // The child JVM uses the same java executable, development mode, the tier under test and
        // the same config directory.
        List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "-Dfabric.development=true",
                "-Dimmortalsoul.versionType=" + tier, "-Dfabric.configDir=" + System.getProperty("fabric.configDir")));
        // Copies any -javaagent arguments so the child runs with the same agents.
        ManagementFactory.getRuntimeMXBean().getInputArguments().stream().filter(a -> a.startsWith("-javaagent")).forEach(command::add);
        // Runs the launcher's main class on the same class path.
        command.addAll(List.of("-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.impl.launch.StandInLauncher"));
        File output = File.createTempFile("launch", ".txt");
        Process process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(output).start();
        // The child must exit with code 0, with stdout and stderr merged into the temp file.
        assertEquals(0, process.waitFor());
        String printed = Files.readString(output.toPath());
        assertTrue(printed.contains("immortalsoul:mob_ward"));
        // The trailing newline matches cursed_chest only as a whole line. mob_ward is printed for
        // both tiers, and vampire_tome only for gold.
        assertFalse(printed.contains("immortalsoul:cursed_chest\n"));
        assertEquals(tier.equals("gold"), printed.contains("immortalsoul:vampire_tome"));
    }

    @Test
    void mainItemGroupListsItsItems() {
        // Entries are built with a false-flag context before the list is read.
        ModItemGroups.MAIN_ITEM_GROUP.method_47306(new class_1761.class_8128(false));
        List<class_1792> items = ModItemGroups.MAIN_ITEM_GROUP.method_47313().stream().map(class_1799::method_7909).toList();
        assertTrue(items.containsAll(List.of(ModItems.KEY, ModItems.SCROLL_RETURN, ModBlocks.WAYSTONE.method_8389(), ModBlocks.RECEPTACLE_OF_SOULS.method_8389())));
        assertFalse(items.contains(ModItems.SOUL));
    }

    @Test
    void soulsComponentStartsAtTenNeverNegativeAndSaves() {
        class_3222 player = player(0, 64, 0);
        SoulsComponent souls = EntityCCA.SOULS.get(player);
        assertEquals(SoulsComponent.DEFAULT_SOUL_COUNT, souls.get());
        // Subtracting 25 from the starting count floors at 0 rather than going negative.
        assertEquals(0, souls.subtract(25).get());
        class_2487 nbt = player.method_5647(new class_2487());
        souls.add(7);
        class_3222 loaded = new class_3222(server(), world(), new GameProfile(UUID.randomUUID(), "Alex"));
        loaded.method_5651(nbt);
        // The snapshot was taken at 0, before adding 7, so loading it gives 0. Loading a later
        // save gives 7, showing the count is stored in the player's saved data.
        assertEquals(0, EntityCCA.SOULS.get(loaded).get());
        loaded.method_5651(player.method_5647(new class_2487()));
        assertEquals(7, EntityCCA.SOULS.get(loaded).get());
        assertFalse(EntityCCA.LOOTED_KEY.get(player).get());
    }
}
