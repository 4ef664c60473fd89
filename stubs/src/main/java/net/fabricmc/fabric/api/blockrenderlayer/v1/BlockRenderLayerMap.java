// Stand-in for Fabric API's BlockRenderLayerMap.
package net.fabricmc.fabric.api.blockrenderlayer.v1;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1921;
import net.minecraft.class_2248;

public interface BlockRenderLayerMap {
    BlockRenderLayerMap INSTANCE = new BlockRenderLayerMap() {
        private final Map<class_2248, class_1921> layers = new ConcurrentHashMap<>();

        @Override
        public void putBlock(class_2248 block, class_1921 renderLayer) {
            // Kept in this map only; Fabric API registers it with the game.
            layers.put(block, renderLayer);
        }

        @Override
        public class_1921 getBlockLayer(class_2248 block) {
            return layers.get(block);
        }
    };

    void putBlock(class_2248 block, class_1921 renderLayer);

    class_1921 getBlockLayer(class_2248 block);
}
