// Stand-in for Minecraft 1.20.1 WorldAccess (intermediary class_1936).
package net.minecraft;

import java.util.Optional;
import net.minecraft.server.MinecraftServer;
import org.jetbrains.annotations.Nullable;

public interface class_1936 extends class_1924, class_4538, class_3746, class_1945 {
    @Nullable
    MinecraftServer method_8503();

    class_1267 method_8407();

    class_5819 method_8409();

    /**
     * Ignores the position in this stub: time of day and inhabited time are zero and moon size
     * one, while Minecraft's worlds compute these.
     */
    default class_1266 method_8404(class_2338 pos) {
        return new class_1266(this.method_8407(), 0L, 0L, 1.0F);
    }

    void method_8396(@Nullable class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch);

    default void method_45447(@Nullable class_1657 except, class_2338 pos, class_3414 sound, class_3419 category) {
        this.method_8396(except, pos, sound, category, 1.0F, 1.0F);
    }

    void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ);

    void method_8444(@Nullable class_1657 player, int eventId, class_2338 pos, int data);

    default void method_20290(int eventId, class_2338 pos, int data) {
        this.method_8444(null, eventId, pos, data);
    }

    void method_32888(class_5712 event, class_243 emitterPos, class_5712.class_7397 emitter);

    default void method_33596(@Nullable class_1297 entity, class_5712 event, class_2338 pos) {
        this.method_32888(event, center(pos), new class_5712.class_7397(entity, null));
    }

    default void method_43276(class_5712 event, class_2338 pos, class_5712.class_7397 emitter) {
        this.method_32888(event, center(pos), emitter);
    }

    @Override
    default <T extends class_2586> Optional<T> method_35230(class_2338 pos, class_2591<T> type) {
        return class_4538.super.method_35230(pos, type);
    }

    private static class_243 center(class_2338 pos) {
        return new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5);
    }
}
