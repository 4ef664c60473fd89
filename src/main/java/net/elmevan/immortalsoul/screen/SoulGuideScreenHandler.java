/*
 * Runs a trading screen between a player and a merchant, kept as two soulGuideInventory slots plus
 * 36 slots from playerInventory. Handler slot 0 is a hidden input, slot 1 is a
 * CustomTradeOutputSlot, slots 2 to 28 hold player indices 9 to 35, and slots 29 to 37 hold player
 * indices 0 to 8. method_7601 and switchTo move stacks between these ranges. switchTo then
 * autofills the hidden input from the player slots to match the chosen offer. When the output is
 * taken, CustomTradeOutputSlot records the trade on the merchant and adds its experience. On the
 * client it also sends a request packet. Closing the screen detaches the merchant's customer and
 * returns or drops whatever is left in the input.
 */
package net.elmevan.immortalsoul.screen;

import java.util.Optional;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1263;
import net.minecraft.class_1645;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1725;
import net.minecraft.class_1727;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1914;
import net.minecraft.class_1915;
import net.minecraft.class_1916;
import net.minecraft.class_1937;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.elmevan.immortalsoul.cca.EntityCCA;
import net.elmevan.immortalsoul.cca.SoulsComponent;
import net.elmevan.immortalsoul.client.network.ClientPackets;
import net.elmevan.immortalsoul.entity.inventory.SoulGuideInventory;

public class SoulGuideScreenHandler extends class_1703 {
    /**
     * The output slot is built with INPUT_2_ID, so handler slot indices 0 and 1 match these
     * inventory indices.
     */
    protected static final int INPUT_1_ID = 0;
    protected static final int INPUT_2_ID = 1;
    protected static final int OUTPUT_ID = 2;

    private final class_1915 merchant;
    public final SoulGuideInventory soulGuideInventory;
    /**
     * levelProgress, leveled and canRefreshTrades are only stored here and read back through their
     * setters and getters.
     */
    private int levelProgress;
    private boolean leveled;
    private boolean canRefreshTrades;
    public int soulsCount;

    /**
     * The buffer is ignored; the merchant is a fresh class_1645 made from the same
     * playerInventory.field_7546 used for the output slot.
     */
    public SoulGuideScreenHandler(int syncId, class_1661 playerInventory, class_2540 buffer) {
        this(syncId, playerInventory, new class_1645(playerInventory.field_7546));
    }

