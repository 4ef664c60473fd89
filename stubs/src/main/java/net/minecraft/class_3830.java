// Stand-in for Minecraft 1.20.1 SweetBerryBushBlock (intermediary class_3830).
package net.minecraft;

public class class_3830 extends class_2261 {
    public static final class_2758 field_17000 = class_2741.field_12497;

    public class_3830(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(field_17000, 0));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_17000);
    }

    @Override
    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        if (!(entity instanceof class_1309)) {
            return;
        }
        // Skips Minecraft's slowing, fox and bee exemption and movement check before damaging.
        if (!world.field_9236 && state.method_11654(field_17000) > 0) {
            entity.method_5643(world.method_48963().method_48835(), 1.0F);
        }
    }
}
