/*
 * Holds a weighted reward table and a drop count, and when opened while field_9236 is false it
 * picks stacks by a weighted shuffle, spawns them in front of the block with particles and
 * triggers the "open" animation. Each opening starts a countdown of RELOADING_TICKS_DURATION
 * ticks. The static tick forwards to the instance tick, which decrements the countdown and calls
 * afterReloading when it reaches zero. The table and count are copied from
 * ModConfigsDiamond.GAMEPLAY_CONFIG at construction and saved under two NBT keys, so a loaded
 * chest keeps its own table.
 */
package net.elmevan.immortalsoul.diamond.block.entity;

import java.util.ArrayList;
import java.util.function.Predicate;

import mod.azure.azurelib.animatable.GeoBlockEntity;
import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelib.core.animation.AnimatableManager;
import mod.azure.azurelib.core.animation.AnimationController;
import mod.azure.azurelib.core.animation.RawAnimation;
import mod.azure.azurelib.core.object.PlayState;
import mod.azure.azurelib.util.AzureLibUtil;

import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2382;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_6032;
import net.elmevan.immortalsoul.diamond.block.CursedChestBlock;
import net.elmevan.immortalsoul.diamond.config.ModConfigsDiamond;
import net.elmevan.immortalsoul.diamond.config.ModGameplayConfig;
import net.elmevan.immortalsoul.item.WeightedItemStack;

import org.jetbrains.annotations.Nullable;

public class CursedChestBlockEntity extends class_2586 implements GeoBlockEntity {

    /**
     * Countdown length set by toggleReloading; open is refused while the countdown is above zero.
     */
    public static final int RELOADING_TICKS_DURATION = 24;
    public static final String NBT_AVAILABLE_ITEMS_NAME = "AvailableItems";
    public static final String NBT_DROPPED_ITEMS_COUNT_NAME = "DroppedItemCount";

    /**
     * Each element is written through its own writeNbt as one list entry, so elements must be
     * non-null. A null array is written as an empty list, which reads back as a zero-length array
     * rather than null.
     */
    public static void putWeightedItemStackArray(class_2487 nbt, String name, WeightedItemStack[] items) {

        class_2499 itemsNbtList = new class_2499();

        if (items != null) {
            for (int i = 0; i < items.length; i++) {

                itemsNbtList.add(items[i].writeNbt(new class_2487()));
            }
        }

        nbt.method_10566(name, itemsNbtList);
    }

    /**
     * Returns null only when the key is missing or is not a list; an empty list gives an empty
     * array.
     */
    public static @Nullable WeightedItemStack[] getWeightedItemStackArray(class_2487 nbt, String name) {

        // 9 = list tag, 10 = compound tag
        if (nbt.method_10573(name, 9)) {

            class_2499 itemsNbtList = nbt.method_10554(name, 10);

            WeightedItemStack[] items = new WeightedItemStack[itemsNbtList.size()];

            for (int i = 0; i < itemsNbtList.size(); i++) {

                items[i] = WeightedItemStack.readNbt(itemsNbtList.method_10602(i));
            }

            return items;
        }

        return null;
    }

    private final AnimatableInstanceCache animatableInstanceCache = AzureLibUtil.createInstanceCache(this);
    public static final RawAnimation ANIMATION_OPEN = RawAnimation.begin().thenPlay("open");

    /**
     * Read directly by getDroppedItemCount and shuffleItems, so it must be set, either from config
     * or from NBT, before either is called.
     */
    private WeightedItemStack[] availableItems;
    /**
     * Requested drops per opening; getDroppedItemCount caps it at the table length.
     */
    private int droppedItemCount;

    public static void tick(
            class_1937 world, class_2338 pos, class_2680 state,
            CursedChestBlockEntity cursedChestBlockEntity
    ) {
        cursedChestBlockEntity.tick(
                world, pos, state
        );
    }

    /**
     * Remaining ticks before afterReloading; zero means the chest can be opened.
     */
    private int reloadingTicks = 0;

    public CursedChestBlockEntity(class_2338 blockPos, class_2680 blockState) {
        super(ModBlockEntityTypesDiamond.CURSED_CHEST, blockPos, blockState);

        // When the config is null, both fields keep their defaults until NBT is read.
        ModGameplayConfig gameplayConfig = ModConfigsDiamond.GAMEPLAY_CONFIG;
        if (gameplayConfig != null) {
            availableItems = gameplayConfig.cursedChestItems().toArray(WeightedItemStack[]::new);
            droppedItemCount = gameplayConfig.cursedChestItemDroppedCount();
        }
    }

    /**
     * Decrements only while positive, so afterReloading runs once, on the step from 1 to 0. After
     * open sets 24, the 24th call reaches 0.
     */
    public void tick(
            class_1937 world, class_2338 blockPos, class_2680 blockState
    ) {

        if (this.isReloading()) {
            reloadingTicks--;

            if (!this.isReloading()) {
                this.afterReloading(world, blockPos, blockState);
            }
        }
    }

