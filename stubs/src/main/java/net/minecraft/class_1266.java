// Stand-in for Minecraft 1.20.1 LocalDifficulty (intermediary class_1266).
package net.minecraft;

public class class_1266 {
    private final class_1267 globalDifficulty;
    /**
     * No getter in this stub; vanilla's LocalDifficulty returns this value and a clamped form of
     * it.
     */
    private final float localDifficulty;

    public class_1266(class_1267 difficulty, long timeOfDay, long inhabitedTime, float moonSize) {
        this.localDifficulty = setLocalDifficulty(difficulty, timeOfDay, inhabitedTime, moonSize);
        this.globalDifficulty = difficulty;
    }

    private static float setLocalDifficulty(class_1267 difficulty, long timeOfDay, long inhabitedTime, float moonSize) {
        if (difficulty == class_1267.field_5801) {
            return 0.0F;
        }
        boolean hard = difficulty == class_1267.field_5807;
        float f = 0.75F;
        float g = clamp(((float) timeOfDay + -72000.0F) / 1440000.0F, 0.0F, 1.0F) * 0.25F;
        f += g;
        float h = 0.0F;
        h += clamp((float) inhabitedTime / 3600000.0F, 0.0F, 1.0F) * (hard ? 1.0F : 0.75F);
        h += clamp(moonSize * 0.25F, 0.0F, g);
        if (difficulty == class_1267.field_5805) {
            h *= 0.5F;
        }
        f += h;
        return (float) difficulty.method_5461() * f;
    }

    private static float clamp(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }
}
