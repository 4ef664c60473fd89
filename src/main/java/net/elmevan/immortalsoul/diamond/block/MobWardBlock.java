/*
 * A ward block activated by using a holy soul piece on it, with a boolean state property set once
 * activation succeeds. Using the item while it is off cooldown and the ward is inactive asks the
 * block entity to try activating. Success consumes the item, records stats and sets the property;
 * failure warns the player and starts a short cooldown. Once the ward is active, using it on the
 * client shows the block entity's tick count as minutes and seconds. The block entity ticks on
 * both sides, with extra client-only work.
 */
package net.elmevan.immortalsoul.diamond.block;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.elmevan.immortalsoul.diamond.block.entity.MobWardBlockEntity;
import net.elmevan.immortalsoul.diamond.block.entity.ModBlockEntityTypesDiamond;
import net.elmevan.immortalsoul.item.ModItemsDiamond;

public class MobWardBlock extends class_2237 {

    public static final class_2746 ACTIVATE = class_2746.method_11825("activate");

    /**
     * The same ticker runs on both sides; on the client, tickOnlyClient receives the world and
     * state captured when the ticker was created, not the per-tick ones.
     */
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        return method_31618(type, ModBlockEntityTypesDiamond.MOB_WARD,
                (tickWorld, pos, tickState, mobWardBlockEntity) -> {
                    mobWardBlockEntity.tick(tickWorld, pos, tickState);
                    if (tickWorld.field_9236) mobWardBlockEntity.tickOnlyClient(world, pos, state);
                });
    }

    public MobWardBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(ACTIVATE, false));
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        class_1799 handStack = player.method_5998(hand);
        if (world.method_8321(pos) instanceof MobWardBlockEntity blockEntity) {
            // The item path needs the held piece, no cooldown on it and an inactive ward;
            // otherwise an active ward on the client falls through to the time display.
            if (handStack.method_31574(ModItemsDiamond.HOLY_SOUL_PIECE) && !player.method_7357().method_7904(ModItemsDiamond.HOLY_SOUL_PIECE)
                    && !blockEntity.isActivated()) {
                if (blockEntity.tryActivate(state, world, pos, player, hand, hit)) {
                    if (!player.method_31549().field_7477) handStack.method_7934(1);

                    player.method_7259(class_3468.field_15372.method_14956(ModItemsDiamond.HOLY_SOUL_PIECE));
                    player.method_7259(class_3468.field_15372.method_14956(this.method_8389()));
                    // The state property is switched on only after a successful try.
                    world.method_8501(pos, state.method_11657(ACTIVATE, true));
                    world.method_45447(player, pos, class_3417.field_38367, class_3419.field_15245);

                    return class_1269.field_5812;
                } else {
                    // The warning goes to the action bar from the server only, while the sound and
                    // a 40-tick (2 second) cooldown apply on both sides.
                    if (!world.field_9236) player.method_7353(class_2561.method_43471("text.mob_ward.hostiles.nearby"), true);

                    world.method_45447(player, pos, class_3417.field_14785, class_3419.field_15245);
                    player.method_7357().method_7906(ModItemsDiamond.HOLY_SOUL_PIECE, 40);

                    return class_1269.field_5812;
                }
            } else if (blockEntity.isActivated() && world.field_9236) {
                int activatedTicks = blockEntity.getActivatedTicks();
                // Ticks become mm:ss with minutes wrapped at 100: 4530 ticks is 226 s and shows
                // 03:46, while 120000 ticks (100 minutes) shows 00:00.
                int totalSeconds = activatedTicks / 20;
                int minutes = (totalSeconds / 60) % 100;
                int seconds = totalSeconds % 60;

                String remainingTime = (minutes < 10 ? "0" + minutes : String.valueOf(minutes)) + ":";
                remainingTime += (seconds < 10 ? "0" + seconds : String.valueOf(seconds));

                player.method_7353(class_2561.method_43469("text.mob_ward.remaining.time", remainingTime), true);
                // The time is shown, yet the interaction still passes.
                return class_1269.field_5811;
            }
        }
        return class_1269.field_5811;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(ACTIVATE);
    }

    @Override
    public class_2586 method_10123(class_2338 blockPos, class_2680 blockState) {
        return ModBlockEntityTypesDiamond.MOB_WARD.method_11032(blockPos, blockState);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11456;
    }
}
