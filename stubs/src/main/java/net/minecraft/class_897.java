// Stand-in for Minecraft 1.20.1 EntityRenderer (intermediary class_897).
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    protected final class_898 field_4676;
    private final class_327 field_27761;
    protected float field_4673;
    protected class_897(class_5617.class_5618 ctx) {
        this.field_4676 = ctx.method_32166();
        this.field_27761 = ctx.method_32171();
    }

    /**
     * Empty here; Minecraft draws the entity's name tag when it has one.
     */
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
    }
}
