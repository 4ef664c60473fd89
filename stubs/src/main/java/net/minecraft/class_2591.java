// Stand-in for Minecraft 1.20.1 BlockEntityType (intermediary class_2591).
package net.minecraft;

import com.google.common.collect.ImmutableSet;
import com.mojang.datafixers.types.Type;
import java.util.Set;
import org.jetbrains.annotations.Nullable;

public class class_2591<T extends class_2586> {
    public static final class_2591<class_2636> field_11889 = method_23078("mob_spawner",
            class_2592.method_20528(class_2636::new, class_2246.field_10260));

    private final class_5559<? extends T> factory;
    private final Set<class_2248> blocks;

    public class_2591(class_5559<? extends T> factory, Set<class_2248> blocks) {
        this.factory = factory;
        this.blocks = blocks;
    }

    private static <T extends class_2586> class_2591<T> method_23078(String id, class_2592<T> builder) {
        // Minecraft looks up a data-fixer type for the id and logs a warning when no blocks are
        // given; this stub passes null and does neither.
        return class_2378.method_10230(class_7923.field_41181, class_2960.method_43902("minecraft", id), builder.method_11034(null));
    }

    @Nullable
    public T method_11032(class_2338 pos, class_2680 state) {
        return this.factory.create(pos, state);
    }

    public boolean method_20526(class_2680 state) {
        return this.blocks.contains(state.method_26204());
    }

    public static final class class_2592<T extends class_2586> {
        private final class_5559<? extends T> factory;
        private final Set<class_2248> blocks;

        private class_2592(class_5559<? extends T> factory, Set<class_2248> blocks) {
            this.factory = factory;
            this.blocks = blocks;
        }

        public static <T extends class_2586> class_2592<T> method_20528(class_5559<? extends T> factory, class_2248... blocks) {
            return new class_2592<>(factory, ImmutableSet.copyOf(blocks));
        }

        public class_2591<T> method_11034(@Nullable Type<?> type) {
            // The type argument is ignored, while Minecraft stores it on the new block entity
            // type.
            return new class_2591<>(this.factory, this.blocks);
        }
    }

    @FunctionalInterface
    public interface class_5559<T extends class_2586> {
        T create(class_2338 pos, class_2680 state);
    }
}
