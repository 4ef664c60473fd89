/*
 * Returns fixed values for a class_1741 implementation: two int tables keyed on
 * class_1738.class_8051, a constant 9, a class_3417 sound, a class_1856 built from
 * ModItems.CURSED_RELIC, the name "cursed_armor_material" and two zero floats.
 */
package net.elmevan.immortalsoul.item.armor.material;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1856;
import net.minecraft.class_1935;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.elmevan.immortalsoul.item.ModItems;

public class CursedArmorMaterial implements class_1741 {
    @Override
    public int method_48402(class_1738.class_8051 type) {
        return switch (type) {
            case field_41934 -> 407;
            case field_41935 -> 592;
            case field_41936 -> 555;
            case field_41937 -> 481;
            // Any type other than the four listed falls through to this default and yields 0, both
            // here and in method_48403.
            default -> 0;
        };
    }

    @Override
    public int method_48403(class_1738.class_8051 type) {
        return switch (type) {
            case field_41934 -> 3;
            case field_41935 -> 8;
            case field_41936 -> 6;
            case field_41937 -> 3;
            default -> 0;
        };
    }

    @Override
    public int method_7699() {
        return 9;
    }

    @Override
    public class_3414 method_7698() {
        return class_3417.field_14581;
    }

    @Override
    public class_1856 method_7695() {
        // The array holds only CURSED_RELIC, so that item is the only entry passed to
        // class_1856.method_8091.
        return class_1856.method_8091(new class_1935[]{ModItems.CURSED_RELIC});
    }

    @Override
    public String method_7694() {
        return "cursed_armor_material";
    }

    @Override
    public float method_24355() {
        return 0.0f;
    }

    @Override
    public float method_7700() {
        return 0.0f;
    }
}
