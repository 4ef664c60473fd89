// Stand-in for Minecraft 1.20.1 CompassAnglePredicateProvider (intermediary class_7391).
package net.minecraft;

public class class_7391 implements class_6395 {
    private final class_7392 field_38799;

    public class_7391(class_7392 compassTarget) {
        this.field_38799 = compassTarget;
    }

    @Override
    public float unclampedCall(class_1799 stack, class_638 world, class_1309 entity, int seed) {
        // Minecraft falls back to the stack's holder, such as an item frame, when entity is null;
        // this stub returns 0.
        if (entity == null)
            return 0.0f;
        class_638 clientWorld = this.method_43215(entity, world);
        if (clientWorld == null)
            return 0.0f;
        return this.method_43218(stack, clientWorld, seed, entity);
    }

    private float method_43218(class_1799 stack, class_638 world, int seed, class_1297 entity) {
        class_4208 target = this.field_38799.getPos(world, stack, entity);
        if (!this.method_43217(entity, target))
            return this.method_43212(seed, world);
        return this.method_43214(entity, target.method_19446());
    }

    private float method_43212(int seed, class_638 world) {
        // Draws a new world random value on each call; Minecraft smooths this value, and the local
        // player's needle, with per-tick interpolators.
        double d = world.field_9229.method_43058() + (double) ((float) this.method_32800(seed) / 2.14748365E9f);
        return floorMod((float) d, 1.0f);
    }

    private float method_43214(class_1297 entity, class_2338 pos) {
        double angleTo = this.method_43216(entity, pos);
        double bodyYaw = this.method_43213(entity);
        return floorMod((float) (0.5 - (bodyYaw - 0.25 - angleTo)), 1.0f);
    }

    private class_638 method_43215(class_1297 entity, class_638 world) {
        if (world == null && entity.method_37908() instanceof class_638 clientWorld)
            return clientWorld;
        return world;
    }

    private boolean method_43217(class_1297 entity, class_4208 pos) {
        if (pos == null || !pos.method_19442().equals(entity.method_37908().method_27983()))
            return false;
        class_2338 p = pos.method_19446();
        double dx = p.method_10263() + 0.5 - entity.method_23317();
        double dy = p.method_10264() + 0.5 - entity.method_23318();
        double dz = p.method_10260() + 0.5 - entity.method_23321();
        return !(dx * dx + dy * dy + dz * dz < 1.0E-5f);
    }

    private double method_43216(class_1297 entity, class_2338 pos) {
        double x = pos.method_10263() + 0.5;
        double z = pos.method_10260() + 0.5;
        return Math.atan2(z - entity.method_23321(), x - entity.method_23317()) / 6.2831854820251465;
    }

    private double method_43213(class_1297 entity) {
        double v = entity.method_43078() / 360.0;
        return v - Math.floor(v);
    }

    private int method_32800(int seed) {
        return seed * 1327217883;
    }

    private static float floorMod(float value, float mod) {
        return (value % mod + mod) % mod;
    }

    @FunctionalInterface
    public interface class_7392 {
        class_4208 getPos(class_638 world, class_1799 stack, class_1297 entity);
    }
}
