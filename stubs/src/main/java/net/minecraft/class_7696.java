// Stand-in for Minecraft 1.20.1 FeatureFlag (intermediary class_7696).
package net.minecraft;

public class class_7696 {
    private final class_2960 id;

    public class_7696(class_2960 id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "FeatureFlag[" + id + "]";
    }
}
