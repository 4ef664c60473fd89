// Stand-in for Minecraft 1.20.1 StructurePoolBasedGenerator (intermediary class_3778).
package net.minecraft;

import java.util.List;
import java.util.Optional;

public class class_3778 {
    public static Optional<class_3195.class_7150> method_30419(class_3195.class_7149 context, class_6880<class_3785> structurePool,
            Optional<class_2960> id, int size, class_2338 pos, boolean useExpansionHack,
            Optional<class_2902.class_2903> projectStartToHeightmap, int maxDistanceFromCenter) {
        List<class_2960> elements = structurePool.comp_349().elements();
        if (elements.isEmpty()) {
            return Optional.empty();
        }
        // Picks one random element as the only piece; Minecraft assembles a full jigsaw structure.
        class_2960 start = elements.get(context.comp_566().method_43048(elements.size()));
        return Optional.of(new class_3195.class_7150(pos, List.of(start)));
    }
}
