// Stand-in for Minecraft 1.20.1 EntityAttribute (intermediary class_1320).
package net.minecraft;

public class class_1320 {
    private final double fallback;
    private boolean tracked;
    private final String translationKey;

    protected class_1320(String translationKey, double fallback) {
        this.fallback = fallback;
        this.translationKey = translationKey;
    }

    public double method_6169() { return this.fallback; }
    public boolean method_6168() { return this.tracked; }

    public class_1320 method_26829(boolean tracked) {
        this.tracked = tracked;
        return this;
    }

    public double method_6165(double value) { return value; }
    @Override
    public String toString() { return this.translationKey; }
}
