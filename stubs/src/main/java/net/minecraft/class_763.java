// Stand-in for Minecraft 1.20.1 ItemModels (intermediary class_763).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Nothing ever fills modelIds, so getModelId always returns null here, unlike Minecraft's
 * ItemModels, which builds a model id for the item.
 */
public class class_763 {
    private final Map<class_1792, class_2960> modelIds = new HashMap<>();

    public class_763() {
    }

    public class_2960 getModelId(class_1792 item) {
        return this.modelIds.get(item);
    }
}
