// Stand-in for Minecraft 1.20.1 StatusEffect (intermediary class_1291).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1291 {
    private final class_4081 field_18270;
    private final int field_5886;
    @Nullable
    private String field_5883;

    public static int method_5554(class_1291 type) {
        int i = 1;
        for (class_1291 effect : class_7923.field_41174) {
            if (effect == type) {
                return i;
            }
            i++;
        }
        return 0;
    }

    @Nullable
    public static class_1291 method_5569(int rawId) {
        int i = 1;
        for (class_1291 effect : class_7923.field_41174) {
            if (i == rawId) {
                return effect;
            }
            i++;
        }
        return null;
    }

    protected class_1291(class_4081 category, int color) {
        this.field_18270 = category;
        this.field_5886 = color;
    }

    /**
     * Only field_5924 (heal 1) and field_5903 (exhaustion on players) do anything here; the game's
     * base effect also hurts for poison and wither and applies instant effects.
     */
    public void method_5572(class_1309 entity, int amplifier) {
        if (this == class_1294.field_5924) {
            entity.method_6025(1.0F);
        } else if (this == class_1294.field_5903 && entity instanceof class_1657 player) {
            player.method_7322(0.005F * (float) (amplifier + 1));
        }
    }

    public boolean method_5552(int duration, int amplifier) {
        if (this == class_1294.field_5924) {
            int i = 50 >> amplifier;
            return i <= 0 || duration % i == 0;
        }
        if (this == class_1294.field_5920) {
            int i = 40 >> amplifier;
            return i <= 0 || duration % i == 0;
        }
        if (this == class_1294.field_5903) {
            return true;
        }
        return this.method_5561() && duration >= 1;
    }

    public boolean method_5561() {
        return false;
    }

    protected String method_5559() {
        if (this.field_5883 == null) {
            class_2960 id = class_7923.field_41174.method_10221(this);
            this.field_5883 = id == null ? "effect.unregistered" : "effect." + id.method_12836() + "." + id.method_12832();
        }
        return this.field_5883;
    }

    public String method_5567() {
        return this.method_5559();
    }

    public int method_5556() {
        return this.field_5886;
    }
}
