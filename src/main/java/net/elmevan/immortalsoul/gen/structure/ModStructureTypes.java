/*
 * Registers a custom jigsaw structure type, whose codec is CustomJigsawStructure.CODEC, under the
 * name "custom_jigsaw" as resolved by Idf.of. The registration runs in the static initializer when
 * the class loads. Creating an instance to call registerAll already forces that load, so the
 * method body can stay empty.
 */
package net.elmevan.immortalsoul.gen.structure;

import com.mojang.serialization.Codec;

import net.minecraft.class_2378;
import net.minecraft.class_3195;
import net.minecraft.class_7151;
import net.minecraft.class_7923;
import net.elmevan.immortalsoul.register.IImmortalSoulRegister;
import net.elmevan.immortalsoul.util.Idf;

public class ModStructureTypes implements IImmortalSoulRegister {
    public static final class_7151<CustomJigsawStructure> CUSTOM_JIGSAW =
        register(
            "custom_jigsaw",
            CustomJigsawStructure.CODEC
        );

    @Override
    public void registerAll() {
    }

    /**
     * Returns the registered type; the lambda always hands back the same codec it captured.
     */
    private static <S extends class_3195> class_7151<S> register(String name, Codec<S> codec) {
        return class_2378.method_10230(class_7923.field_41147, Idf.of(name), () -> codec);
    }
}
