/*
 * Defines a horizontally facing chest block whose block entity is opened by using an ominous key
 * on it. Using the key calls the block entity's open with the position above the chest; on success
 * the key is consumed and stats are recorded. Breaking the block replaces the parent's break
 * effects and remembers the block entity found there. After breaking, the parent's handling, with
 * its drops, runs only for a present block entity that is not reloading. The block entity ticks
 * only on the server, while the client shows ambient particles inside the chest's outline.
 */
package net.elmevan.immortalsoul.diamond.block;

import java.util.Optional;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2398;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2753;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_5712;
import net.minecraft.class_5819;
import net.elmevan.immortalsoul.diamond.block.entity.CursedChestBlockEntity;
import net.elmevan.immortalsoul.diamond.block.entity.ModBlockEntityTypesDiamond;
import net.elmevan.immortalsoul.item.ModItems;

import org.jetbrains.annotations.Nullable;

public class CursedChestBlock extends class_2237 {
    /**
     * Both shapes are 11/16 tall; X_SHAPE is used when the facing axis is X, and Z_SHAPE is the
     * same box with x and z swapped.
     */
    protected static final class_265 X_SHAPE = class_259.method_1081(0.125D, 0.0D, 0.06299999999999994D, 0.875D, 0.6875D, 0.937D);
    protected static final class_265 Z_SHAPE = class_259.method_1081(0.06299999999999994D, 0.0D, 0.125D, 0.937D, 0.6875D, 0.875D);
    public static final class_2753 FACING = class_2383.field_11177;
    /**
     * Set by the break handler to the block entity found at the broken position, and left
     * unchanged when none is found; this single field on the block object serves every placed
     * chest.
     */
    @Nullable
    private CursedChestBlockEntity temporaryBlockEntity;

    public CursedChestBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default state faces north.
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        class_1799 handStack = player.method_5998(hand);
        if (handStack.method_31574(ModItems.OMINOUS_KEY)) {
            if (world.method_8321(pos) instanceof CursedChestBlockEntity chest) {
                // open receives the position above the chest, and only a true result consumes the
                // key and counts the use.
                if (chest.open(world, pos.method_10084(), state)) {
                    // Creative players keep their key.
                    if (!player.method_7337()) handStack.method_7934(1);
                    world.method_45447(null, pos, class_3417.field_14982, class_3419.field_15245);
                    player.method_7259(class_3468.field_15372.method_14956(ModItems.OMINOUS_KEY));
                    player.method_7259(class_3468.field_15372.method_14956(this.method_8389()));
                    return class_1269.field_5812;
                }
            }
        }
        // Any other item, a missing block entity or a failed open passes the interaction on.
        return class_1269.field_5811;
    }

    // Without a known, non-reloading block entity the chest only counts the stat and exhaustion and drops nothing
    @Override
    public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity, class_1799 tool) {
        if (!(blockEntity instanceof CursedChestBlockEntity chest) || chest.isReloading()) {
            player.method_7259(class_3468.field_15427.method_14956(this));
            // This applies the same 0.005 exhaustion as the parent handling, but without its
            // drops.
            player.method_7322(0.005F);
        } else super.method_9556(world, player, pos, state, blockEntity, tool);
    }

    @Override
    public void method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        // The parent handler is not called; break particles use the default state of a fixed
        // vanilla block instead of this block's state, followed by a game event tied to the player
        // and state.
        method_33614(world, player, pos, class_2246.field_28888.method_9564());
        world.method_43276(class_5712.field_28165, pos, class_5712.class_7397.method_43286(player, state));
        Optional<CursedChestBlockEntity> optCursedChestBlockEntity = world.method_35230(pos, ModBlockEntityTypesDiamond.CURSED_CHEST);
        if (optCursedChestBlockEntity.isPresent()) temporaryBlockEntity = optCursedChestBlockEntity.get();
    }

    @Override
    @Nullable
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // On the client no ticker is returned, so the block entity ticks only on the server, and
        // only when the requested type is CURSED_CHEST.
        return world.field_9236 ? null :
                method_31618(type, ModBlockEntityTypesDiamond.CURSED_CHEST, (tickWorld, tickPos, tickState, blockEntity)
                        -> CursedChestBlockEntity.tick(tickWorld, tickPos, tickState, blockEntity));
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        // Two particles per call, spread across the block's x and z and up to 0.6875 high, the top
        // of the outline.
        for (int i = 0; i < 2; ++i) {
            world.method_8406(class_2398.field_11251,
                    pos.method_10263() + random.method_43057(),
                    pos.method_10264() + random.method_43057() * 0.6875D,
                    pos.method_10260() + random.method_43057(),
                    0.0D, 0.0D, 0.0D);
        }
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return switch (state.method_11654(FACING).method_10166()) {
            case field_11048 -> X_SHAPE;
            case field_11051 -> Z_SHAPE;
            // FACING holds horizontal directions only, so the property never yields the Y axis and
            // this empty shape.
            default -> class_259.method_1073();
        };
    }

    @Override
    public class_2586 method_10123(class_2338 blockPos, class_2680 blockState) {
        return ModBlockEntityTypesDiamond.CURSED_CHEST.method_11032(blockPos, blockState);
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // The chest faces opposite the placer's horizontal facing, so its front points back at the
        // player.
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        // The block-entity base class renders nothing by default, and this makes the block model
        // render.
        return class_2464.field_11456;
    }
}
