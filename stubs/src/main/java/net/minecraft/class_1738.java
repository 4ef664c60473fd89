// Stand-in for Minecraft 1.20.1 ArmorItem (intermediary class_1738).
package net.minecraft;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.EnumMap;
import java.util.UUID;

public class class_1738 extends class_1792 implements class_5151 {
    private static final EnumMap<class_1738.class_8051, UUID> field_7883 = new EnumMap<>(class_1738.class_8051.class);

    static {
        field_7883.put(class_1738.class_8051.field_41937, UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"));
        field_7883.put(class_1738.class_8051.field_41936, UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"));
        field_7883.put(class_1738.class_8051.field_41935, UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"));
        field_7883.put(class_1738.class_8051.field_41934, UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150"));
    }

    protected final class_1738.class_8051 field_41933;
    private final int field_7932;
    private final float field_7933;
    protected final float field_21976;
    protected final class_1741 field_7881;
    private final Multimap<class_1320, class_1322> field_23741;

    public class_1738(class_1741 material, class_1738.class_8051 type, class_1792.class_1793 settings) {
        super(settings.method_7898(material.method_48402(type)));
        this.field_7881 = material;
        this.field_41933 = type;
        this.field_7932 = material.method_48403(type);
        this.field_7933 = material.method_7700();
        this.field_21976 = material.method_24355();
        // No dispenser behavior is registered here, while Minecraft's armor constructor registers
        // one that puts the armor on an entity in front of the dispenser.
        UUID uuid = field_7883.get(type);
        ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
        builder.put(class_5134.field_23724, new class_1322(uuid, "Armor modifier", (double) this.field_7932, class_1322.class_1323.field_6328));
        builder.put(class_5134.field_23725, new class_1322(uuid, "Armor toughness", (double) this.field_7933, class_1322.class_1323.field_6328));
        if (this.field_21976 > 0.0F) {
            builder.put(class_5134.field_23718, new class_1322(uuid, "Armor knockback resistance", (double) this.field_21976, class_1322.class_1323.field_6328));
        }
        this.field_23741 = builder.build();
    }

    @Override
    public class_1304 method_7685() {
        return this.field_41933.method_48399();
    }

    @Override
    public int method_7837() {
        return this.field_7881.method_7699();
    }

    @Override
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        return this.field_7881.method_7695().test(ingredient) || super.method_7878(stack, ingredient);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        class_1304 slot = this.method_7685();
        class_1799 equipped = user.method_6118(slot);
        if (class_1799.method_7973(stack, equipped)) {
            return class_1271.method_22431(stack);
        }
        if (!world.field_9236) {
            user.method_7259(class_3468.field_15372.method_14956(this));
        }
        class_1799 result = equipped.method_7960() ? class_1799.field_8037 : equipped.method_7972();
        class_1799 toEquip = stack.method_7972();
        stack.method_7939(0);
        user.method_5673(slot, toEquip);
        return class_1271.method_22427(result.method_7960() ? stack : result);
    }

    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        return slot == this.field_41933.method_48399() ? this.field_23741 : super.method_7844(slot);
    }

    public enum class_8051 {
        field_41934(class_1304.field_6169, "helmet"),
        field_41935(class_1304.field_6174, "chestplate"),
        field_41936(class_1304.field_6172, "leggings"),
        field_41937(class_1304.field_6166, "boots");

        private final class_1304 equipmentSlot;
        private final String name;

        class_8051(class_1304 equipmentSlot, String name) {
            this.equipmentSlot = equipmentSlot;
            this.name = name;
        }

        public class_1304 method_48399() {
            return this.equipmentSlot;
        }
    }
}
