// Stand-in for Minecraft 1.20.1 Heightmap (intermediary class_2902).
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_2902 {
    public enum class_2903 {
    /**
     * This enum has no constants, unlike Minecraft's six heightmap types, so byName throws for
     * every name.
     */
    ;

        public static final Codec<class_2903> field_24772 = Codec.STRING.xmap(class_2903::byName, class_2903::method_16136);

        private final String name;

        class_2903(String name) {
            this.name = name;
        }

        public String method_16136() {
            return this.name;
        }

        private static class_2903 byName(String name) {
            for (class_2903 type : values()) {
                if (type.name.equals(name)) {
                    return type;
                }
            }
            throw new IllegalArgumentException("Unknown heightmap type: " + name);
        }
    }
}
