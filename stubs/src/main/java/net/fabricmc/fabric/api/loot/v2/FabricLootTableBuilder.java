// Stand-in for Fabric API's FabricLootTableBuilder.
package net.fabricmc.fabric.api.loot.v2;

import net.minecraft.class_52;
import net.minecraft.class_55;

public interface FabricLootTableBuilder {
    class_52.class_53 pool(class_55 pool);
}
