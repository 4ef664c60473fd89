// Stand-in for Minecraft 1.20.1 ItemCooldownManager (intermediary class_1796).
package net.minecraft;

import java.util.*;

public class class_1796 {
    private final Map<class_1792, int[]> field_8024 = new HashMap<>();
    private int field_8025;

    public boolean method_7904(class_1792 item) { return this.method_7905(item, 0.0F) > 0.0F; }

    public float method_7905(class_1792 item, float tickDelta) {
        int[] entry = this.field_8024.get(item);
        if (entry == null) return 0.0F;
        float total = entry[1] - entry[0];
        float left = entry[1] - (this.field_8025 + tickDelta);
        return Math.max(0.0F, Math.min(1.0F, left / total));
    }

    public void method_7903() {
        this.field_8025++;
        for (Iterator<Map.Entry<class_1792, int[]>> it = this.field_8024.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<class_1792, int[]> entry = it.next();
            if (entry.getValue()[1] <= this.field_8025) {
                it.remove();
                this.method_7901(entry.getKey());
            }
        }
    }

    public void method_7906(class_1792 item, int duration) {
        this.field_8024.put(item, new int[]{this.field_8025, this.field_8025 + duration});
        this.method_7902(item, duration);
    }

    public void method_7900(class_1792 item) {
        if (this.field_8024.remove(item) != null) this.method_7901(item);
    }

    protected void method_7902(class_1792 item, int duration) { }

    protected void method_7901(class_1792 item) { }
}
