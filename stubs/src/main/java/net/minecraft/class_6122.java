// Stand-in for Minecraft 1.20.1 HeightProvider (intermediary class_6122).
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public abstract class class_6122 {
    /**
     * This codec reads and writes only constant heights, unlike Minecraft's codec, which
     * dispatches on the provider type.
     */
    public static final Codec<class_6122> field_31540 = RecordCodecBuilder.create(instance -> instance.group(
            Codec.INT.fieldOf("absolute").forGetter(provider -> ((class_6120) provider).absoluteY())
    ).apply(instance, y -> new class_6120(y)));

    public abstract int method_35391(class_5819 random, class_5868 context);
}
