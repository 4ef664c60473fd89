// Stand-in for Minecraft 1.20.1 Formatting (intermediary class_124).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/**
 * Only ten of the game's formatting codes are defined here; the other colours, such as black and
 * gold, are missing.
 */
public enum class_124 implements class_3542 {
    field_1075("AQUA", 'b', 0x55FFFF),
    field_1061("RED", 'c', 0xFF5555),
    field_1076("LIGHT_PURPLE", 'd', 0xFF55FF),
    field_1068("WHITE", 'f', 0xFFFFFF),
    field_1051("OBFUSCATED", 'k', null),
    field_1067("BOLD", 'l', null),
    field_1055("STRIKETHROUGH", 'm', null),
    field_1073("UNDERLINE", 'n', null),
    field_1056("ITALIC", 'o', null),
    field_1070("RESET", 'r', -1);

    private final String name;
    private final char code;
    @Nullable
    private final Integer colorValue;
    private final boolean modifier;

    class_124(String name, char code, @Nullable Integer colorValue) {
        this.name = name;
        this.code = code;
        this.modifier = colorValue == null;
        this.colorValue = colorValue == null || colorValue < 0 ? null : colorValue;
    }

    @Nullable
    public Integer method_532() {
        return colorValue;
    }

    public String method_537() {
        return name.toLowerCase(java.util.Locale.ROOT);
    }

    @Override
    public String method_15434() {
        return method_537();
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
