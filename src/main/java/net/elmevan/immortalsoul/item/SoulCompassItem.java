/*
 * Compass item that, each time its method_7888 hook runs for a player holder, compares the
 * player's position with their last death location. Once the player is close enough in the same
 * dimension, it passes its stack to method_7378 on the player's method_31548() and calls
 * method_45447 with a sound event at the player's block.
 */
package net.elmevan.immortalsoul.item;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4208;

public class SoulCompassItem extends class_1792 {

    public static final int DISTANCE_FOR_DISAPPEARING = 10;

    public SoulCompassItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        if (world.field_9236) {
            return;
        }

        if (entity instanceof class_1657 playerEntity) {

            // Players with no recorded death position are skipped.
            class_4208 lastDeathGlobalPos = playerEntity.method_43122().orElse(null);

            if (lastDeathGlobalPos != null) {

                class_2338 playerEntityBlockPos = playerEntity.method_24515();

                // The dimension must match first. The value is then compared with 10 * 10 = 100,
                // so an offset of (6, 0, 8) gives 36 + 64 = 100 and counts as reached, while (6,
                // 0, 9) gives 117 and does not.
                boolean reachedSource = lastDeathGlobalPos.method_19442().equals(world.method_27983()) && lastDeathGlobalPos.method_19446().method_10262(playerEntityBlockPos) <=
                        DISTANCE_FOR_DISAPPEARING * DISTANCE_FOR_DISAPPEARING;

                if (reachedSource) {
                    playerEntity.method_31548().method_7378(stack);
                    world.method_45447(null, playerEntityBlockPos, class_3417.field_21951, class_3419.field_15248);
                }
            }
        }
    }
}
