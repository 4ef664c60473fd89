// Stand-in for Minecraft 1.20.1 TextRenderer (intermediary class_327).
package net.minecraft;

public class class_327 {
    public class_327() {
    }

    public int method_1727(String text) {
        // A fixed six pixels per code point, unlike Minecraft's glyph widths.
        return text == null ? 0 : text.codePointCount(0, text.length()) * 6;
    }

    public int method_27525(class_2561 text) {
        return method_1727(text == null ? null : text.getString());
    }
}
