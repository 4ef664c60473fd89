// Stand-in for Minecraft 1.20.1 VillagerData (intermediary class_3850).
package net.minecraft;

public class class_3850 {
    private static final int[] field_18554 = new int[]{0, 10, 70, 150, 250};
    private static final int MIN_LEVEL = 1;
    private static final int MAX_LEVEL = 5;
    private final class_3852 field_17162;
    private final int field_17163;

    /**
     * Takes no villager type, unlike the game's constructor.
     */
    public class_3850(class_3852 profession, int level) {
        this.field_17162 = profession;
        this.field_17163 = Math.max(1, level);
    }

    public static int method_19194(int level) {
        return method_19196(level) ? field_18554[level - 1] : 0;
    }

    public static int method_19195(int level) {
        return method_19196(level) ? field_18554[level] : 0;
    }

    public static boolean method_19196(int level) {
        return level >= MIN_LEVEL && level < MAX_LEVEL;
    }
}
