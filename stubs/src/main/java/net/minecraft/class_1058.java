// Stand-in for Minecraft 1.20.1 Sprite (intermediary class_1058).
package net.minecraft;

public class class_1058 {
    private final class_2960 id;

    public class_1058(class_2960 id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "Sprite[" + this.id + "]";
    }
}
