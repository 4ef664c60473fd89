/*
 * Declares the mod's main item group key and group and registers them in a static initializer. The
 * group's display stack comes from ModItems.KEY passed through
 * KeyItem.writeSoulGuideEmptyUuidToItemStack, and its name is a translatable key.
 */
package net.elmevan.immortalsoul.item;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.elmevan.immortalsoul.register.IImmortalSoulRegister;

public class ModItemGroups implements IImmortalSoulRegister {
    public static final class_5321<class_1761> MAIN = class_5321.method_29179(class_7923.field_44687.method_30517(), class_2960.method_43902("immortalsoul", "main"));
    public static final class_1761 MAIN_ITEM_GROUP = FabricItemGroup.builder()
            .method_47320(() -> KeyItem.writeSoulGuideEmptyUuidToItemStack(ModItems.KEY.method_7854()))
            .method_47321(class_2561.method_43471("itemGroup.immortalsoul.main"))
            .method_47324();

    static {
        // Runs once at class initialization, after both static fields above are set in textual
        // order, so registerAll is left empty.
        class_2378.method_39197(class_7923.field_44687, MAIN, MAIN_ITEM_GROUP);
    }

    @Override
    public void registerAll() {}
}
