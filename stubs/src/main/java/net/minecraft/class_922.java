// Stand-in for Minecraft 1.20.1 LivingEntityRenderer (intermediary class_922).
package net.minecraft;

import java.util.*;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
    protected M field_4737;
    protected final List<class_3887<T, M>> field_4738 = new ArrayList<>();

    public class_922(class_5617.class_5618 ctx, M model, float shadowRadius) {
        super(ctx);
        this.field_4737 = model;
        this.field_4673 = shadowRadius;
    }

    public final boolean method_4046(class_3887<T, M> feature) {
        return this.field_4738.add(feature);
    }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        float headYaw = entity.field_6241 - entity.field_6283;
        float headPitch = entity.method_36455();
        float animationProgress = entity.method_37908() == null ? tickDelta : entity.method_37908().method_8510() + tickDelta;
        double dx = entity.method_23317() - entity.field_6014;
        double dz = entity.method_23321() - entity.field_5969;
        // Minecraft takes this from the limb animator, not from the last tick's step.
        float limbDistance = (float) Math.min(Math.sqrt(dx * dx + dz * dz) * 4.0, 1.0);
        // Poses the model but never draws it, unlike Minecraft.
        this.field_4737.method_2819(entity, 0.0f, limbDistance, animationProgress, headYaw, headPitch);
        for (class_3887<T, M> feature : this.field_4738)
            feature.method_4199(matrices, vertexConsumers, light, entity, 0.0f, limbDistance, tickDelta, animationProgress, headYaw, headPitch);
        matrices.method_22909();
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }
}
