// Stand-in for Minecraft 1.20.1 ConstantHeightProvider (intermediary class_6120).
package net.minecraft;

public class class_6120 extends class_6122 {
    private final int absoluteY;

    public class_6120(int absoluteY) {
        this.absoluteY = absoluteY;
    }

    public int absoluteY() {
        return this.absoluteY;
    }

    @Override
    public int method_35391(class_5819 random, class_5868 context) {
        // Ignores context; Minecraft resolves a YOffset against it.
        return this.absoluteY;
    }

    @Override
    public String toString() {
        return this.absoluteY + " absolute";
    }
}
