// Stand-in for Minecraft 1.20.1 Block (intermediary class_2248).
package net.minecraft;

import java.util.*;
import org.jetbrains.annotations.Nullable;

public class class_2248 extends class_4970 implements class_1935 {
    static final List<class_2680> STATE_IDS = new ArrayList<>();

    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;
    @Nullable
    private String translationKey;
    @Nullable
    private class_1792 cachedItem;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        this.method_9515(builder);
        this.field_10647 = builder.method_11668(class_2248::method_9564, class_2680::new);
        // Every state is added to STATE_IDS as soon as a block is constructed, even if the block
        // is never registered, unlike Minecraft, which fills its state id list from the registered
        // blocks.
        STATE_IDS.addAll(this.field_10647.method_11662());
        this.method_9590(this.field_10647.method_11664());
    }

    public static int method_9507(@Nullable class_2680 state) {
        if (state == null) {
            return 0;
        }
        int id = STATE_IDS.indexOf(state);
        return id == -1 ? 0 : id;
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    protected final void method_9590(class_2680 state) {
        this.defaultState = state;
    }

    public final class_2680 method_9564() {
        return this.defaultState;
    }

    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        return this.method_9564();
    }

    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
    }

    protected void method_33614(class_1937 world, class_1657 player, class_2338 pos, class_2680 state) {
        world.method_8444(player, 2001, pos, method_9507(state));
    }

    public void method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        this.method_33614(world, player, pos, state);
        // Minecraft also alerts guarding piglins here when the state is in the tag for blocks they
        // guard; this stub skips that step.
        world.method_43276(class_5712.field_28165, pos, class_5712.class_7397.method_43286(player, state));
    }

    public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, @Nullable class_2586 blockEntity, class_1799 tool) {
        player.method_7259(class_3468.field_15427.method_14956(this));
        player.method_7322(0.005F);
        method_9610(state, world, pos, blockEntity, player, tool);
    }

    /** The host rolls the block's loot table; the stand-in has no loot tables (nor does the mod ship any), so a block drops nothing of its own. */
    public static List<class_1799> method_9562(class_2680 state, class_3218 world, class_2338 pos, @Nullable class_2586 blockEntity) {
        return Collections.emptyList();
    }

    public static void method_9610(class_2680 state, class_1937 world, class_2338 pos, @Nullable class_2586 blockEntity, @Nullable class_1297 entity, class_1799 tool) {
        if (world instanceof class_3218 serverWorld) {
            // Minecraft then calls the state's method for dropped stacks, which can spawn
            // experience; the stub stops after spawning the items.
            method_9562(state, serverWorld, pos, blockEntity).forEach(stack -> method_9577(world, pos, stack));
        }
    }

    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
        class_5819 random = world.field_9229;
        double x = pos.method_10263() + 0.5 + between(random, -0.25, 0.25);
        double y = pos.method_10264() + 0.5 + between(random, -0.25, 0.25) - 0.125;
        double z = pos.method_10260() + 0.5 + between(random, -0.25, 0.25);
        dropStack(world, stack, x, y, z, random.method_43058() * 0.2 - 0.1, 0.2, random.method_43058() * 0.2 - 0.1);
    }

    public static void method_36992(class_1937 world, class_2338 pos, class_2350 direction, class_1799 stack) {
        class_5819 random = world.field_9229;
        class_2382 offset = direction.method_10163();
        int i = offset.method_10263();
        int j = offset.method_10264();
        int k = offset.method_10260();
        float half = 0.125F;
        double x = pos.method_10263() + 0.5 + (i == 0 ? between(random, -0.25, 0.25) : i * (0.5 + half));
        double y = pos.method_10264() + 0.5 + (j == 0 ? between(random, -0.25, 0.25) : j * (0.5 + half)) - half;
        double z = pos.method_10260() + 0.5 + (k == 0 ? between(random, -0.25, 0.25) : k * (0.5 + half));
        double vx = i == 0 ? between(random, -0.1, 0.1) : i * 0.1;
        double vy = j == 0 ? between(random, 0.0, 0.1) : j * 0.1 + 0.1;
        double vz = k == 0 ? between(random, -0.1, 0.1) : k * 0.1;
        dropStack(world, stack, x, y, z, vx, vy, vz);
    }

    private static void dropStack(class_1937 world, class_1799 stack, double x, double y, double z, double vx, double vy, double vz) {
        if (!world.field_9236 && !stack.method_7960() && world.method_8450().method_8355(class_1928.field_19392)) {
            class_1542 itemEntity = new class_1542(world, x, y, z, stack, vx, vy, vz);
            itemEntity.method_6988();
            world.method_8649(itemEntity);
        }
    }

    private static double between(class_5819 random, double min, double max) {
        return min + random.method_43058() * (max - min);
    }

    public class_2498 method_9573(class_2680 state) {
        return this.field_23157;
    }

    @Override
    public class_1792 method_8389() {
        // The cached item is looked up again while it is the air item, not only while it is null,
        // unlike Minecraft, which only fills the cache when it is null.
        if (this.cachedItem == null || this.cachedItem == class_1802.field_8162) {
            this.cachedItem = class_1792.method_7867(this);
        }
        return this.cachedItem;
    }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41175.method_10221(this);
        return "Block{" + (id == null ? "unregistered" : id.toString()) + "}";
    }
}
