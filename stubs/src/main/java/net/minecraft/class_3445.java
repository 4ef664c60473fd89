// Stand-in for Minecraft 1.20.1 Stat (intermediary class_3445).
package net.minecraft;

public class class_3445<T> {
    private final class_3448<T> field_15323;
    private final T field_15324;

    protected class_3445(class_3448<T> type, T value) {
        this.field_15323 = type;
        this.field_15324 = value;
    }

    @Override
    public String toString() {
        return "Stat{type=" + this.field_15323 + ", value=" + this.field_15324 + "}";
    }
}
