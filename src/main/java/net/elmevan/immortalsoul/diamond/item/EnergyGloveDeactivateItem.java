/*
 * Turns the inactive energy glove into the active one. When the glove is in the main hand and an
 * energy cube is in the off hand, the main-hand slot gets a fresh active-glove stack and a sound
 * plays at the user's position. One cube is then taken from the off-hand stack unless method_7337
 * holds for the user.
 */
package net.elmevan.immortalsoul.diamond.item;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.elmevan.immortalsoul.item.ModItemsDiamond;
import net.elmevan.immortalsoul.item.ModItemsGold;

public class EnergyGloveDeactivateItem extends class_1792 {
    public EnergyGloveDeactivateItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Both hands are read whichever hand triggered the use, so the check behaves the same from
        // either hand.
        class_1799 offHandItemStack = user.method_5998(class_1268.field_5810);
        class_1799 mainHandItemStack = user.method_5998(class_1268.field_5808);

        // Glove in the main hand and an energy cube in the off hand activates the glove
        if ((mainHandItemStack.method_31574(this) && offHandItemStack.method_31574(ModItemsGold.ENERGY_CUBE))) {
            user.method_6122(class_1268.field_5808, ModItemsDiamond.ENERGY_GLOVE_ACTIVE.method_7854());
            world.method_8396(null, user.method_24515(), class_3417.field_15217, class_3419.field_15248,
                    1.0f, 1.5f);

            if (!user.method_7337()) {
                offHandItemStack.method_7934(1);
            }

            return class_1271.method_22427(mainHandItemStack);
        }

        // Any other hand arrangement falls through to the inherited use behaviour.
        return super.method_7836(world, user, hand);
    }
}
