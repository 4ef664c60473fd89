/*
 * Defines a structure whose settings are decoded from data by CODEC and whose placement is
 * delegated to class_3778.method_30419. Decoding fills seven final fields once through the
 * constructor, and they are only read afterwards. On each placement attempt, method_38676 resolves
 * a Y from the start_height value, pairs it with coordinates from the context's chunk position,
 * and passes that position with every other stored setting to the delegate.
 */
package net.elmevan.immortalsoul.gen.structure;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3778;
import net.minecraft.class_3785;
import net.minecraft.class_5868;
import net.minecraft.class_6122;
import net.minecraft.class_6880;
import net.minecraft.class_7151;

public class CustomJigsawStructure extends class_3195 {
    /**
     * Field order inside group must match the constructor's parameter order, because apply hands
     * the decoded values to CustomJigsawStructure::new by position; method_42697(instance)
     * supplies the leading config argument. Codec.intRange rejects out-of-range numbers instead of
     * clamping them, so a size of 101 or a max_distance_from_center of 0 fails the whole decode.
     * Optional keys may be absent and then decode to Optional.empty().
     */
    public static final Codec<CustomJigsawStructure> CODEC = RecordCodecBuilder.
        create((instance) -> {
            return instance.
                group(
                    method_42697(instance),
                    class_3785.field_24954.
                            fieldOf("start_pool").
                            forGetter((structure) -> structure.startPool),
                    class_2960.field_25139.
                            optionalFieldOf("start_jigsaw_name").
                            forGetter((structure) -> structure.startJigsawName),
                    Codec.intRange(0, 100).
                            fieldOf("size").
                            forGetter((structure) -> structure.size),
                    class_6122.field_31540.
                            fieldOf("start_height").
                            forGetter((structure) -> structure.startHeight),
                    Codec.BOOL.
                            fieldOf("use_expansion_hack").
                            forGetter((structure) -> structure.useExpansionHack),
                    class_2902.class_2903.field_24772.
                            optionalFieldOf("project_start_to_heightmap").
                            forGetter((structure) -> structure.projectStartToHeightmap),
                    Codec.intRange(1, 128).
                            fieldOf("max_distance_from_center").
                            forGetter((structure) -> structure.maxDistanceFromCenter)
                )
                .apply(instance, CustomJigsawStructure::new);
        });
    private final class_6880<class_3785> startPool;
    private final Optional<class_2960> startJigsawName;
    private final int size;
    private final class_6122 startHeight;
    private final boolean useExpansionHack;
    private final Optional<class_2902.class_2903> projectStartToHeightmap;
    private final int maxDistanceFromCenter;
    /**
     * Only stores values and hands config to the superclass; nothing is range-checked here, so
     * callers that skip CODEC also skip its limits.
     */
    public CustomJigsawStructure(
        class_3195.class_7302 config,
        class_6880<class_3785> startPool,
        Optional<class_2960> startJigsawName,
        int size,
        class_6122 startHeight,
        boolean useExpansionHack,
        Optional<class_2902.class_2903> projectStartToHeightmap,
        int maxDistanceFromCenter
    ) {
        super(config);

        this.size = size;
        this.startPool = startPool;
        this.startHeight = startHeight;
        this.startJigsawName = startJigsawName;
        this.useExpansionHack = useExpansionHack;
        this.maxDistanceFromCenter = maxDistanceFromCenter;
        this.projectStartToHeightmap = projectStartToHeightmap;
    }
    @Override
    protected Optional<class_3195.class_7150> method_38676(class_3195.class_7149 context) {
        // Y comes from evaluating the start_height value against context parts, with comp_562 and
        // comp_569 wrapped in a class_5868. X and Z come from the chunk position's method_8326 and
        // method_8328.
        int startY = this.startHeight.method_35391(context.comp_566(), new class_5868(context.comp_562(), context.comp_569()));
        class_1923 chunkPos = context.comp_568();
        class_2338 blockPos = new class_2338(chunkPos.method_8326(), startY, chunkPos.method_8328());

        // The Optional is returned unchanged, so whether anything is placed is decided entirely by
        // method_30419.
        return class_3778.method_30419(
                context,
                this.startPool,
                this.startJigsawName,
                this.size,
                blockPos,
                this.useExpansionHack,
                this.projectStartToHeightmap,
                this.maxDistanceFromCenter
            );
    }
    @Override
    public class_7151<?> method_41618() {
        return ModStructureTypes.CUSTOM_JIGSAW;
    }
}
