/*
 * Mixin accessor for class_1725: a cast to this interface reads its merchant, offer index and
 * inventory list, and writes its trade offer and merchantRewardedExperience fields; those two have
 * no getters here.
 */
package net.elmevan.immortalsoul.mixin;

import net.minecraft.class_1725;
import net.minecraft.class_1799;
import net.minecraft.class_1914;
import net.minecraft.class_1915;
import net.minecraft.class_2371;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1725.class)
public interface MerchantInventoryAccessor {
    @Accessor("merchant") class_1915 getMerchant();

    @Accessor("tradeOffer") void setTradeOffer(class_1914 tradeOffer);

    @Accessor("merchantRewardedExperience") void setMerchantRewardedExperience(int merchantRewardedExperience);

    @Accessor("offerIndex") int getOfferIndex();

    @Accessor("inventory") class_2371<class_1799> getInventory();
}
