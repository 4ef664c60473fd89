// Stand-in for Minecraft 1.20.1 KeyBinding (intermediary class_304).
package net.minecraft;

public class class_304 {
    private final String field_1660;
    private final String field_1659;
    private final int code;
    private boolean field_1653;

    /**
     * Unlike Minecraft's, this constructor registers the binding nowhere.
     */
    public class_304(String translationKey, int code, String category) {
        this.field_1660 = translationKey;
        this.code = code;
        this.field_1659 = category;
    }

    public boolean method_1434() {
        return this.field_1653;
    }

    public void method_23481(boolean pressed) {
        this.field_1653 = pressed;
    }
}
