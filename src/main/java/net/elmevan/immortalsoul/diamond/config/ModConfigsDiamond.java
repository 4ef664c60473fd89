package net.elmevan.immortalsoul.diamond.config;

import java.util.Arrays;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.elmevan.immortalsoul.fastcfg.io.FastConfigIO;
import net.elmevan.immortalsoul.gold.config.ModConfigsGold;
import net.elmevan.immortalsoul.item.ModItems;
import net.elmevan.immortalsoul.item.WeightedItemStack;
import net.elmevan.immortalsoul.util.Idf;

import org.jetbrains.annotations.Nullable;

public class ModConfigsDiamond extends ModConfigsGold {
    public static @Nullable("Null until server started") FastConfigIO<ModGameplayConfig> GAMEPLAY_CONFIG_IO;
    public static @Nullable("Null until server started") ModGameplayConfig GAMEPLAY_CONFIG;
    
    /**
     * Unknown identifiers fall back to class_1802.field_8162 instead of failing, so defaults
     * naming items from absent mods still build.
     */
    protected static class_1792 getItemOrAirById(class_2960 identifier) {
        return class_7923.field_41178.method_17966(identifier).orElseGet(() -> class_1802.field_8162);
    }

    @Override
    public void registerAll() {
        super.registerAll();

        // Both fields are set only once the server has started and stay null before then. Each
        // start replaces them with a new IO and config.
        ServerLifecycleEvents.SERVER_STARTED.register(server -> {
            // Default weights sum to 82: CURSED_RELIC has 1 and each of the other eight entries
            // has 10.
            GAMEPLAY_CONFIG_IO = new FastConfigIO<>("gameplay_diamond", ModGameplayConfig.CODEC, new ModGameplayConfig(Arrays.asList(
                    WeightedItemStack.of(ModConfigsDiamond.getItemOrAirById(Idf.of("born_in_chaos_v1", "ethereal_spirit")).method_7854(), 10),
                    WeightedItemStack.of(ModConfigsDiamond.getItemOrAirById(Idf.of("born_in_chaos_v1", "pieceofdarkmetal")).method_7854(), 10),
                    WeightedItemStack.of(ModConfigsDiamond.getItemOrAirById(Idf.of("born_in_chaos_v1", "dark_charge")).method_7854(), 10),
                    WeightedItemStack.of(ModItems.OMINOUS_FRAGMENT_KEY.method_7854(), 10),
                    WeightedItemStack.of(ModItems.CURSED_RELIC.method_7854(), 1),
                    WeightedItemStack.of(ModConfigsDiamond.getItemOrAirById(Idf.of("enigmaticaddons", "earth_heart_fragment")).method_7854(), 10),
                    WeightedItemStack.of(class_1802.field_33400.method_7854(), 10),
                    WeightedItemStack.of(class_1802.field_8634.method_7854(), 10),
                    WeightedItemStack.of(class_1802.field_8606.method_7854(), 10)
            ), 3));
            GAMEPLAY_CONFIG = GAMEPLAY_CONFIG_IO.initConfig();
        });
    }
}
