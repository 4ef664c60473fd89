/*
 * A plain block whose only override returns the one static box below as its outline for every
 * state, position and context.
 */
package net.elmevan.immortalsoul.block;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/**
 * The block that scrolls of return and teleport are bound to (see ScrollReturnItem).
 */
public class WaystoneBlock extends class_2248 {
    /**
     * Inset 2/16 (0.125 to 0.875) on the first and third axes, 0 to 1.0 on the second.
     */
    protected static final class_265 SHAPE = class_259
            .method_1081(0.125D, 0.0D, 0.125D, 0.875D, 1.0D, 0.875D);

    public WaystoneBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }
}
