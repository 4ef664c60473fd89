/*
 * Pairs a stack with an integer weight and converts it both through a codec, with fields "weight"
 * and "stack", and to and from a compound tag under the differently named keys "Item" and
 * "Weight".
 */
package net.elmevan.immortalsoul.item;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;

public record WeightedItemStack(class_1799 itemStack, int weight) {
    public static final Codec<WeightedItemStack> CODEC = RecordCodecBuilder.create((instance) -> {
        // Fields are declared weight first, opposite to the record order, so the apply lambda
        // swaps them back.
        return instance.group(Codec.INT.fieldOf("weight").forGetter(WeightedItemStack::weight), class_1799.field_24671.fieldOf("stack").forGetter(WeightedItemStack::itemStack)).apply(instance, (weight, itemStack) -> {
            return new WeightedItemStack(itemStack, weight);
        });
    });
    public static final String NBT_ITEM_NAME = "Item";
    public static final String NBT_WEIGHT_NAME = "Weight";
    public static final WeightedItemStack EMPTY = new WeightedItemStack(class_1802.field_8162.method_7854(), 0);

    public static WeightedItemStack of(class_1799 itemStack, int weight) {
        return new WeightedItemStack(itemStack, weight);
    }

    public static WeightedItemStack readNbt(class_2487 nbt) {
        class_1799 itemStack = class_1799.method_7915(nbt.method_10562(NBT_ITEM_NAME));

        // Weight falls back to 1 when the Weight key is absent or not an int; an empty parsed
        // stack returns the shared EMPTY with weight 0.
        if(!itemStack.method_7960()) {
            // 3 is the NBT int type id
            return new WeightedItemStack(itemStack, nbt.method_10573(NBT_WEIGHT_NAME, 3) ? nbt.method_10550(NBT_WEIGHT_NAME) : 1);
        } else {
            return EMPTY;
        }
    }

    public class_2487 writeNbt(class_2487 nbt) {
        // Null or empty stacks write nothing, so EMPTY round-trips through an untouched tag.
        if(this.itemStack != null && !this.itemStack.method_7960()) {
            nbt.method_10566(NBT_ITEM_NAME, itemStack.method_7953(new class_2487()));
            nbt.method_10569(NBT_WEIGHT_NAME, this.weight);
        }

        return nbt;
    }
}
