/*
 * Holds one shared instance each of CrownArmorMaterial and CursedArmorMaterial as static
 * constants.
 */
package net.elmevan.immortalsoul.item.armor.material;

public class ModArmorMaterials {
    public static final CrownArmorMaterial CROWN = new CrownArmorMaterial();
    public static final CursedArmorMaterial CURSED = new CursedArmorMaterial();

}
