// Stand-in for Minecraft 1.20.1 Item (intermediary class_1792).
package net.minecraft;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.*;
import org.jetbrains.annotations.Nullable;

public class class_1792 implements class_1935 {
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();
    protected static final UUID field_8006 = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    protected static final UUID field_8001 = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");

    private final class_1814 field_8009;
    private final int field_8013;
    private final int field_8012;
    private final boolean field_21979;
    @Nullable
    private final class_1792 field_8016;
    @Nullable
    private final class_4174 field_18672;
    @Nullable
    private String field_8014;

    /**
     * The features set through method_45434 stay in the settings and are never read here, while
     * Minecraft's item keeps them as its required features.
     */
    public class_1792(class_1792.class_1793 settings) {
        this.field_8009 = settings.field_8019;
        this.field_8016 = settings.field_8016;
        this.field_8012 = settings.field_8020;
        this.field_8013 = settings.field_8018;
        this.field_18672 = settings.field_18674;
        this.field_21979 = settings.field_21980;
    }

    public static class_1792 method_7867(class_2248 block) {
        return field_8003.getOrDefault(block, class_1802.field_8162);
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // Food is always started here, while Minecraft first checks whether the player can eat,
        // and fails if the player is not hungry and the food is not always edible.
        if (this.method_19263()) {
            user.method_6019(hand);
            return class_1271.method_22428(stack);
        }
        return class_1271.method_22430(stack);
    }

    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        return class_1269.field_5811;
    }

    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
    }

    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
    }

    public void method_7843(class_1799 stack, class_1937 world, class_1657 player) {
    }

    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        return false;
    }

    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        return false;
    }

    public boolean method_7885(class_2680 state, class_1937 world, class_2338 pos, class_1657 miner) {
        return true;
    }

    public boolean method_7856(class_2680 state) {
        return false;
    }

    public int method_7881(class_1799 stack) {
        if (this.method_19263()) {
            return this.field_18672.method_19234() ? 16 : 32;
        }
        return 0;
    }

    public class_1839 method_7853(class_1799 stack) {
        return this.method_19263() ? class_1839.field_8950 : class_1839.field_8952;
    }

    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
    }

    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
    }

    public boolean method_7886(class_1799 stack) {
        return stack.method_7942();
    }

    public boolean method_7870(class_1799 stack) {
        return this.method_7882() == 1 && this.method_7846();
    }

    public int method_7837() {
        return 0;
    }

    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        return false;
    }

    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        return ImmutableMultimap.of();
    }

    public Multimap<class_1320, class_1322> getAttributeModifiers(class_1799 stack, class_1304 slot) {
        return this.method_7844(slot);
    }

    public int method_31571(class_1799 stack) {
        float f = Math.max(0.0F, ((float) this.field_8012 - (float) stack.method_7919()) / (float) this.field_8012);
        return java.awt.Color.HSBtoRGB(f / 3.0F, 1.0F, 1.0F) & 0xFFFFFF;
    }

    public class_2561 method_7864(class_1799 stack) {
        return class_2561.method_43471(this.method_7866(stack));
    }

    protected String method_7869() {
        if (this.field_8014 == null) {
            class_2960 id = class_7923.field_41178.method_10221(this);
            // A missing registry id gives "item.unregistered" here, while Minecraft's key helper
            // gives "item.unregistered_sadface".
            this.field_8014 = id == null ? "item.unregistered" : "item." + id.method_12836() + "." + id.method_12832().replace('/', '.');
        }
        return this.field_8014;
    }

    public String method_7876() {
        return this.method_7869();
    }

    public String method_7866(class_1799 stack) {
        return this.method_7876();
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    public final int method_7882() {
        return this.field_8013;
    }

    public final int method_7841() {
        return this.field_8012;
    }

    public boolean method_7846() {
        return this.field_8012 > 0;
    }

    public boolean method_19263() {
        return this.field_18672 != null;
    }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return id == null ? "unregistered_item" : id.method_12832();
    }

    public static class class_1793 {
        int field_8018 = 64;
        int field_8020;
        @Nullable
        class_1792 field_8016;
        class_1814 field_8019 = class_1814.field_8906;
        @Nullable
        class_4174 field_18674;
        boolean field_21980;
        class_7696[] field_41386 = new class_7696[0];

        public class_1793() {
        }

        public class_1792.class_1793 method_19265(class_4174 foodComponent) {
            this.field_18674 = foodComponent;
            return this;
        }

        public class_1792.class_1793 method_7889(int maxCount) {
            if (this.field_8020 > 0) {
                throw new RuntimeException("Unable to have damage AND stack.");
            }
            this.field_8018 = maxCount;
            return this;
        }

        public class_1792.class_1793 method_7898(int maxDamage) {
            return this.field_8020 == 0 ? this.method_7895(maxDamage) : this;
        }

        public class_1792.class_1793 method_7895(int maxDamage) {
            this.field_8020 = maxDamage;
            this.field_8018 = 1;
            return this;
        }

        public class_1792.class_1793 method_7896(class_1792 recipeRemainder) {
            this.field_8016 = recipeRemainder;
            return this;
        }

        public class_1792.class_1793 method_7894(class_1814 rarity) {
            this.field_8019 = rarity;
            return this;
        }

        public class_1792.class_1793 method_24359() {
            this.field_21980 = true;
            return this;
        }

        public class_1792.class_1793 method_45434(class_7696... features) {
            this.field_41386 = features;
            return this;
        }
    }
}
