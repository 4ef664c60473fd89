// Stand-in for Minecraft 1.20.1 DustParticleEffect (intermediary class_2390).
package net.minecraft;

import org.joml.Vector3f;

public class class_2390 implements class_2394 {
    public static final Vector3f field_28272 = new Vector3f(1.0F, 0.0F, 0.0F);
    public static final class_2390 field_11188 = new class_2390(field_28272, 1.0F);

    /**
     * Color and scale are ignored here, while Minecraft stores both.
     */
    public class_2390(Vector3f color, float scale) {
    }

    @Override
    public class_2396<class_2390> method_10295() {
        return class_2398.field_11212;
    }
}
