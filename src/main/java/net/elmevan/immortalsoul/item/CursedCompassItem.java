/*
 * Item that, when used with an ENERGY_CUBE in the other hand, asks method_8487 for a position
 * under the "cursed_compass_located" tag and stores it as a packed long, with the dimension id
 * string, in the stack's NBT. structureLocation and hasStructure read that data back. For a
 * class_1657 holder in the matching dimension, method_7888 calls method_7378 with the stack once
 * method_10262 reports 10000 or less. A stack that already holds a location returns without
 * searching again.
 */
package net.elmevan.immortalsoul.item;

import java.util.Optional;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4208;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.elmevan.immortalsoul.util.Idf;

public class CursedCompassItem extends class_1792 {
    /**
     * Used twice: as the radius given to method_8487, and, squared to 10000, as the removal
     * threshold in method_7888.
     */
    public static final int DISTANCE_FOR_DISAPPEARING = 100;
    public static final String NBT_NAME_STRUCTURE_LOCATION = "StructureLocation";
    public static final String NBT_NAME_STRUCTURE_DIMENSION = "StructureDimension";

    public static Optional<class_4208> structureLocation(class_1799 itemStack, class_5321<class_1937> dimension) {
        if (!itemStack.method_31574(ModItems.CURSED_COMPASS)) Optional.empty();

        // Other items never pass hasStructure, so for them this method still ends with
        // Optional.empty().
        if (hasStructure(itemStack)) {
            class_2487 nbt = itemStack.method_7969();
            // A stored dimension string (tag type 8) must equal the text of dimension's id. When
            // no dimension string is stored, the location is accepted for whatever dimension is
            // passed.
            if (nbt.method_10573(NBT_NAME_STRUCTURE_DIMENSION, 8) && !nbt.method_10558(NBT_NAME_STRUCTURE_DIMENSION).equals(dimension.method_29177().toString())) return Optional.empty();
            // Unpacks the long written by method_7836 into a class_2338 and pairs it with the
            // dimension argument, not with the stored string.
            return Optional.ofNullable(class_4208.method_19443(dimension, class_2338.method_10092(nbt.method_10537(NBT_NAME_STRUCTURE_LOCATION))));
        }

        return Optional.empty();
    }

    public static boolean hasStructure(class_1799 itemStack) {
        if (!itemStack.method_31574(ModItems.CURSED_COMPASS)) return false;

        class_2487 nbtStack = itemStack.method_7969();

        // 4 is the NBT type id of a long
        if (nbtStack != null && nbtStack.method_10573(NBT_NAME_STRUCTURE_LOCATION, 4)) {
            return true;
        } else {
            return false;
        }
    }

    public CursedCompassItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // Once a location is stored the compass is not re-pointed; it gives the same method_22430
        // result as the non-matching paths.
        if (hasStructure(stack)) {
            return class_1271.method_22430(stack);
        }

        // Only a use from field_5808 with an ENERGY_CUBE in field_5810 leads to a search; every
        // other combination falls through to method_22430.
        if (hand == class_1268.field_5808) {
            class_1799 offHandItemStack = user.method_5998(class_1268.field_5810);

            if (offHandItemStack.method_31574(ModItems.ENERGY_CUBE)) {
                // The search and NBT writes run only when field_9236 is false, but method_22427 is
                // returned in both cases.
                if (!world.field_9236) {
                    class_3218 serverWorld = (class_3218) world;
                    class_2338 structurePos = serverWorld.method_8487(class_6862.method_40092(class_7924.field_41246, Idf.of("cursed_compass_located")), user.method_24515(), DISTANCE_FOR_DISAPPEARING, false);

                    if (structurePos != null) {
                        // A successful search spends one cube unless method_7337 holds; a failed
                        // search spends nothing.
                        if (!user.method_7337()) {
                            offHandItemStack.method_7934(1);
                        }

                        class_2487 nbtStack = stack.method_7969();
                        // Applies method_10553 to the existing compound, or starts from a fresh
                        // class_2487 when the stack has none, before both keys are written.
                        class_2487 nbtStackNew = nbtStack == null ? new class_2487() : nbtStack.method_10553();
                        // The position is stored as one long from method_10063, which is why
                        // hasStructure tests for tag type 4.
                        nbtStackNew.method_10544(NBT_NAME_STRUCTURE_LOCATION, structurePos.method_10063());
                        nbtStackNew.method_10582(NBT_NAME_STRUCTURE_DIMENSION, world.method_27983().method_29177().toString());
                        stack.method_7980(nbtStackNew);

                        world.method_8396(null, user.method_24515(), class_3417.field_15210, class_3419.field_15248, 1.0F, 1.0F);
                    } else {
                        // A failed search plays a different sound and puts this item on a 20-tick
                        // cooldown.
                        world.method_8396(null, user.method_24515(), class_3417.field_14785, class_3419.field_15248, 1.0F, 1.0F);
                        user.method_7357().method_7906(this, 20);
                    }
                }

                return class_1271.method_22427(stack);
            }
        }

        return class_1271.method_22430(stack);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        if (world.field_9236) return;

        if (entity instanceof class_1657 playerEntity) {
            structureLocation(stack, playerEntity.method_37908().method_27983()).ifPresent(
                    structureGlobalPos -> {
                        class_2338 playerEntityBlockPos = playerEntity.method_24515();

                        // The result of method_10262 is compared with 100 * 100 = 10000; a value
                        // of 9801 passes and 10201 does not.
                        if (structureGlobalPos.method_19446().method_10262(playerEntityBlockPos) <= DISTANCE_FOR_DISAPPEARING * DISTANCE_FOR_DISAPPEARING) {
                            playerEntity.method_31548().method_7378(stack);
                            world.method_45447(null, playerEntityBlockPos, class_3417.field_21951, class_3419.field_15248);
                        }
                    }
            );
        }
    }
}