    /**
     * Whenever the chest is not reloading, restarts the countdown on both sides and returns true;
     * drops and the animation trigger happen only when field_9236 is false. A second call within
     * 24 ticks returns false and does nothing.
     */
    public boolean open(class_1937 world, class_2338 pos, class_2680 state) {
        if (!this.isReloading()) {

            if (!world.field_9236) {

                for (class_1799 droppedItemStack : shuffleItems()) {
                    this.summonRewardItem(droppedItemStack, world, pos, state);
                }

                this.triggerAnim("controller", "open");
            }

            this.toggleReloading(false);

            return true;
        }

        return false;
    }

    public void afterReloading(class_1937 world, class_2338 blockPos, class_2680 blockState) {

        world.method_8501(blockPos, class_2246.field_10124.method_9564());
        world.method_45447(null, blockPos, class_3417.field_15210, class_3419.field_15245);
    }

    /**
     * Spawns nothing for a null or empty stack, or when field_9236 is true. The spawn point is the
     * block centre moved a quarter block along FACING and a quarter block down, with a push of
     * 0.05 along the facing and 0.2 upward. For example, facing (1,0,0) at pos (10,64,20) gives
     * (10.75, 63.75, 20.5).
     */
    protected void summonRewardItem(@Nullable class_1799 droppedItemStack, class_1937 world, class_2338 pos, class_2680 state) {

        if (!world.field_9236 &&
                droppedItemStack != null && !droppedItemStack.method_7960()) {

            class_2382 facingVector = state.method_11654(CursedChestBlock.FACING).method_10163();

            class_1542 itemEntity = new class_1542(
                    world,
                    pos.method_10263() + 0.5 + facingVector.method_10263() * 0.25,
                    pos.method_10264() - 0.25,
                    pos.method_10260() + 0.5 + facingVector.method_10260() * 0.25,
                    droppedItemStack,
                    facingVector.method_10263() * 0.05,
                    0.2,
                    facingVector.method_10260() * 0.05
            );
            itemEntity.method_6988();

            world.method_8649(itemEntity);

            // Four calls of one particle each, spread by 0.25, 0.3 and 0.25 around the block
            // centre; the cast requires world to be a class_3218 on this side.
            for (int i = 0; i < 4; ++i) {

                ((class_3218) world).method_14199(
                        class_2398.field_11251,
                        pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5,
                        1, 0.25, 0.3, 0.25, 0.0
                );
            }
        }
    }

    /**
     * Adds every table stack to a class_6032 with its weight, takes the first getDroppedItemCount
     * entries of the weighted shuffle and then removes empty stacks, so the result can be shorter
     * than the count. The cap in getDroppedItemCount keeps the subList end no larger than the
     * number of stacks added.
     */
    public class_1799[] shuffleItems() {

        ArrayList<class_1799> resultItemStacks = new ArrayList<>(this.getDroppedItemCount());

        // Weight item stack shuffle
        class_6032<class_1799> weightedItemStackGroupWeightedList = new class_6032<>();
        for (WeightedItemStack weightedItemStack : availableItems) {
            weightedItemStackGroupWeightedList.method_35093(weightedItemStack.itemStack().method_7972(), weightedItemStack.weight());
        }

        resultItemStacks.addAll(
                weightedItemStackGroupWeightedList.method_35088().method_35094().toList().subList(0, this.getDroppedItemCount())
                        .stream().filter(Predicate.not(class_1799::method_7960)).toList()
        );
        // Resulting item stacks

        return resultItemStacks.toArray(class_1799[]::new);
    }

    @Override
    protected void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        nbt.method_10569(NBT_DROPPED_ITEMS_COUNT_NAME, this.getDroppedItemCount());
        putWeightedItemStackArray(nbt, NBT_AVAILABLE_ITEMS_NAME, availableItems);
    }

    /**
     * availableItems becomes null if the list key is absent.
     */
    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
        droppedItemCount = nbt.method_10550(NBT_DROPPED_ITEMS_COUNT_NAME);
        availableItems = getWeightedItemStackArray(nbt, NBT_AVAILABLE_ITEMS_NAME);
    }

    /**
     * The state handler returns STOP, so nothing plays until open triggers "open" by name; the
     * controller and animation names must match those used in triggerAnim.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {

        AnimationController<CursedChestBlockEntity> controller = new AnimationController<>(
                this,
                "controller",
                animationState -> PlayState.STOP
        );
        controller.triggerableAnim("open", ANIMATION_OPEN);
        controllerRegistrar.add(
                controller
        );
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {

        return animatableInstanceCache;
    }

    /**
     * For example, a count of 5 with 3 table entries gives 3.
     */
    public int getDroppedItemCount() {
        return Math.min(droppedItemCount, availableItems.length);
    }

    /**
     * With force false it only starts a countdown that is idle; with force true it resets to the
     * full length even partway through.
     */
    public void toggleReloading(boolean force) {
        if (force | !this.isReloading()) {
            reloadingTicks = RELOADING_TICKS_DURATION;
        }
    }

    public boolean isReloading() {
        return reloadingTicks > 0;
    }
}
