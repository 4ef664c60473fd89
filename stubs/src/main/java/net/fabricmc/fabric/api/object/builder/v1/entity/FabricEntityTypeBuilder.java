// Stand-in for Fabric API's FabricEntityTypeBuilder.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1937;
import net.minecraft.class_4048;

public class FabricEntityTypeBuilder<T extends class_1297> {
    private final class_1311 spawnGroup;
    private final Factory<T> factory;
    private class_4048 dimensions = class_4048.method_18385(-1.0F, -1.0F);
    private int trackRange = 5;
    private int trackedUpdateRate = 3;

    protected FabricEntityTypeBuilder(class_1311 spawnGroup, Factory<T> factory) {
        this.spawnGroup = spawnGroup;
        this.factory = factory;
    }

    public static <T extends class_1297> FabricEntityTypeBuilder<T> create(class_1311 spawnGroup, Factory<T> factory) {
        return new FabricEntityTypeBuilder<>(spawnGroup, factory);
    }

    public FabricEntityTypeBuilder<T> dimensions(class_4048 dimensions) {
        this.dimensions = dimensions;
        return this;
    }

    public FabricEntityTypeBuilder<T> trackRangeChunks(int range) {
        this.trackRange = range;
        return this;
    }

    public FabricEntityTypeBuilder<T> trackRangeBlocks(int range) {
        return trackRangeChunks((range + 15) / 16);
    }

    public FabricEntityTypeBuilder<T> trackedUpdateRate(int rate) {
        this.trackedUpdateRate = rate;
        return this;
    }

    public class_1299<T> build() {
        class_1299.class_4049<T> entityFactory = factory::create;
        // Track range and update rate are not passed to the type in this stub; Fabric API builds
        // the type with both.
        return new class_1299<>(entityFactory, spawnGroup, dimensions);
    }

    @FunctionalInterface
    @SuppressWarnings("rawtypes")
    public interface Factory<T extends class_1297> {
        T create(class_1299 type, class_1937 world);
    }
}
