// Stand-in for Minecraft 1.20.1 BlockRotation (intermediary class_2470).
package net.minecraft;

public enum class_2470 implements class_3542 {
    field_11467("none"),
    field_11463("clockwise_90"),
    field_11464("180"),
    field_11465("counterclockwise_90");

    private final String id;

    class_2470(String id) {
        this.id = id;
    }

    public class_2350 method_10503(class_2350 direction) {
        if (direction.method_10166() == class_2350.class_2351.field_11052) return direction;
        return switch (this) {
            case field_11463 -> direction.method_10170();
            case field_11464 -> direction.method_10153();
            case field_11465 -> direction.method_10160();
            default -> direction;
        };
    }

    @Override
    public String method_15434() {
        return id;
    }
}
