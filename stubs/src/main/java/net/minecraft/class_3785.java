// Stand-in for Minecraft 1.20.1 StructurePool (intermediary class_3785).
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.List;

public class class_3785 {
    /**
     * Decoding yields a pool with no elements, unlike Minecraft, which looks the pool up.
     */
    public static final Codec<class_6880<class_3785>> field_24954 = class_2960.field_25139.xmap(
            id -> class_6880.method_40223(new class_3785(id, List.of())),
            entry -> entry.comp_349().id());

    private final class_2960 id;
    private final List<class_2960> elements;

    public class_3785(class_2960 id, List<class_2960> elements) {
        this.id = id;
        this.elements = List.copyOf(elements);
    }

    public class_2960 id() {
        return this.id;
    }

    public List<class_2960> elements() {
        return this.elements;
    }
}
