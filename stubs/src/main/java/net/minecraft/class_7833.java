// Stand-in for Minecraft 1.20.1 RotationAxis (intermediary class_7833).
package net.minecraft;

import org.joml.Quaternionf;
import org.joml.Vector3f;

@FunctionalInterface
public interface class_7833 {
    /**
     * Only a Y-axis rotation is defined here, while Minecraft's RotationAxis also offers X, Z and
     * negative axes.
     */
    class_7833 field_40716 = rad -> new Quaternionf().rotationY(rad);
    Quaternionf rotation(float rad);

    default Quaternionf rotationDegrees(float deg) {
        return rotation(deg * ((float) Math.PI / 180.0F));
    }
}