    public SoulGuideScreenHandler(int syncId, class_1661 playerInventory, class_1915 merchant) {
        super(ModScreenHandlerTypes.SOUL_GUIDE, syncId);
        this.merchant = merchant;

        this.soulGuideInventory = new SoulGuideInventory(merchant);

        // Off-screen input slot that can be neither filled nor emptied by the player
        this.method_7621(new class_1735(this.soulGuideInventory, INPUT_1_ID, -500, -500) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return false;
            }

            @Override
            public boolean method_7674(class_1657 playerEntity) {
                return false;
            }
        });

        // Handler slot 1, the only slot built from CustomTradeOutputSlot.
        this.method_7621(new CustomTradeOutputSlot(playerInventory.field_7546, merchant, this.soulGuideInventory, INPUT_2_ID, 176, 36));

        // Handler slots 2 to 28 map to player indices 9 to 35 in rows of nine, 18 pixels apart;
        // for example i=1, j=0 gives index 18 at (108, 102).
        for(int i = 0; i < 3; ++i) {
            for(int j = 0; j < 9; ++j) {
                this.method_7621(new class_1735(playerInventory, j + i * 9 + 9, 108 + j * 18, 84 + i * 18));
            }
        }

        // Handler slots 29 to 37 map to player indices 0 to 8 on one row at y 142.
        for(int i = 0; i < 9; ++i) {
            this.method_7621(new class_1735(playerInventory, i, 108 + i * 18, 142));
        }
    }

    public void setLeveled(boolean leveled) {
        this.leveled = leveled;
    }

    /**
     * soulGuideInventory.method_7645 runs before the superclass sees the change.
     */
    public void method_7609(class_1263 inventory) {
        this.soulGuideInventory.method_7645();
        super.method_7609(inventory);
    }

    public void setRecipeIndex(int index) {
        this.soulGuideInventory.method_7643(index);
    }

    /**
     * Valid only while the merchant's method_8257 returns this same player object (reference
     * equality).
     */
    public boolean method_7597(class_1657 player) {
        return this.merchant.method_8257() == player;
    }

    public int getExperience() {
        return this.merchant.method_19269();
    }

    public int getMerchantRewardedExperience() {
        return this.soulGuideInventory.method_19252();
    }

    public void setExperienceFromServer(int experience) {
        this.merchant.method_19271(experience);
    }

    public int getLevelProgress() {
        return this.levelProgress;
    }

    public void setLevelProgress(int levelProgress) {
        this.levelProgress = levelProgress;
    }

    public void setCanRefreshTrades(boolean canRefreshTrades) {
        this.canRefreshTrades = canRefreshTrades;
    }

    public boolean canRefreshTrades() {
        return canRefreshTrades;
    }

    /**
     * Returns false for every stack and slot.
     */
    public boolean method_7613(class_1799 stack, class_1735 slot) {
        return false;
    }

    /**
     * Routes a shift-click by handler slot index. Slot 1 goes to 2..37 with the flag true. Slot 0
     * goes to 2..37. Slots 2..28 go to 29..37, and slots 29..37 go to 2..28. Any other index moves
     * nothing and falls through. A failed method_7616 returns an empty stack.
     */
    public class_1799 method_7601(class_1657 player, int slot) {
        class_1799 itemStack = class_1799.field_8037;
        class_1735 clickedSlot = this.field_7761.get(slot);
        if (clickedSlot == null) {
            return itemStack;
        }

        if (clickedSlot.method_7681()) {
            class_1799 slotStack = clickedSlot.method_7677();
            itemStack = slotStack.method_7972();
            if (slot == 1) {
                if (!this.method_7616(slotStack, 2, 38, true))
                    return class_1799.field_8037;
                // After a move out of the output slot, method_7670 gets the stack after the move
                // and the copy taken before it.
                clickedSlot.method_7670(slotStack, itemStack);
                this.playYesSound();
            } else if (slot == 0 ? !this.method_7616(slotStack, 2, 38, false)
                    : (slot >= 2 && slot < 29 ? !this.method_7616(slotStack, 29, 38, false)
                    : (slot >= 29 && slot < 38 && !this.method_7616(slotStack, 2, 29, false))))
                return class_1799.field_8037;

            // A stack emptied by the move is replaced with class_1799.field_8037; otherwise the
            // slot only gets method_7668.
            if (slotStack.method_7960()) {
                clickedSlot.method_48931(class_1799.field_8037);
            } else {
                clickedSlot.method_7668();
            }
            // Equal counts mean nothing moved, for example 64 before and 64 after, so an empty
            // stack is returned and method_7667 is skipped.
            if (slotStack.method_7947() == itemStack.method_7947())
                return class_1799.field_8037;
            // For handler slot 1 this runs CustomTradeOutputSlot.method_7667, so a shift-click on
            // the output also records the trade.
            clickedSlot.method_7667(player, slotStack);
        }

        return itemStack;
    }

    private void playYesSound() {
    }

    /**
     * super runs first, then the merchant's customer is cleared; if merchant.method_38069 is true,
     * the input stack is left in place.
     */
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        this.merchant.method_8259(null);
        if (this.merchant.method_38069())
            return;
        // A living player who is not a class_3222 with method_14239 set gets the input back only
        // as a class_3222. In every other case the non-empty input is dropped through method_7328.
        if (player.method_5805() && (!(player instanceof class_3222) || !((class_3222) player).method_14239())) {
            if (player instanceof class_3222)
                player.method_31548().method_7398(this.soulGuideInventory.method_5441(INPUT_1_ID));
        } else {
            class_1799 itemStack = this.soulGuideInventory.method_5441(INPUT_1_ID);
            if (!itemStack.method_7960())
                player.method_7328(itemStack, false);
        }
    }

    /**
     * recipeIndex must lie in [0, size); with three offers, index 3 is ignored.
     */
    public void switchTo(int recipeIndex) {
        if (recipeIndex >= 0 && this.getRecipes().size() > recipeIndex) {
            class_1799 itemStack = this.soulGuideInventory.method_5438(INPUT_1_ID);
            if (!itemStack.method_7960()) {
                // The current input is first pushed into slots 2..37 with the flag true; if
                // method_7616 fails, switching stops and the input is kept.
                if (!this.method_7616(itemStack, 2, 38, true))
                    return;
                // Writes back what is left of the input after the move.
                this.soulGuideInventory.method_5447(INPUT_1_ID, itemStack);
            }

            if (this.soulGuideInventory.method_5438(INPUT_1_ID).method_7960()) {
                // The input is refilled only when it is empty, with stacks matching the offer's
                // method_19272 stack.
                this.autofill(INPUT_1_ID, this.getRecipes().get(recipeIndex).method_19272());
            }
        }
    }

    /**
     * Scans handler slots 2..37 for stacks that method_31577 matches against the given stack. It
     * moves items into the given soulGuideInventory slot until it reaches the stack's method_7914
     * limit. For example, with a limit of 64, 10 in the slot and 60 found, 54 move: the slot ends
     * at 64, the source keeps 6, and the scan stops.
     */
    private void autofill(int slot, class_1799 stack) {
        if (!stack.method_7960()) {
            for(int i = 2; i < 38; ++i) {
                class_1799 inventoryStack = this.field_7761.get(i).method_7677();
                if (!inventoryStack.method_7960() && class_1799.method_31577(stack, inventoryStack)) {
                    class_1799 slotStack = this.soulGuideInventory.method_5438(slot);
                    int slotCount = slotStack.method_7960() ? 0 : slotStack.method_7947();
                    int movedCount = Math.min(stack.method_7914() - slotCount, inventoryStack.method_7947());
                    class_1799 filledStack = inventoryStack.method_7972();
                    int filledCount = slotCount + movedCount;
                    inventoryStack.method_7934(movedCount);
                    filledStack.method_7939(filledCount);
                    this.soulGuideInventory.method_5447(slot, filledStack);
                    if (filledCount >= stack.method_7914()) {
                        break;
                    }
                }
            }

        }
    }

    public void setOffers(class_1916 offers) {
        this.merchant.method_8261(offers);
    }

    public class_1916 getRecipes() {
        return this.merchant.method_8264();
    }

    public boolean isLeveled() {
        return this.leveled;
    }

    /**
     * Output slot that counts how many items were taken and then finishes the trade on the
     * merchant.
     */
    public class CustomTradeOutputSlot extends class_1727 {
        private final class_1657 player;
        private int amount;
        private final class_1915 merchant;
        private final class_1725 merchantInventory;

        public CustomTradeOutputSlot(class_1657 player, class_1915 merchant, class_1725 merchantInventory, int index, int x, int y) {
            super(player, merchant, merchantInventory, index, x, y);
            this.player = player;
            this.merchant = merchant;
            this.merchantInventory = merchantInventory;
        }

        @Override
        public boolean method_7680(class_1799 stack) {
            return false;
        }

        @Override
        public class_1799 method_7671(int amount) {
            // Adds the smaller of the requested amount and the slot's count to the running amount
            // before the superclass removes items.
            if (this.method_7681())
                this.amount += Math.min(amount, this.method_7677().method_7947());
            return super.method_7671(amount);
        }

        protected void method_7678(class_1799 stack, int amount) {
            this.amount += amount;
            this.method_7669(stack);
        }

        /**
         * Passes the world, the player and the accumulated amount to method_7982, then resets the
         * amount so the next take starts from zero.
         */
        protected void method_7669(class_1799 stack) {
            stack.method_7982(this.player.method_37908(), this.player, this.amount);
            this.amount = 0;
        }

        /**
         * method_7669 runs before the offer is read from method_7642. With no offer, nothing else
         * happens.
         */
        public void method_7667(class_1657 player, class_1799 stack) {
            this.method_7669(stack);
            class_1914 tradeOffer = this.merchantInventory.method_7642();

            class_1937 world = player.method_37908();
            if (tradeOffer != null) {
                // The trade is recorded only for a player with a SOULS component, but experience
                // below is added either way.
                Optional<SoulsComponent> soulsComponentOpt = EntityCCA.SOULS.maybeGet(player);
                if (soulsComponentOpt.isPresent()) {
                    // Saves the input stack before method_8262 so it can be put back unchanged
                    // afterwards.
                    class_1799 itemStack = this.merchantInventory.method_5438(INPUT_1_ID);
                    this.merchant.method_8262(tradeOffer);
                    player.method_7281(class_3468.field_15378);

                    this.merchantInventory.method_5447(INPUT_1_ID, itemStack);

                    // Only when world.field_9236 is true is an empty-payload request sent to the
                    // server.
                    if (world.field_9236)
                        ClientPlayNetworking.send(ClientPackets.REQUEST_TO_BUY_SOUL_GUIDE_TRADE_C2S, PacketByteBufs.create());
                }

                // Adds the offer's method_19279 to the merchant's total; for example, 10 plus 3
                // gives 13.
                this.merchant.method_19271(this.merchant.method_19269() + tradeOffer.method_19279());
            }

        }
    }
}
