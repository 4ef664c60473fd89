/*
 * Holds the gameplay settings for the cursed chest, a weighted item list and a dropped-item count,
 * along with a codec that reads and writes them.
 */
package net.elmevan.immortalsoul.diamond.config;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.elmevan.immortalsoul.fastcfg.IFastConfig;
import net.elmevan.immortalsoul.item.WeightedItemStack;

public record ModGameplayConfig(List<WeightedItemStack> cursedChestItems, int cursedChestItemDroppedCount) implements IFastConfig {
    /**
     * The codec lists cursedChestItemDroppedCount before cursedChestItems, the reverse of the
     * record's order. The apply lambda receives them in codec order and swaps them into the
     * constructor. Both fields use fieldOf, so input missing either one fails to decode.
     */
    public static final Codec<ModGameplayConfig> CODEC = RecordCodecBuilder.create((instance) -> instance.group(
            Codec.INT.fieldOf("cursedChestItemDroppedCount").forGetter(ModGameplayConfig::cursedChestItemDroppedCount),
            WeightedItemStack.CODEC.listOf().fieldOf("cursedChestItems").forGetter(ModGameplayConfig::cursedChestItems)
    ).apply(instance, ((cursedChestItemDroppedCount, cursedChestItems) -> new ModGameplayConfig(cursedChestItems, cursedChestItemDroppedCount))));
}
