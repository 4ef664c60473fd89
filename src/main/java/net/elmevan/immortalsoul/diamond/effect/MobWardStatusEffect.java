/*
 * Defines the mob ward status effect with category class_4081.field_18271 and value 16579831, and
 * marks it with IAntiIconFlashingStatusEffect.
 */
package net.elmevan.immortalsoul.diamond.effect;

import net.minecraft.class_1291;
import net.minecraft.class_4081;
import net.elmevan.immortalsoul.effect.IAntiIconFlashingStatusEffect;

public class MobWardStatusEffect extends class_1291 implements IAntiIconFlashingStatusEffect {
    public MobWardStatusEffect() {
        super(class_4081.field_18271, 16579831);
    }

    /**
     * Returns false for every duration and amplifier.
     */
    @Override
    public boolean method_5552(int duration, int amplifier) {
        return false;
    }
}
