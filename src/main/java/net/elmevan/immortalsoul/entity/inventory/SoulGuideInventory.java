/*
 * Recomputes a merchant screen's trade result from the customer's stored soul count instead of
 * from the items placed in the payment slots. The override reaches the merchant and its current
 * customer through MerchantInventoryAccessor. It builds a ModItems.SOUL stack sized by the
 * SoulsComponent value and clears the current trade offer. It then writes slot 1 and the rewarded
 * experience from whichever offer matches that stack. When there is no customer, or the customer
 * has no souls component, it returns before touching any slot or offer.
 */
package net.elmevan.immortalsoul.entity.inventory;

import java.util.Optional;

import net.minecraft.class_1657;
import net.minecraft.class_1725;
import net.minecraft.class_1799;
import net.minecraft.class_1914;
import net.minecraft.class_1915;
import net.minecraft.class_1916;
import net.minecraft.class_2371;
import net.elmevan.immortalsoul.cca.EntityCCA;
import net.elmevan.immortalsoul.cca.SoulsComponent;
import net.elmevan.immortalsoul.item.ModItems;
import net.elmevan.immortalsoul.mixin.MerchantInventoryAccessor;

public class SoulGuideInventory extends class_1725 {
    public SoulGuideInventory(class_1915 merchant) {
        super(merchant);
    }

    @Override
    public void method_7645() {
        MerchantInventoryAccessor accessor = (MerchantInventoryAccessor) this;

        class_1657 customerPlayerEntity = accessor.getMerchant().method_8257();
        if (customerPlayerEntity == null)
            return;

        Optional<SoulsComponent> soulsComponentOpt = EntityCCA.SOULS.maybeGet(customerPlayerEntity);
        if (soulsComponentOpt.isEmpty())
            return;

        // The customer's stored souls act as the payment stack
        class_1799 itemStack = new class_1799(ModItems.SOUL, soulsComponentOpt.get().get());
        // The offer is cleared before any branch, so every path below leaves no offer selected
        // unless a matching one is set again further down.
        accessor.setTradeOffer(null);
        class_2371<class_1799> inventory = accessor.getInventory();
        if (itemStack.method_7960()) {
            inventory.set(1, class_1799.field_8037);
            accessor.setMerchantRewardedExperience(0);
        } else {
            class_1916 tradeOfferList = accessor.getMerchant().method_8264();
            // With an empty offer list, slot 1 and the experience value keep their previous
            // contents, but slot 1 is still passed to the merchant's method_8258 below.
            if (!tradeOfferList.isEmpty()) {
                if (inventory.get(0).method_7960()) {
                    inventory.set(0, itemStack.method_46651(-itemStack.method_7947()));
                }

                class_1914 tradeOffer = tradeOfferList.method_8267(itemStack, class_1799.field_8037, accessor.getOfferIndex());
                // A null lookup result and an offer for which method_8255 is true are handled the
                // same as having no souls: slot 1 is set to field_8037 and the experience is
                // zeroed.
                if (tradeOffer == null || tradeOffer.method_8255()) {
                    inventory.set(1, class_1799.field_8037);
                    accessor.setMerchantRewardedExperience(0);
                } else {
                    accessor.setTradeOffer(tradeOffer);
                    inventory.set(1, tradeOffer.method_18019());
                    accessor.setMerchantRewardedExperience(tradeOffer.method_19279());
                }
            }

            accessor.getMerchant().method_8258(this.method_5438(1));
        }
    }
}
