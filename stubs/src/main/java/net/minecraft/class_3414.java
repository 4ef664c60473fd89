// Stand-in for Minecraft 1.20.1 SoundEvent (intermediary class_3414).
package net.minecraft;

public class class_3414 {
    private final class_2960 field_15123;
    private final float field_41150;
    private final boolean field_41151;

    private class_3414(class_2960 id, float distanceToTravel, boolean useStaticDistance) {
        this.field_15123 = id;
        this.field_41150 = distanceToTravel;
        this.field_41151 = useStaticDistance;
    }

    public static class_3414 method_47908(class_2960 id) {
        return new class_3414(id, 16.0F, false);
    }

    @Override
    public String toString() {
        return "SoundEvent[" + this.field_15123 + "]";
    }
}
