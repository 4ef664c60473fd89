// Stand-in for Minecraft 1.20.1 CollisionView (intermediary class_1941).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/**
 * The stub treats every non-air block whose field_23159 is set as a full cube and ignores entities
 * and the world border, unlike Minecraft, whose CollisionView tests real block collision shapes,
 * entity collisions and the border.
 */
public interface class_1941 extends class_1922 {
    default boolean method_18026(class_238 box) {
        return this.method_8587(null, box);
    }

    default boolean method_8587(@Nullable class_1297 entity, class_238 box) {
        int minX = (int) Math.floor(box.field_1323);
        int minY = (int) Math.floor(box.field_1322);
        int minZ = (int) Math.floor(box.field_1321);
        int maxX = (int) Math.ceil(box.field_1320) - 1;
        int maxY = (int) Math.ceil(box.field_1325) - 1;
        int maxZ = (int) Math.ceil(box.field_1324) - 1;
        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    class_2680 state = this.method_8320(new class_2338(x, y, z));
                    if (!state.method_26215() && state.method_26204().field_23159) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
