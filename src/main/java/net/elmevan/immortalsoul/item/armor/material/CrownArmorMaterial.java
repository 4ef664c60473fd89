/*
 * Supplies fixed material values: both per-type methods return a nonzero value, 407 and 2, only
 * for field_41934 and 0 for every other type, the repair ingredient holds a single item, and both
 * float values are 0.
 */
package net.elmevan.immortalsoul.item.armor.material;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1935;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

public class CrownArmorMaterial implements class_1741 {
    @Override
    public int method_48402(class_1738.class_8051 type) {
        // Any other type, null included, gets 0 because the check is a plain reference comparison.
        return type == class_1738.class_8051.field_41934 ? 407 : 0;
    }

    @Override
    public int method_48403(class_1738.class_8051 type) {
        return type == class_1738.class_8051.field_41934 ? 2 : 0;
    }

    @Override
    public int method_7699() {
        return 9;
    }

    @Override
    public class_3414 method_7698() {
        return class_3417.field_21866;
    }

    @Override
    public class_1856 method_7695() {
        return class_1856.method_8091(new class_1935[]{class_1802.field_22020});
    }

    @Override
    public String method_7694() {
        return "crown_armor_material";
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
