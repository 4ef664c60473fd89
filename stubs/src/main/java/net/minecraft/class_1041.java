// Stand-in for Minecraft 1.20.1 Window (intermediary class_1041).
package net.minecraft;

public final class class_1041 {
    private int scaledWidth;
    private int scaledHeight;

    /**
     * Scaled size stays fixed here; vanilla recomputes it from the scale factor.
     */
    public class_1041(int scaledWidth, int scaledHeight) {
        this.scaledWidth = scaledWidth;
        this.scaledHeight = scaledHeight;
    }

    public int method_4486() {
        return this.scaledWidth;
    }

    public int method_4502() {
        return this.scaledHeight;
    }
}
