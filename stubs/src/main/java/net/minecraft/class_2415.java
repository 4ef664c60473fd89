// Stand-in for Minecraft 1.20.1 BlockMirror (intermediary class_2415).
package net.minecraft;

public enum class_2415 implements class_3542 {
    /**
     * Minecraft also has a NONE mirror, which this stub lacks.
     */
    field_11300("left_right"),
    field_11301("front_back");

    private final String id;

    class_2415(String id) {
        this.id = id;
    }

    public class_2470 method_10345(class_2350 direction) {
        class_2350.class_2351 axis = direction.method_10166();
        return (this == field_11300 && axis == class_2350.class_2351.field_11051) || (this == field_11301 && axis == class_2350.class_2351.field_11048)
                ? class_2470.field_11464 : class_2470.field_11467;
    }

    @Override
    public String method_15434() {
        return id;
    }
}
