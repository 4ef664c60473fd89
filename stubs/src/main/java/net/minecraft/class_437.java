// Stand-in for Minecraft 1.20.1 Screen (intermediary class_437).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 implements class_364, class_4068 {
    public static boolean shiftDown;
    public static boolean controlDown;
    public static boolean altDown;

    protected final class_2561 field_22785;
    private final List<class_364> field_22786 = new ArrayList<>();
    private final List<class_4068> field_33816 = new ArrayList<>();
    protected class_310 field_22787;
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    private class_364 focused;
    private boolean dragging;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public final void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
        this.method_37067();
        this.method_25426();
    }

    protected void method_25426() {
    }

    public void method_25432() {
    }

    protected <T extends class_364 & class_4068> T method_37063(T drawableElement) {
        this.field_33816.add(drawableElement);
        this.field_22786.add(drawableElement);
        return drawableElement;
    }

    protected void method_37067() {
        this.field_33816.clear();
        this.field_22786.clear();
        this.focused = null;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_4068 drawable : this.field_33816)
            drawable.method_25394(context, mouseX, mouseY, delta);
    }

    /**
     * This stub fills the screen with one flat colour, and only when a world is loaded; Minecraft
     * draws a gradient in a world and a background texture otherwise.
     */
    public void method_25420(class_332 context) {
        if (this.field_22787 != null && this.field_22787.field_1687 != null)
            context.method_25294(0, 0, this.field_22789, this.field_22790, 0xC0101010);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_364 child : List.copyOf(this.field_22786)) {
            if (child.method_25402(mouseX, mouseY, button)) {
                this.focused = child;
                if (button == 0)
                    this.dragging = true;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        if (this.focused != null && this.dragging && button == 0)
            return this.focused.method_25403(mouseX, mouseY, button, deltaX, deltaY);
        return false;
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double amount) {
        for (class_364 child : List.copyOf(this.field_22786))
            if (child.method_25405(mouseX, mouseY) && child.method_25401(mouseX, mouseY, amount))
                return true;
        return false;
    }

    @Override
    public boolean method_25370() {
        return false;
    }

    /**
     * This stub returns a static flag set by its callers; Minecraft polls the window's keyboard
     * state for either shift key.
     */
    public static boolean method_25442() {
        return shiftDown;
    }
}
