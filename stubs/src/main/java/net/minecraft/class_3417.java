// Stand-in for Minecraft 1.20.1 SoundEvents (intermediary class_3417).
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14565 = register("entity.player.levelup");
    public static final class_3414 field_14581 = register("item.armor.equip_chain");
    public static final class_3414 field_14627 = register("entity.enderman.teleport");
    public static final class_3414 field_14688 = register("entity.evoker.prepare_summon");
    public static final class_3414 field_14785 = register("block.dispenser.fail");
    public static final class_3414 field_14792 = register("entity.evoker.cast_spell");
    public static final class_3414 field_14930 = register("block.beacon.ambient");
    public static final class_3414 field_14982 = register("block.chest.open");
    public static final class_3414 field_15008 = register("entity.villager.no");
    public static final class_3414 field_15081 = register("block.portal.trigger");
    public static final class_3414 field_15210 = register("entity.item.break");
    public static final class_3414 field_15217 = register("block.beacon.activate");
    public static final class_3414 field_21866 = register("item.armor.equip_netherite");
    public static final class_3414 field_21951 = register("item.lodestone_compass.lock");
    public static final class_3414 field_38367 = register("block.sculk_shrieker.shriek");

    private static class_3414 register(String id) {
        class_2960 identifier = class_2960.method_43902("minecraft", id);
        return class_2378.method_10230(class_7923.field_41172, identifier, class_3414.method_47908(identifier));
    }
}
