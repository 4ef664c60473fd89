/*
 * Implements a block backed by a SoulsReceptacleBlockEntity, with three boolean state properties
 * (on, reward, activate) that default to on=true and the others false. Interacting with a spawn
 * egg stores a mob type in the block entity's logic, marks it changed and sends a block update.
 * Using an OMINOUS_KEY asks the entity to hand out a reward, based on how many players are within
 * 20 blocks. The ticker sends the block entity to its clientTick or serverTick depending on the
 * world's side.
 */
package net.elmevan.immortalsoul.block;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1301;
import net.minecraft.class_1657;
import net.minecraft.class_1826;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2496;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2769;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_5712;
import net.elmevan.immortalsoul.block.entity.ModBlockEntityTypes;
import net.elmevan.immortalsoul.block.entity.SoulsReceptacleBlockEntity;
import net.elmevan.immortalsoul.item.ModItems;
import net.elmevan.immortalsoul.mixin.SpawnEggItemAccessor;

public class SoulsReceptacleBlock extends class_2496 {
    /* Properties */
    public static final class_2746 TURNED_ON = class_2746.method_11825("on");
    public static final class_2746 REWARD = class_2746.method_11825("reward");
    public static final class_2746 ACTIVATE = class_2746.method_11825("activate");

    /* Methods */
    public SoulsReceptacleBlock(class_4970.class_2251 settings) {
        super(settings);
        // Each property set here must also be added in method_9515 below, otherwise building this
        // default state fails.
        this.method_9590(((((this.field_10647.method_11664()).method_11657(REWARD, false))
                .method_11657(ACTIVATE, false))).method_11657(TURNED_ON, true));
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (world.method_8321(pos) instanceof SoulsReceptacleBlockEntity carrierBlockEntity) {
            final var stack = player.method_5998(hand); // Get the stack in our hand.
            final var item = stack.method_7909(); // Get the item in the stack.

            // The spawn egg is checked first, so an egg is never treated as a key, and this branch
            // succeeds for any egg.
            if (item instanceof class_1826 spawnEggItem) { // Add mob entity.
                final var tag = stack.method_7969();
                class_1299<?> mobType; // Mob entity type to spawn.
                // NBT type 10 is a compound and type 8 is a string. For example, EntityTag
                // {id:"minecraft:zombie"} gives the zombie type, an EntityTag without "id" gives
                // the egg's own type, and an id that does not resolve falls back to
                // class_1299.field_6093.
                if (tag != null && tag.method_10573("EntityTag", 10)) {
                    final var nbt = tag.method_10562("EntityTag");
                    mobType = nbt.method_10573("id", 8)
                            ? class_1299.method_5898(nbt.method_10558("id")).orElse(class_1299.field_6093)
                            : ((SpawnEggItemAccessor) spawnEggItem).getType();
                } else {
                    mobType = ((SpawnEggItemAccessor) spawnEggItem).getType();
                }
                carrierBlockEntity.getLogic().setSpawnEntityType(mobType);
                carrierBlockEntity.method_5431();
                world.method_8413(pos, state, state, 3);
                world.method_33596(player, class_5712.field_28733, pos);
                if (!player.method_7337()) {
                    stack.method_7934(1);
                }
                return class_1269.field_5812;
            }

            // tryToTakeReward runs only when the held stack is the key, and the key is used up
            // only when it returns true; otherwise control falls through to field_5811.
            if (stack.method_31574(ModItems.OMINOUS_KEY)
                    && carrierBlockEntity.tryToTakeReward(this.getPlayersCountAround(world, pos))) {
                if (!player.method_7337()) {
                    stack.method_7934(1);
                }
                return class_1269.field_5812;
            }
        }

        return class_1269.field_5811;
    }

    /**
     * Returns 0 for an empty player list; players rejected by the class_1301.field_6156 predicate
     * are never counted.
     */
    protected int getPlayersCountAround(class_1937 world, class_2338 pos) {
        var playersCount = 0;
        final var players = world.method_18456();

        for (final var player : players) {
            if (!class_1301.field_6156.test(player)) {
                continue;
            }

            // Distance is measured to the position's integer coordinates, and the check is
            // inclusive: squared distance 400 (exactly 20 blocks) counts, 401 does not.
            final var squaredDistanceToPlayer = player.method_5649(pos.method_10263(), pos.method_10264(), pos.method_10260());
            if (squaredDistanceToPlayer <= Math.pow(20.0D, 2.0D)) {
                ++playersCount;
            }
        }

        return playersCount;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(new class_2769[]{TURNED_ON, ACTIVATE, REWARD});
    }

    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> blockEntityType) {
        // field_9236 decides on the world which tick lambda is built, so each side gets only its
        // own tick method.
        return class_2496.method_31618(blockEntityType, ModBlockEntityTypes.RECEPTACLE_OF_SOULS,
                world.field_9236
                        ? (tickWorld, pos, tickState, blockEntity) -> SoulsReceptacleBlockEntity.clientTick(tickWorld, pos, tickState, blockEntity)
                        : (tickWorld, pos, tickState, blockEntity) -> SoulsReceptacleBlockEntity.serverTick(tickWorld, pos, tickState, blockEntity));
    }

    @Override
    public class_2586 method_10123(class_2338 blockPos, class_2680 blockState) {
        return ModBlockEntityTypes.RECEPTACLE_OF_SOULS.method_11032(blockPos, blockState);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }
}
