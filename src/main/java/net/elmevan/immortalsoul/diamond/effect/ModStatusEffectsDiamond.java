/*
 * Adds the mob ward effect on top of the gold-tier status effect registrations.
 */
package net.elmevan.immortalsoul.diamond.effect;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_7923;
import net.elmevan.immortalsoul.gold.effect.ModStatusEffectsGold;
import net.elmevan.immortalsoul.util.Idf;

public class ModStatusEffectsDiamond extends ModStatusEffectsGold {
	/**
	 * One shared instance is created when the class loads, and that same object is the one
	 * registered.
	 */
	public static final class_1291 MOB_WARD = new MobWardStatusEffect();

	@Override
	public void registerAll() {
		// The inherited effects are registered first, then MOB_WARD is registered in
		// class_7923.field_41174 under the id from Idf.of("mob_ward").
		super.registerAll();
		class_2378.method_10230(class_7923.field_41174, Idf.of("mob_ward"), MOB_WARD);
	}
}
