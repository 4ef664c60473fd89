/*
 * Creates the soul guide screen handler type once, as a static built from SoulGuideScreenHandler's
 * constructor. registerAll later registers that same instance under the mod's id with the path
 * soul_guide.
 */
package net.elmevan.immortalsoul.screen;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7923;
import net.elmevan.immortalsoul.reference.Reference;
import net.elmevan.immortalsoul.register.IImmortalSoulRegister;

public class ModScreenHandlerTypes implements IImmortalSoulRegister {
    public static final class_3917<SoulGuideScreenHandler> SOUL_GUIDE = new ExtendedScreenHandlerType<>(SoulGuideScreenHandler::new);

    @Override
    public void registerAll() {
        class_2378.method_10230(class_7923.field_41187, class_2960.method_43902(Reference.MODID, "soul_guide"), SOUL_GUIDE);
    }
}
