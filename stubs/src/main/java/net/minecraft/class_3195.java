// Stand-in for Minecraft 1.20.1 Structure (intermediary class_3195).
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;
import java.util.Optional;

public abstract class class_3195 {
    protected final class_7302 field_37744;

    protected class_3195(class_7302 config) {
        this.field_37744 = config;
    }

    public static <S extends class_3195> RecordCodecBuilder<S, class_7302> method_42697(RecordCodecBuilder.Instance<S> instance) {
        return class_7302.field_38433.forGetter(structure -> structure.field_37744);
    }

    protected abstract Optional<class_7150> method_38676(class_7149 context);

    public abstract class_7151<?> method_41618();

    public record class_7149(class_2794 comp_562, class_5819 comp_566, class_1923 comp_568, class_5539 comp_569) {
    }

    public record class_7150(class_2338 position, List<class_2960> pieces) {
    }

    public record class_7302(String biomes, String step, String terrainAdaptation) {
        /**
         * Unlike Minecraft's config codec, this one reads biomes and step as plain strings and has
         * no spawn_overrides field.
         */
        public static final MapCodec<class_7302> field_38433 = RecordCodecBuilder.mapCodec(instance -> instance.group(
                Codec.STRING.fieldOf("biomes").forGetter(class_7302::biomes),
                Codec.STRING.fieldOf("step").forGetter(class_7302::step),
                Codec.STRING.optionalFieldOf("terrain_adaptation", "none").forGetter(class_7302::terrainAdaptation)
        ).apply(instance, class_7302::new));
    }
}
