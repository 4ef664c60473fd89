/*
 * Declares three simple particle types and, in registerAll, registers each one into
 * class_7923.field_41180 under an id built by Idf.of.
 */
package net.elmevan.immortalsoul.particle;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_7923;
import net.elmevan.immortalsoul.register.IImmortalSoulRegister;
import net.elmevan.immortalsoul.util.Idf;

public class ModParticleTypes implements IImmortalSoulRegister {
    /**
     * The instances exist as soon as the class loads, but they are only bound to their ids once
     * registerAll runs.
     */
    public static final class_2400 CANDY_GREEN = FabricParticleTypes.simple();
    public static final class_2400 CANDY_ORANGE = FabricParticleTypes.simple();
    public static final class_2400 CANDY_PURPLE = FabricParticleTypes.simple();

	@Override
	public void registerAll() {
        // Each id string must be unique within this registry.
        class_2378.method_10230(class_7923.field_41180, Idf.of("candy_green"), CANDY_GREEN);
        class_2378.method_10230(class_7923.field_41180, Idf.of("candy_orange"), CANDY_ORANGE);
        class_2378.method_10230(class_7923.field_41180, Idf.of("candy_purple"), CANDY_PURPLE);
	}
}
