// Stand-in for Minecraft 1.20.1 LootTable (intermediary class_52).
package net.minecraft;

import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.List;

public class class_52 {
    private final List<class_55> field_943;

    class_52(List<class_55> pools) {
        // Keeps only pools; Minecraft's table also carries a context type and functions.
        this.field_943 = ImmutableList.copyOf(pools);
    }

    public List<class_55> getPools() {
        return this.field_943;
    }

    public static class class_53 implements net.fabricmc.fabric.api.loot.v2.FabricLootTableBuilder {
        private final List<class_55> field_955 = new ArrayList<>();

        @Override
        public class_52.class_53 pool(class_55 pool) {
            this.field_955.add(pool);
            return this;
        }

        public class_52 method_338() { return new class_52(this.field_955); }
    }
}
