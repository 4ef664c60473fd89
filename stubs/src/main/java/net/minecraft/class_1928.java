// Stand-in for Minecraft 1.20.1 GameRules (intermediary class_1928).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.server.MinecraftServer;
import org.jetbrains.annotations.Nullable;

public class class_1928 {
    private static final Map<class_4313<?>, Function<class_4313<?>, ? extends class_4315<?>>> RULE_TYPES = new LinkedHashMap<>();

    /**
     * Only four boolean rules are registered; Minecraft defines many more, integer rules among
     * them.
     */
    public static final class_4313<class_4310> field_19391 = bool("doMobLoot", true);
    public static final class_4313<class_4310> field_19392 = bool("doTileDrops", true);
    public static final class_4313<class_4310> field_19393 = bool("doEntityDrops", true);
    public static final class_4313<class_4310> field_19396 = bool("doDaylightCycle", true);
    private final Map<class_4313<?>, class_4315<?>> rules = new LinkedHashMap<>();

    public class_1928() {
        RULE_TYPES.forEach((key, factory) -> this.rules.put(key, factory.apply(key)));
    }

    private static class_4313<class_4310> bool(String name, boolean defaultValue) {
        class_4313<class_4310> key = new class_4313<>(name);
        RULE_TYPES.put(key, k -> new class_4310(defaultValue));
        return key;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_4315<T>> T method_20746(class_4313<T> key) {
        return (T) this.rules.get(key);
    }

    public boolean method_8355(class_4313<class_4310> key) {
        return this.method_20746(key).method_20753();
    }

    public static final class class_4313<T extends class_4315<T>> {
        private final String name;

        public class_4313(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return this.name;
        }
    }

    public abstract static class class_4315<T extends class_4315<T>> {
    }

    public static class class_4310 extends class_4315<class_4310> {
        private boolean value;

        public class_4310(boolean value) {
            this.value = value;
        }

        public boolean method_20753() {
            return this.value;
        }

        /**
         * Only stores the value; the server argument is ignored and no change callback runs,
         * unlike Minecraft.
         */
        public void method_20758(boolean value, MinecraftServer server) {
            this.value = value;
        }
    }

    public static class class_4312 extends class_4315<class_4312> {
        private int value;

        public class_4312(int value) {
            this.value = value;
        }
    }
}
