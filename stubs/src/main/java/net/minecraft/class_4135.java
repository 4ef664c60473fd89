// Stand-in for Minecraft 1.20.1 PrioritizedGoal (intermediary class_4135).
package net.minecraft;

import java.util.EnumSet;

public class class_4135 extends class_1352 {
    private final class_1352 field_18416;
    private final int field_18417;

    public class_4135(int priority, class_1352 goal) {
        this.field_18417 = priority;
        this.field_18416 = goal;
    }

    /**
     * Forwards only the controls call to the wrapped goal, while the game's wrapper also forwards
     * start, stop, tick and the other goal calls.
     */
    @Override public void method_6265(EnumSet<class_1352.class_4134> controls) { this.field_18416.method_6265(controls); }

    public class_1352 method_19058() { return this.field_18416; }

    @Override
    public boolean equals(Object o) {
        return this == o || o != null && this.getClass() == o.getClass() && this.field_18416.equals(((class_4135) o).field_18416);
    }

    @Override
    public int hashCode() { return this.field_18416.hashCode(); }
}
