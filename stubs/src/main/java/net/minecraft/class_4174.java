// Stand-in for Minecraft 1.20.1 FoodComponent (intermediary class_4174).
package net.minecraft;

import java.util.*;

public class class_4174 {
    private final int field_18663;
    private final float field_18664;
    private final boolean field_18665;
    private final boolean field_18666;
    private final boolean field_18667;
    private final List<Map.Entry<class_1293, Float>> field_18668;

    class_4174(int hunger, float saturationModifier, boolean meat, boolean alwaysEdible, boolean snack, List<Map.Entry<class_1293, Float>> statusEffects) {
        this.field_18663 = hunger;
        this.field_18664 = saturationModifier;
        this.field_18665 = meat;
        this.field_18666 = alwaysEdible;
        this.field_18667 = snack;
        this.field_18668 = statusEffects;
    }

    public boolean method_19234() {
        return this.field_18667;
    }

    public static class class_4175 {
        private int hunger;
        private float saturationModifier;
        private boolean meat;
        private boolean alwaysEdible;
        private boolean snack;
        private final List<Map.Entry<class_1293, Float>> statusEffects = new ArrayList<>();

        public class_4174.class_4175 method_19238(int hunger) {
            this.hunger = hunger;
            return this;
        }

        public class_4174.class_4175 method_19237(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        public class_4174.class_4175 method_19240() {
            this.alwaysEdible = true;
            return this;
        }

        /**
         * This stub's builder has no meat, snack or status-effect setters, so built components
         * always keep both flags false and an empty effect list; Minecraft's builder offers all
         * three.
         */
        public class_4174 method_19242() {
            return new class_4174(this.hunger, this.saturationModifier, this.meat, this.alwaysEdible, this.snack, this.statusEffects);
        }
    }
}
