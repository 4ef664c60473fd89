// Stand-in for Minecraft 1.20.1 DrawContext (intermediary class_332).
package net.minecraft;

import java.util.*;

import com.mojang.blaze3d.systems.RenderSystem;

public class class_332 {
    private final class_310 field_44656;
    private final class_4587 field_44657 = new class_4587();
    private final List<Drawn> drawn = new ArrayList<>();

    public class_332(class_310 client) {
        this.field_44656 = client;
    }

    public class_4587 method_51448() {
        return this.field_44657;
    }

    public void method_51422(float red, float green, float blue, float alpha) {
        RenderSystem.setShaderColor(red, green, blue, alpha);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        // Keeps only the top-left corner and color; x2 and y2 are dropped.
        record("fill", null, null, null, x1, y1, color);
    }

    public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        if (text == null)
            return 0;
        record("text", text, null, null, x, y, color);
        return x + textRenderer.method_1727(text) + (shadow ? 1 : 0);
    }

    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        return method_51433(textRenderer, text == null ? null : text.getString(), x, y, color, shadow);
    }

    public int method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        return method_51433(textRenderer, text, x, y, color, true);
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        method_51439(textRenderer, text, centerX - textRenderer.method_27525(text) / 2, y, color, true);
    }

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        // Texture draws keep only the texture and position; UVs and sizes are ignored.
        record("texture", null, null, texture, x, y, 0);
    }

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        record("texture", null, null, texture, x, y, 0);
    }

    public void method_25291(class_2960 texture, int x, int y, int z, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        record("texture", null, null, texture, x, y, 0);
    }

    public void method_25293(class_2960 texture, int x, int y, int width, int height, float u, float v, int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
        record("texture", null, null, texture, x, y, 0);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        if (!stack.method_7960())
            record("item", null, stack, null, x, y, 0);
    }

    public void method_51445(class_1799 stack, int x, int y) {
        method_51427(stack, x, y);
    }

    public void method_51431(class_327 textRenderer, class_1799 stack, int x, int y) {
        method_51432(textRenderer, stack, x, y, null);
    }

    public void method_51432(class_327 textRenderer, class_1799 stack, int x, int y, String countOverride) {
        if (stack.method_7960())
            return;
        if (stack.method_7947() != 1 || countOverride != null) {
            String count = countOverride == null ? String.valueOf(stack.method_7947()) : countOverride;
            record("count", count, stack, null, x + 19 - 2 - textRenderer.method_1727(count), y + 6 + 3, 0xFFFFFF);
        }
    }

    public void method_51438(class_327 textRenderer, class_2561 text, int x, int y) {
        record("tooltip", text.getString(), null, null, x, y, 0);
    }

    public void method_51446(class_327 textRenderer, class_1799 stack, int x, int y) {
        record("item_tooltip", null, stack, null, x, y, 0);
    }

    private void record(String kind, String text, class_1799 stack, class_2960 texture, int x, int y, int color) {
        // Every draw call only appends an entry here and nothing is rendered, unlike Minecraft.
        this.drawn.add(new Drawn(kind, text, stack, texture, x, y, color));
    }

    public List<Drawn> getDrawn() {
        return Collections.unmodifiableList(this.drawn);
    }

    public record Drawn(String kind, String text, class_1799 stack, class_2960 texture, int x, int y, int color) {
    }
}
