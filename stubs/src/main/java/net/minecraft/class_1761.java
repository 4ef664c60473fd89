// Stand-in for Minecraft 1.20.1 ItemGroup (intermediary class_1761).
package net.minecraft;

import java.util.*;
import java.util.function.Supplier;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import org.jetbrains.annotations.Nullable;

public class class_1761 {
    private final class_2561 field_26391;
    private final class_1761.class_7915 field_40983;
    private final int field_40984;
    private final class_1761.class_7916 field_41046;
    private final Supplier<class_1799> field_40985;
    private final class_1761.class_7914 field_40986;
    class_1761(class_1761.class_7915 row, int column, class_1761.class_7916 type, class_2561 displayName,
               Supplier<class_1799> iconSupplier, class_1761.class_7914 entryCollector) {
        this.field_40983 = row;
        this.field_40984 = column;
        this.field_26391 = displayName;
        this.field_40985 = iconSupplier;
        this.field_40986 = entryCollector;
        this.field_41046 = type;
    }

    public interface class_7704 {
        void method_45417(class_1799 stack, class_1761.class_7705 visibility);

        default void method_45421(class_1935 item) {
            this.method_45417(new class_1799(item), class_1761.class_7705.field_40191);
        }
    }

    public enum class_7705 {
        field_40191,
        field_40192,
        field_40193
    }

    public enum class_7915 {
        field_47298,
        field_47299
    }

    public enum class_7916 {
        field_41052,
        field_41053,
        field_41054,
        field_41055
    }

    @FunctionalInterface
    public interface class_7914 {
        void accept(class_1761.class_8128 displayContext, class_1761.class_7704 entries);
    }

    /**
     * This display context holds only one boolean, while Minecraft's also holds the enabled
     * feature set and a registry lookup.
     */
    public record class_8128(boolean comp_1252) {
    }

    private Collection<class_1799> field_40859 = List.of();

    public void method_47306(class_1761.class_8128 displayContext) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries(displayContext, new ArrayList<>(), new ArrayList<>());
        this.field_40986.accept(displayContext, entries);
        class_7923.field_44687.method_29113(this).ifPresent(key -> ItemGroupEvents.modifyEntriesEvent(key).invoker().modifyEntries(entries));
        ItemGroupEvents.MODIFY_ENTRIES_ALL.invoker().modifyEntries(this, entries);
        // Only the display stacks are kept, while Minecraft's item group also stores the
        // search-tab stacks collected in the same pass.
        this.field_40859 = entries.getDisplayStacks();
    }

    public Collection<class_1799> method_47313() {
        return this.field_40859;
    }

    public static class class_7913 {
        private static final class_1761.class_7914 EMPTY_ENTRIES = (displayContext, entries) -> {
        };
        private final class_1761.class_7915 field_41034;
        private final int field_41035;
        private class_2561 field_41036 = class_2561.method_43473();
        private Supplier<class_1799> field_41037 = () -> class_1799.field_8037;
        private class_1761.class_7914 field_41038 = EMPTY_ENTRIES;
        private class_1761.class_7916 field_41042 = class_1761.class_7916.field_41052;

        public class_7913(class_1761.class_7915 row, int column) {
            this.field_41034 = row;
            this.field_41035 = column;
        }

        public class_1761.class_7913 method_47321(class_2561 displayName) {
            this.field_41036 = displayName;
            return this;
        }

        public class_1761.class_7913 method_47320(Supplier<class_1799> iconSupplier) {
            this.field_41037 = iconSupplier;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(this.field_41034, this.field_41035, this.field_41042, this.field_41036, this.field_41037, this.field_41038);
        }
    }
}
