/*
 * A statue block whose state carries the inherited field_11177 property, set from
 * ctx.method_8042() at placement, while its outline is one fixed box for every state and position;
 * method_9515 must add the property so that method_9605 can set it on the default state.
 */
package net.elmevan.immortalsoul.block;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2383;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2769;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public class StatuePillagerBlock extends class_2383 implements IStatueBlock {
    /**
     * 0.1875 = 3/16 and 0.8125 = 13/16 on the first and third axes; 0 to 1.97 on the second.
     */
    protected static final class_265 SHAPE = class_259
            .method_1081(0.1875D, 0.0D, 0.1875D, 0.8125D, 1.97D, 0.8125D);

    public StatuePillagerBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(new class_2769[]{field_11177});
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return this.method_9564().method_11657(field_11177, ctx.method_8042());
    }
}
