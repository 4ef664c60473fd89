/*
 * Runs the receptacle of souls through four states. While idle, SoulsReceptacleLogic drives each
 * server tick. After reward(), ticks do nothing until tryToTakeReward, which starts generated
 * stacks dropping one every DELAY_BETWEEN_REWARDS ticks after a latency. Reloading is a countdown
 * begun by toggleReloading that keeps TURNED_ON false until it ends. Drops are only ticked inside
 * the reload branch, so reloadingTicks must be positive when they start, and the reload countdown
 * resumes after them. The tick and reward methods share the counters and the stack list.
 */
package net.elmevan.immortalsoul.block.entity;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5819;
import net.minecraft.class_6032;
import net.elmevan.immortalsoul.block.ModBlocks;
import net.elmevan.immortalsoul.block.SoulsReceptacleBlock;
import net.elmevan.immortalsoul.block.entity.logic.soulsreceptacle.SoulsReceptacleLogic;
import net.elmevan.immortalsoul.item.ModItems;
import net.elmevan.immortalsoul.item.WeightedItemStack;
import net.elmevan.immortalsoul.sound.ModSoundEvents;

public class SoulsReceptacleBlockEntity extends class_2586 {
    /**
     * A drop happens each time rewardTicks lands on a multiple of this.
     */
    public static final int DELAY_BETWEEN_REWARDS = 10;
    /**
     * Ticks waited after tryToTakeReward before the drop countdown starts moving.
     */
    public static final int REWARD_LATENCY_DURATION = 30;
    public static final int TICKS_RELOADING_DURATION = 12000; // 10 minutes
    public static final String NBT_RELOADING_NAME = "ReloadingTicks";
    public static final String NBT_WAIT_TAKE_REWARD_NAME = "WaitForTakeReward";

    /**
     * Positive means reloading, and only then does serverTick reach the reward phase.
     */
    protected int reloadingTicks = 0;
    /**
     * Drop countdown, set to DELAY_BETWEEN_REWARDS times the stack count and run down to -1.
     */
    protected int rewardTicks = 0;

    protected boolean rewarding = false;
    protected int rewardLatencyTicks = 0;
    /**
     * Set by reward(), and while true serverTick returns at once.
     */
    protected boolean waitForTakeReward = false;

    /**
     * Appended to by generateRewardItemStacks and consumed from the end by summonRewardItem.
     */
    protected LinkedList<class_1799> rewardItemStacks = Lists.newLinkedList();

    private final SoulsReceptacleLogic logic;

