// Stand-in for Minecraft 1.20.1 LootPool (intermediary class_55).
package net.minecraft;

import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.List;

public class class_55 {
    private final List<class_79> field_953;

    class_55(List<class_79> entries) {
        this.field_953 = ImmutableList.copyOf(entries);
    }

    public List<class_79> getEntries() {
        return this.field_953;
    }

    public static class_55.class_56 method_347() {
        return new class_55.class_56();
    }

    public static class class_56 {
        private final List<class_79> field_960 = new ArrayList<>();

        public class_55.class_56 method_351(class_79.class_80<?> entryBuilder) {
            this.field_960.add(entryBuilder.method_419());
            return this;
        }

        /**
         * Pools built here hold only entries, with no rolls, conditions or functions, which
         * Minecraft's builder also sets.
         */
        public class_55 method_355() {
            return new class_55(this.field_960);
        }
    }
}
