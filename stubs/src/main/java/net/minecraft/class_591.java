// Stand-in for Minecraft 1.20.1 PlayerEntityModel (intermediary class_591).
package net.minecraft;

public class class_591<T extends class_1309> extends class_572<T> {
    private final boolean field_3484;

    public class_591(class_630 root, boolean thinArms) {
        super(root, class_1921::method_23578);
        this.field_3484 = thinArms;
    }

    public static class_630 standInRoot() {
        return class_630.withChildren("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg",
                "ear", "cloak", "left_sleeve", "right_sleeve", "left_pants", "right_pants", "jacket");
    }
}
