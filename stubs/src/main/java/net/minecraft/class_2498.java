// Stand-in for Minecraft 1.20.1 BlockSoundGroup (intermediary class_2498).
package net.minecraft;

public class class_2498 {
    public static final class_2498 field_11544 = of("stone");
    public static final class_2498 field_11537 = of("glass");
    public static final class_2498 field_11533 = of("metal");

    public final float field_11542;
    public final float field_11540;
    private final class_3414 field_11546;
    private final class_3414 field_11536;
    private final class_3414 field_11532;
    private final class_3414 field_11543;
    private final class_3414 field_11545;

    public class_2498(float volume, float pitch, class_3414 breakSound, class_3414 stepSound, class_3414 placeSound, class_3414 hitSound, class_3414 fallSound) {
        this.field_11542 = volume;
        this.field_11540 = pitch;
        this.field_11546 = breakSound;
        this.field_11536 = stepSound;
        this.field_11532 = placeSound;
        this.field_11543 = hitSound;
        this.field_11545 = fallSound;
    }

    private static class_2498 of(String material) {
        // Minecraft takes these sounds from its registered sound events, while this stub builds
        // each one on the spot from an id.
        return new class_2498(1.0F, 1.0F, sound(material, "break"), sound(material, "step"), sound(material, "place"), sound(material, "hit"), sound(material, "fall"));
    }

    private static class_3414 sound(String material, String kind) {
        return class_3414.method_47908(class_2960.method_43902("minecraft", "block." + material + "." + kind));
    }

    public float method_10597() {
        return this.field_11542;
    }

    public float method_10599() {
        return this.field_11540;
    }

    public class_3414 method_10595() {
        return this.field_11546;
    }

    public class_3414 method_10598() {
        return this.field_11532;
    }
}
