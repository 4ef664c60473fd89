// Stand-in for Minecraft 1.20.1 BipedEntityModel (intermediary class_572).
package net.minecraft;

import java.util.function.Function;

public class class_572<T extends class_1309> extends class_597<T> {
    public final class_630 field_3398;
    public final class_630 field_3394;

    public class_572(class_630 root) {
        this(root, class_1921::method_23578);
    }

    public class_572(class_630 root, Function<class_2960, class_1921> renderLayerFactory) {
        super(renderLayerFactory);
        this.field_3398 = root.method_32086("head");
        this.field_3394 = root.method_32086("hat");
    }

    public static class_630 standInRoot() {
        return class_630.withChildren("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg");
    }

    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        // In this stub only the head turns; Minecraft's biped model also swings the arms and legs
        // here.
        this.field_3398.field_3675 = headYaw * ((float) Math.PI / 180f);
        this.field_3398.field_3654 = headPitch * ((float) Math.PI / 180f);
        this.field_3394.method_17138(this.field_3398);
    }
}
