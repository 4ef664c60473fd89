// Stand-in for Minecraft 1.20.1 AbstractBlock (intermediary class_4970).
package net.minecraft;

import com.google.common.collect.ImmutableMap;
import java.util.function.ToIntFunction;
import org.jetbrains.annotations.Nullable;

public abstract class class_4970 {
    protected final boolean field_23159;
    protected final float field_23155;
    protected final boolean field_23156;
    protected final class_2498 field_23157;
    protected final class_2251 field_23154;
    @Nullable
    protected class_2960 field_23158;

    public class_4970(class_2251 settings) {
        this.field_23159 = settings.collidable;
        this.field_23155 = settings.resistance;
        this.field_23156 = settings.randomTicks;
        this.field_23157 = settings.soundGroup;
        this.field_23154 = settings;
        this.field_23158 = settings.lootTableId;
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1077();
    }

    public class_265 method_9584(class_2680 state, class_1922 world, class_2338 pos) {
        return class_259.method_1073();
    }

    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state;
    }

    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state;
    }

    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    public boolean method_9526(class_2680 state) {
        return false;
    }

    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
    }

    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (state.method_31709() && !newState.method_27852(state.method_26204())) {
            world.method_8544(pos);
        }
    }

    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
    }

    public boolean method_9592(class_2680 state, class_1937 world, class_2338 pos, int type, int data) {
        return false;
    }

    public final class_2960 method_26162() {
        if (this.field_23158 == null) {
            class_2960 id = class_7923.field_41175.method_10221((class_2248) this);
            this.field_23158 = class_2960.method_43902(id.method_12836(), "blocks/" + id.method_12832());
        }
        return this.field_23158;
    }

    public abstract class_1792 method_8389();

    public static class class_2251 {
        boolean collidable = true;
        class_2498 soundGroup = class_2498.field_11544;
        ToIntFunction<class_2680> luminance = state -> 0;
        float resistance;
        float hardness;
        boolean toolRequired;
        boolean randomTicks;
        boolean opaque = true;
        boolean isAir;
        boolean dynamicBounds;
        boolean blockBreakParticles = true;
        @Nullable
        class_2960 lootTableId;
        class_3619 pistonBehavior = class_3619.field_15974;

        public class_2251() {
        }

        protected class_2251(class_2251 other) {
            this.collidable = other.collidable;
            this.soundGroup = other.soundGroup;
            this.luminance = other.luminance;
            this.resistance = other.resistance;
            this.hardness = other.hardness;
            this.toolRequired = other.toolRequired;
            this.randomTicks = other.randomTicks;
            this.opaque = other.opaque;
            this.isAir = other.isAir;
            this.dynamicBounds = other.dynamicBounds;
            this.blockBreakParticles = other.blockBreakParticles;
            this.lootTableId = other.lootTableId;
            this.pistonBehavior = other.pistonBehavior;
        }

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_9634() {
            this.collidable = false;
            this.opaque = false;
            return this;
        }

        public class_2251 method_22488() {
            this.opaque = false;
            return this;
        }

        public class_2251 method_9626(class_2498 soundGroup) {
            this.soundGroup = soundGroup;
            return this;
        }

        public class_2251 method_9631(ToIntFunction<class_2680> luminance) {
            this.luminance = luminance;
            return this;
        }

        public class_2251 method_9629(float hardness, float resistance) {
            return this.method_36557(hardness).method_36558(resistance);
        }

        public class_2251 method_9618() {
            return this.method_9632(0.0F);
        }

        public class_2251 method_9632(float strength) {
            this.method_9629(strength, strength);
            return this;
        }

        public class_2251 method_42327() {
            this.lootTableId = class_2960.method_43902("minecraft", "empty");
            return this;
        }

        public class_2251 method_26250() {
            this.isAir = true;
            return this;
        }

        public class_2251 method_29292() {
            this.toolRequired = true;
            return this;
        }

        public class_2251 method_36557(float hardness) {
            this.hardness = hardness;
            return this;
        }

        public class_2251 method_36558(float resistance) {
            this.resistance = Math.max(0.0F, resistance);
            return this;
        }
    }

    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        private final int luminance;
        private final float hardness;
        private final boolean isAir;
        private final boolean toolRequired;
        private final boolean opaque;

        protected class_4971(class_2248 block, ImmutableMap<class_2769<?>, Comparable<?>> propertyMap) {
            super(block, propertyMap);
            class_2251 settings = block.field_23154;
            this.luminance = settings.luminance.applyAsInt(this.method_26233());
            this.hardness = settings.hardness;
            this.isAir = settings.isAir;
            this.toolRequired = settings.toolRequired;
            this.opaque = settings.opaque;
        }

        protected abstract class_2680 method_26233();

        public class_2248 method_26204() {
            return this.field_24739;
        }

        public boolean method_27852(class_2248 block) {
            return this.method_26204() == block;
        }

        public boolean method_26215() {
            return this.isAir;
        }

        public boolean method_26164(class_6862<class_2248> tag) {
            return class_7923.field_41175.method_47983(this.method_26204()).method_40220(tag);
        }

        public float method_26214(class_1922 world, class_2338 pos) {
            return this.hardness;
        }

        public boolean method_26211() {
            return this.method_26204().method_9526(this.method_26233());
        }

        public boolean method_26167(class_1922 world, class_2338 pos) {
            return this.isAir || this.method_26172(world, pos, class_3726.method_16194()) != class_259.method_1077();
        }

        public class_2498 method_26231() {
            return this.method_26204().method_9573(this.method_26233());
        }

        public class_2680 method_26186(class_2470 rotation) {
            return this.method_26204().method_9598(this.method_26233(), rotation);
        }

        public class_265 method_26172(class_1922 world, class_2338 pos, class_3726 context) {
            return this.method_26204().method_9530(this.method_26233(), world, pos, context);
        }

        public boolean method_31709() {
            return this.method_26204() instanceof class_2343;
        }

        @Nullable
        public <T extends class_2586> class_5558<T> method_31708(class_1937 world, class_2591<T> type) {
            return this.method_26204() instanceof class_2343 provider ? provider.method_31645(world, this.method_26233(), type) : null;
        }

        public boolean method_26177(class_1937 world, class_2338 pos, int type, int data) {
            return this.method_26204().method_9592(this.method_26233(), world, pos, type, data);
        }

        public void method_26197(class_1937 world, class_2338 pos, class_2680 state, boolean moved) {
            this.method_26204().method_9536(this.method_26233(), world, pos, state, moved);
        }

        public void method_26182(class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
            this.method_26204().method_9615(this.method_26233(), world, pos, oldState, notify);
        }
    }
}
