/*
 * A block whose states carry the direction property field_11177, set at placement from the context
 * and used to pick a narrow collision box along one of two axes. Its method_9556 override inspects
 * the tool first. A qualifying tool without the method_49189 condition rolls between dropping a
 * SOUL stack and spawning a class_1613 entity with particles and a sound. With the condition, the
 * block drops its own item.
 */
package net.elmevan.immortalsoul.block;

import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1613;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1766;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.elmevan.immortalsoul.item.ModItems;

public class TombstoneVindicatorBlock extends class_2383 {
    /**
     * Both boxes are 1.97 tall and 6/16 thick (0.3125 to 0.6875), centred in the block. X_SHAPE is
     * thin on x and full on z, and Z_SHAPE is the reverse.
     */
    protected static final class_265 X_SHAPE = class_259
            .method_1081(0.3125D, 0.0D, 0.0D, 0.6875D, 1.97D, 1.0D);
    protected static final class_265 Z_SHAPE = class_259
            .method_1081(0.0D, 0.0D, 0.3125D, 1.0D, 1.97D, 0.6875D);

    public TombstoneVindicatorBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state,
                            class_2586 blockEntity, class_1799 tool) {
        // A tool whose item is not a class_1766, or whose method_7856 rejects this state, skips
        // every branch and reaches only the super call.
        if (tool.method_7909() instanceof class_1766 miningToolItem && miningToolItem.method_7856(state)) {
            if (!class_1890.method_49189(tool)) {
                final var rand = world.method_8409();
                // A roll at or below 0.5F drops one SOUL stack at pos on side field_11036. Any
                // higher roll builds and spawns the entity instead.
                if (rand.method_43057() <= 0.5F) {
                    class_2248.method_36992(world, pos, class_2350.field_11036, ModItems.SOUL.method_7854());
                } else {
                    final var posCenterVector = pos.method_46558();
                    var skeletonEntity = new class_1613(class_1299.field_6137, world);
                    // The entity sits at the block centre from method_46558, with yaw from
                    // method_10144 of the state's field_11177 value and pitch 0.
                    skeletonEntity.method_5808(posCenterVector.field_1352, posCenterVector.field_1351, posCenterVector.field_1350,
                            state.method_11654(class_2383.field_11177).method_10144(), 0.0F);
                    // These two slots get 0.0F from method_5946 and are the same two slots filled
                    // with the mod's items just below.
                    skeletonEntity.method_5946(class_1304.field_6174, 0.0F);
                    skeletonEntity.method_5946(class_1304.field_6169, 0.0F);
                    skeletonEntity.method_5673(class_1304.field_6174,
                            ModItems.CURSED_CHESTPLATE.method_7854());
                    skeletonEntity.method_5673(class_1304.field_6169,
                            ModItems.SMITHING_TABLE_TEMPLATE_EMPTY.method_7854());
                    skeletonEntity.method_5673(class_1304.field_6173, class_1802.field_8475.method_7854());
                    // Particles, sound and method_5980 run only when method_8649 reports the spawn
                    // succeeded.
                    if (world.method_8649(skeletonEntity)) {
                        // If the state below pos satisfies method_26215, the particles fall back
                        // to the default state of class_2246.field_10566.
                        var bottomBlockState = world.method_8320(pos.method_10074());
                        // There are 12 calls with count 12 each, all at 0.5 below the centre.
                        // Horizontal speed is the difference of two draws times 0.2, and upward
                        // speed is 0.2 plus one draw. The cast means this path expects world to be
                        // a class_3218.
                        for (int i = 0; i < 12; ++i) {
                            ((class_3218) world).method_14199(new class_2388(
                                            class_2398.field_11217, !bottomBlockState.method_26215()
                                            ? bottomBlockState
                                            : class_2246.field_10566.method_9564()),
                                    posCenterVector.field_1352,
                                    posCenterVector.field_1351 - 0.5D,
                                    posCenterVector.field_1350,
                                    12,
                                    (rand.method_43058() - rand.method_43058()) * 0.2D,
                                    0.2D + rand.method_43058(),
                                    (rand.method_43058() - rand.method_43058()) * 0.2D, 0.0D);
                        }
                        // The sound comes from the sound group of the block below, at volume 1.0F
                        // and pitch 0.85F.
                        world.method_8396(null, pos,
                                bottomBlockState.method_26231().method_10595() /* sound */,
                                class_3419.field_15245 /* category */,
                                1.0F, 0.85F);

                        skeletonEntity.method_5980(player);
                    }
                }
            } else {
                // Otherwise drop the tombstone block itself.
                class_2248.method_9577(world, pos, ModBlocks.TOMBSTONE_VINDICATOR.method_8389().method_7854());
            }
        }

        // The super call runs after every branch, including a rejected tool.
        super.method_9556(world, player, pos, state, blockEntity, tool);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // The context is ignored, so this returns the same shape as method_9584 for each state.
        return this.method_9584(state, world, pos);
    }

    @Override
    public class_265 method_9584(class_2680 state, class_1922 world, class_2338 pos) {
        // Only the axes field_11048 and field_11051 get a box. Any other axis returns the empty
        // shape from method_1073.
        return switch (state.method_11654(field_11177).method_10166()) {
            case field_11048 -> X_SHAPE;
            case field_11051 -> Z_SHAPE;
            default -> class_259.method_1073();
        };
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // field_11177 is the only property declared. Placement and the shape lookup both read it.
        builder.method_11667(new class_2769[]{field_11177});
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Placement copies the direction from ctx.method_8042 into field_11177.
        return this.method_9564().method_11657(field_11177, ctx.method_8042());
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        // Every state returns field_11458.
        return class_2464.field_11458;
    }
}