    public SoulsReceptacleBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntityTypes.RECEPTACLE_OF_SOULS, pos, state);

        // Hooks that bind the logic to this block entity's world and position.
        this.logic = new SoulsReceptacleLogic() {

            @Override
            public void sendStatus(class_1937 world, class_2338 pos, int status) {
                // Queues a block event whose type is the status, which method_11004 hands back to
                // the logic.
                world.method_8427(pos, ModBlocks.RECEPTACLE_OF_SOULS, status, 0);
            }

            @Override
            public void setSpawnEntityType(class_1299<?> spawnEntityType) {
                super.setSpawnEntityType(spawnEntityType);
                class_1937 world = SoulsReceptacleBlockEntity.this.method_10997();
                class_2338 blockPos = SoulsReceptacleBlockEntity.this.method_11016();
                // Without a world, only the logic's own value changes.
                if (world != null) {
                    class_2680 blockState = world.method_8320(blockPos);
                    world.method_8413(blockPos, blockState, blockState, 4);
                }
            }

            @Override
            public void onPlayerAppearInRange(class_1937 world, class_2338 pos, class_2680 state, boolean appear) {

            }
        };
    }

    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
        // Missing or differently typed keys fall back to 0 and false, since NBT tag ids 3 and 1
        // are int and byte.
        this.reloadingTicks = nbt.method_10573(NBT_RELOADING_NAME, 3) ? nbt.method_10550(NBT_RELOADING_NAME) : 0;
        this.waitForTakeReward = nbt.method_10573(NBT_WAIT_TAKE_REWARD_NAME, 1) ? nbt.method_10577(NBT_WAIT_TAKE_REWARD_NAME) : false;
        this.logic.readNbt(this.field_11863, this.field_11867, nbt);
    }

    protected void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        // Only the reload counter, the waiting flag and the logic's data are written, while drop
        // progress and pending stacks live in memory.
        nbt.method_10569(NBT_RELOADING_NAME, reloadingTicks);
        nbt.method_10556(NBT_WAIT_TAKE_REWARD_NAME, waitForTakeReward);
        this.logic.writeNbt(nbt);
    }

    public static void clientTick(class_1937 world, class_2338 pos, class_2680 state, SoulsReceptacleBlockEntity blockEntity) {
        blockEntity.logic.clientTick(world, pos, state, blockEntity);
    }

    public static void serverTick(class_1937 world, class_2338 pos, class_2680 state, SoulsReceptacleBlockEntity blockEntity) {
        // A pending reward freezes the block until a player takes it.
        if (blockEntity.isWaitingTakeReward()) return;
        if (blockEntity.isReloading()) {
            // Reload stays paused while drops run: with 3 stacks rewardTicks starts at 30, drops
            // fire as it reaches 20, 10 and 0, it then reaches -1, and the next tick ends the
            // phase.
            if (blockEntity.isRewarding()) {
                if (blockEntity.rewardLatencyTicks <= 0) {
                    if (blockEntity.getRewardTicks() >= 0) {
                        --blockEntity.rewardTicks;
                        if (blockEntity.getRewardTicks() >= 0 && blockEntity.getRewardTicks() % DELAY_BETWEEN_REWARDS == 0) {
                            blockEntity.summonRewardItem(world, pos, state);
                            world.method_8396(null, pos, class_3417.field_14785, class_3419.field_15245, 1.0F, 1.0F);
                        }
                    } else {
                        // Re-reads the current block state to clear REWARD.
                        blockEntity.rewarding = false;
                        world.method_8501(pos, world.method_8320(pos).method_11657(SoulsReceptacleBlock.REWARD, false));
                    }
                } else {
                    --blockEntity.rewardLatencyTicks;
                }
            } else {
                // Ambient sound every 200 ticks of world time.
                if (world.method_8510() % 200L == 0L) {
                    world.method_8396(null, pos, ModSoundEvents.RECEPTACLE_OF_SOULS_AMBIENT, class_3419.field_15245, 1.0F, 1.0F);
                }
                --blockEntity.reloadingTicks;
                if (!blockEntity.isReloading()) {
                    // Reload finished, so the block is switched back on.
                    world.method_8501(pos, state.method_11657(SoulsReceptacleBlock.TURNED_ON, true));
                }
            }
        } else {
            // The cast assumes this is only called with a server world.
            blockEntity.logic.serverTick((class_3218) world, pos, state, blockEntity);
        }
    }

    public class_2622 toUpdatePacket() {
        return class_2622.method_38585(this);
    }

    public void summonRewardItem(class_1937 world, class_2338 pos, class_2680 state) {
        // Does nothing on the client or with no stacks left, and otherwise drops the most recently
        // added stack.
        if (!world.field_9236 && !rewardItemStacks.isEmpty()) {
            class_5819 rand = world.method_8409();
            class_1799 itemStack = rewardItemStacks.getLast();
            // Spawns at the top centre of the block; each horizontal speed is the difference of
            // two values in [0,1) times 0.05, so between -0.05 and 0.05, with 0.2 upward.
            class_1542 itemEntity = new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5, itemStack, (rand.method_43058() - rand.method_43058()) * 0.05, 0.2, (rand.method_43058() - rand.method_43058()) * 0.05);
            itemEntity.method_6988();
            world.method_8649(itemEntity);
            // The cast holds because the client case returned above.
            for (int i = 0; i < 16; ++i) {
                ((class_3218) world).method_14199(class_2398.field_11251, pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5, 1, 0.25, 0.3, 0.25, 0);
            }
            // Removed after spawning, so the list shrinks by one per drop.
            rewardItemStacks.removeLast();
        }
    }

    public boolean method_11004(int type, int data) {
        // Statuses the logic recognises stop here, and others get the default handling.
        if (this.logic.handleStatus(field_11863, type)) {
            return true;
        }
        return super.method_11004(type, data);
    }

    @Override
    public boolean method_11011() {
        return true;
    }

    public void toggleReloading() {
        // Server only, and it starts the full reload with the block turned off.
        if (this.field_11863 == null || this.field_11863.field_9236) return;
        this.field_11863.method_8501(this.field_11867, this.field_11863.method_8320(this.field_11867).method_11657(SoulsReceptacleBlock.TURNED_ON, false));
        this.reloadingTicks = TICKS_RELOADING_DURATION;
        // Marked dirty so the new counter gets saved.
        this.method_5431();
    }

    public boolean tryToTakeReward(int playersCount) {
        // Only a pending reward can be taken, and otherwise nothing changes and false is returned.
        if (waitForTakeReward) {
            if (method_11002()) {
                method_10997().method_8396(null, field_11867, ModSoundEvents.RECEPTACLE_OF_SOULS_KEY_OPEN, class_3419.field_15245, 1.0F, 1.0F);
            }
            this.waitForTakeReward = false;
            // Generated before the duration is read, since getRewardDurationTicks uses the list
            // size: 2 players give 6 stacks, so 60 drop ticks after the 30-tick latency.
            this.generateRewardItemStacks(playersCount);
            this.rewardLatencyTicks = REWARD_LATENCY_DURATION;
            this.rewardTicks = getRewardDurationTicks();
            rewarding = true;
            return true;
        }
        return false;
    }


    /**
     * Needs a world, and it sets REWARD on the block.
     */
    public void reward() {
        this.field_11863.method_8501(this.field_11867, this.field_11863.method_8320(this.field_11867).method_11657(SoulsReceptacleBlock.REWARD, true));
        this.waitForTakeReward = true;
    }

    public void generateRewardItemStacks(int playersCount) {
        if (this.field_11863 == null) return;
        if (this.field_11863.field_9236) return;

        // Weights sum to 100 over eight entries, and at least three entries are needed for the
        // subList below.
        List<WeightedItemStack> weightedItemStackGroup = Arrays.asList(new WeightedItemStack(new class_1799(ModItems.SOUL, 1), 20)
                , new WeightedItemStack(new class_1799(ModItems.CURSED_RELIC, 1), 5)
                , new WeightedItemStack(new class_1799(class_1802.field_8477, 1), 10)
                , new WeightedItemStack(new class_1799(class_1802.field_8463, 1), 10)
                , new WeightedItemStack(new class_1799(class_1802.field_8071, 1), 15)
                , new WeightedItemStack(new class_1799(class_1802.field_8620, 1), 15)
                , new WeightedItemStack(new class_1799(ModItems.OMINOUS_FRAGMENT_KEY, 1), 10)
                , new WeightedItemStack(new class_1799(class_1802.field_8687, 1), 15)
        );

        // Three items per player for up to three players, so 1 player gives 3 and 4 give 9, while
        // zero or a negative count gives none.
        int droppedItemsCount = 3 * Math.min(playersCount, 3);

        ArrayList<class_1799> resultItemStacks = new ArrayList<>(droppedItemsCount);
        // Each round shuffles a fresh weighted list and keeps its first three entries, so a round
        // never repeats an item.
        for (int i = 0; i < droppedItemsCount / 3; i++) {
            class_6032<class_1799> weightedItemStackGroupWeightedList = new class_6032<>();
            weightedItemStackGroup.forEach(weightedItemStack -> weightedItemStackGroupWeightedList.method_35093(weightedItemStack.itemStack(), weightedItemStack.weight()));
            // Empty stacks are dropped and the rest copied, since the same group objects are
            // reused every round.
            resultItemStacks.addAll(weightedItemStackGroupWeightedList.method_35088().method_35094().toList().subList(0, 3).stream().filter(Predicate.not(class_1799::method_7960)).map(class_1799::method_7972).toList());
        }
        // Appends, so leftover stacks stay queued.
        rewardItemStacks.addAll(resultItemStacks);
    }

    public Collection<class_1799> getRewardItemStacks() {
        // Returns the live list, not a copy.
        return this.rewardItemStacks;
    }

    public SoulsReceptacleLogic getLogic() {
        return this.logic;
    }

    public boolean isWaitingTakeReward() {
        return this.waitForTakeReward;
    }

    public int getRewardDurationTicks() {
        return DELAY_BETWEEN_REWARDS * getRewardItemsCount();
    }

    public int getRewardItemsCount() {
        // The 3 is used only when the list is null.
        return rewardItemStacks != null ? rewardItemStacks.size() : 3;
    }

    public int getReloadingTicks() {
        return this.reloadingTicks;
    }

    public boolean isRewarding() {
        return this.rewarding;
    }

    public boolean isReloading() {
        return this.reloadingTicks > 0;
    }

    public int getRewardTicks() {
        return this.rewardTicks;
    }

    /**
     * Hands the game the same update packet that toUpdatePacket builds.
     */
    public class_2596 method_38235() {
        return toUpdatePacket();
    }
}
