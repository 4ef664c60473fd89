// Stand-in for Minecraft 1.20.1 MiningToolItem (intermediary class_1766).
package net.minecraft;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

public class class_1766 extends class_1831 implements class_5150 {
    private final class_6862<class_2248> field_7940;
    protected final float field_7941;
    private final float field_7939;
    private final Multimap<class_1320, class_1322> field_7942;

    public class_1766(float attackDamage, float attackSpeed, class_1832 material, class_6862<class_2248> effectiveBlocks, class_1792.class_1793 settings) {
        super(material, settings);
        this.field_7940 = effectiveBlocks;
        this.field_7941 = material.method_8027();
        this.field_7939 = attackDamage + material.method_8028();
        ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
        builder.put(class_5134.field_23721, new class_1322(field_8006, "Tool modifier", (double) this.field_7939, class_1322.class_1323.field_6328));
        builder.put(class_5134.field_23723, new class_1322(field_8001, "Tool modifier", (double) attackSpeed, class_1322.class_1323.field_6328));
        this.field_7942 = builder.build();
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        stack.method_7956(2, attacker, e -> e.method_20235(class_1304.field_6173));
        return true;
    }

    @Override
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        if (!world.field_9236 && state.method_26214(world, pos) != 0.0F) {
            stack.method_7956(1, miner, e -> e.method_20235(class_1304.field_6173));
        }
        return true;
    }

    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        return slot == class_1304.field_6173 ? this.field_7942 : super.method_7844(slot);
    }

    @Override
    public boolean method_7856(class_2680 state) {
        // Only the tag is checked here. Minecraft's mining tool in this version also refuses
        // blocks tagged as needing a stone, iron or diamond tool when the material's mining level
        // is too low.
        return state.method_26164(this.field_7940);
    }
}
