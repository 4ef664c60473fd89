// Stand-in for Minecraft 1.20.1 MatrixStack (intermediary class_4587).
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.*;

public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>();

    public class_4587() {
        this.stack.add(new class_4665(new Matrix4f(), new Matrix3f()));
    }

    public void method_22904(double x, double y, double z) {
        method_46416((float) x, (float) y, (float) z);
    }

    public void method_46416(float x, float y, float z) {
        this.stack.getLast().field_21327.translate(x, y, z);
    }

    public void method_22905(float x, float y, float z) {
        class_4665 entry = this.stack.getLast();
        entry.field_21327.scale(x, y, z);
        if (x == y && y == z) {
            if (x < 0.0f)
                entry.field_21328.scale(-1.0f);
            return;
        }
        float ix = 1.0f / x, iy = 1.0f / y, iz = 1.0f / z;
        float cbrt = (float) java.lang.Math.cbrt(ix * iy * iz);
        entry.field_21328.scale(cbrt * ix, cbrt * iy, cbrt * iz);
    }

    public void method_22907(Quaternionf quaternion) {
        class_4665 entry = this.stack.getLast();
        entry.field_21327.rotate(quaternion);
        entry.field_21328.rotate(quaternion);
    }

    public void method_22903() {
        class_4665 entry = this.stack.getLast();
        this.stack.addLast(new class_4665(new Matrix4f(entry.field_21327), new Matrix3f(entry.field_21328)));
    }

    /**
     * Throws once only the base entry is left, whereas the game's stack has no such check and
     * would remove that entry too.
     */
    public void method_22909() {
        if (this.stack.size() <= 1)
            throw new IllegalStateException("Pose stack underflow");
        this.stack.removeLast();
    }

    public static final class class_4665 {
        final Matrix4f field_21327;
        final Matrix3f field_21328;

        class_4665(Matrix4f positionMatrix, Matrix3f normalMatrix) {
            this.field_21327 = positionMatrix;
            this.field_21328 = normalMatrix;
        }
    }
}
