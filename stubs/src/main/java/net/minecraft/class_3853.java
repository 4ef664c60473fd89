// Stand-in for Minecraft 1.20.1 TradeOffers (intermediary class_3853).
package net.minecraft;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import java.util.HashMap;
import java.util.Map;
import org.jetbrains.annotations.Nullable;

public class class_3853 {
    /**
     * Starts empty, unlike Minecraft, which fills each profession's trades at class load.
     */
    public static final Map<class_3852, Int2ObjectMap<class_3853.class_1652[]>> field_17067 = new HashMap<>();

    public interface class_1652 {
        @Nullable
        class_1914 method_7246(class_1297 entity, class_5819 random);
    }

    public static class class_4165 implements class_3853.class_1652 {
        private final class_1799 field_18583;
        private final int field_18584;
        private final int field_18585;
        private final int field_18586;
        private final int field_18587;
        private final float field_18588;

        public class_4165(class_2248 block, int price, int count, int maxUses, int experience) {
            this(new class_1799(block), price, count, maxUses, experience);
        }

        public class_4165(class_1792 item, int price, int count, int experience) {
            this(new class_1799(item), price, count, 12, experience);
        }

        public class_4165(class_1792 item, int price, int count, int maxUses, int experience) {
            this(new class_1799(item), price, count, maxUses, experience);
        }

        public class_4165(class_1799 stack, int price, int count, int maxUses, int experience) {
            this(stack, price, count, maxUses, experience, 0.05F);
        }

        public class_4165(class_1799 stack, int price, int count, int maxUses, int experience, float multiplier) {
            this.field_18583 = stack;
            this.field_18584 = price;
            this.field_18585 = count;
            this.field_18586 = maxUses;
            this.field_18587 = experience;
            this.field_18588 = multiplier;
        }

        @Override
        public class_1914 method_7246(class_1297 entity, class_5819 random) {
            return new class_1914(new class_1799(class_1802.field_8687, this.field_18584),
                    new class_1799(this.field_18583.method_7909(), this.field_18585), this.field_18586, this.field_18587, this.field_18588);
        }
    }
}
