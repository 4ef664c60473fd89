// Stand-in for Minecraft 1.20.1 SwordItem (intermediary class_1829).
package net.minecraft;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

/**
 * Unlike Minecraft's SwordItem, this stub does not override cobweb mining speed or suitability,
 * nor the durability lost when breaking blocks.
 */
public class class_1829 extends class_1831 implements class_5150 {
    private final float field_8920;
    private final Multimap<class_1320, class_1322> field_23742;

    public class_1829(class_1832 toolMaterial, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(toolMaterial, settings);
        this.field_8920 = (float) attackDamage + toolMaterial.method_8028();
        ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
        builder.put(class_5134.field_23721, new class_1322(field_8006, "Weapon modifier", (double) this.field_8920, class_1322.class_1323.field_6328));
        builder.put(class_5134.field_23723, new class_1322(field_8001, "Weapon modifier", (double) attackSpeed, class_1322.class_1323.field_6328));
        this.field_23742 = builder.build();
    }

    @Override
    public boolean method_7885(class_2680 state, class_1937 world, class_2338 pos, class_1657 miner) {
        return !miner.method_7337();
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        stack.method_7956(1, attacker, e -> e.method_20235(class_1304.field_6173));
        return true;
    }

    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        return slot == class_1304.field_6173 ? this.field_23742 : super.method_7844(slot);
    }
}
