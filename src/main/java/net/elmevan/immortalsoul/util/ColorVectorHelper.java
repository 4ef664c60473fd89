/*
 * Provides gray-scale color constants and a helper that randomly jitters each color channel.
 */
package net.elmevan.immortalsoul.util;

import net.minecraft.class_3532;
import net.minecraft.class_5819;

import org.joml.Vector3f;

public class ColorVectorHelper {

    public static final Vector3f WHITE_COLOR_VECTOR = new Vector3f(1F);
    public static final Vector3f GRAY_COLOR_VECTOR = new Vector3f(0.6F);

    /**
     * Each channel adds the difference of two random.method_43057 draws times spreadAmount (0.6 +
     * 0.5*0.2 = 0.7) and is bounded to 0..1; a new vector is returned.
     */
    public static Vector3f randomizeColor(Vector3f colorVector, float spreadAmount, class_5819 random) {
        return new Vector3f(
                class_3532.method_15363(colorVector.x + (random.method_43057() - random.method_43057()) * spreadAmount, 0F, 1F),
                class_3532.method_15363(colorVector.y + (random.method_43057() - random.method_43057()) * spreadAmount, 0F, 1F),
                class_3532.method_15363(colorVector.z + (random.method_43057() - random.method_43057()) * spreadAmount, 0F, 1F)
        );
    }
}
