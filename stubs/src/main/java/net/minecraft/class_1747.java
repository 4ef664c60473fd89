// Stand-in for Minecraft 1.20.1 BlockItem (intermediary class_1747).
package net.minecraft;

import java.util.Map;
import org.jetbrains.annotations.Nullable;

public class class_1747 extends class_1792 {
    private final class_2248 field_7901;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.field_7901 = block;
        this.method_7713(class_1792.field_8003, this);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        return this.method_7712(new class_1750(context));
    }

    public class_1269 method_7712(class_1750 context) {
        if (!context.method_7716()) {
            return class_1269.field_5814;
        }
        class_1750 placementContext = this.method_16356(context);
        if (placementContext == null) {
            return class_1269.field_5814;
        }
        class_2680 state = this.method_7707(placementContext);
        if (state == null) {
            return class_1269.field_5814;
        }
        if (!this.method_7708(placementContext, state)) {
            return class_1269.field_5814;
        }
        class_2338 pos = placementContext.method_8037();
        class_1937 world = placementContext.method_8045();
        class_1657 player = placementContext.method_8036();
        class_1799 stack = placementContext.method_8041();
        class_2680 placed = world.method_8320(pos);
        if (placed.method_26204() == state.method_26204()) {
            this.method_7710(pos, world, player, stack, placed);
        }
        // The sound group is a fixed constant here, while Minecraft uses the sound group of the
        // block state that was placed.
        class_2498 sounds = class_2498.field_11544;
        world.method_8396(player, pos, sounds.method_10598(), class_3419.field_15245, (sounds.method_10597() + 1.0F) / 2.0F, sounds.method_10599() * 0.8F);
        if (player == null || !player.method_7337()) {
            stack.method_7934(1);
        }
        return class_1269.method_29236(world.field_9236);
    }

    @Nullable
    public class_1750 method_16356(class_1750 context) {
        return context;
    }

    protected boolean method_7710(class_2338 pos, class_1937 world, @Nullable class_1657 player, class_1799 stack, class_2680 state) {
        // Always false here, while Minecraft writes block-entity data from the stack into the
        // placed block.
        return false;
    }

    @Nullable
    protected class_2680 method_7707(class_1750 context) {
        // The state is returned without checking that it can stand at that spot or would collide
        // with entities; Minecraft returns null in those cases.
        return this.method_7711().method_9605(context);
    }

    protected boolean method_7708(class_1750 context, class_2680 state) {
        return context.method_8045().method_8501(context.method_8037(), state);
    }

    public class_2248 method_7711() {
        return this.field_7901;
    }

    public void method_7713(Map<class_2248, class_1792> map, class_1792 item) {
        map.put(this.method_7711(), item);
    }

    @Override
    public String method_7876() {
        class_2960 id = class_7923.field_41175.method_10221(this.field_7901);
        return id == null ? super.method_7876() : "block." + id.method_12836() + "." + id.method_12832();
    }
}
