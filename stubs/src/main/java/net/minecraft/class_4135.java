// Stand-in for Minecraft 1.20.1 PrioritizedGoal (intermediary class_4135).
package net.minecraft;

import java.util.EnumSet;

public class class_4135 extends class_1352 {
    private final class_1352 field_18416;
    private final int field_18417;
    private boolean field_18418;

    public class_4135(int priority, class_1352 goal) {
        this.field_18417 = priority;
        this.field_18416 = goal;
    }

    @Override public boolean method_6264() { return this.field_18416.method_6264(); }
    @Override public boolean method_6266() { return this.field_18416.method_6266(); }
    @Override public boolean method_6267() { return this.field_18416.method_6267(); }

    @Override
    public void method_6269() {
        if (!this.field_18418) {
            this.field_18418 = true;
            this.field_18416.method_6269();
        }
    }

    @Override
    public void method_6270() {
        if (this.field_18418) {
            this.field_18418 = false;
            this.field_18416.method_6270();
        }
    }

    @Override public void method_6268() { this.field_18416.method_6268(); }
    @Override public void method_6265(EnumSet<class_1352.class_4134> controls) { this.field_18416.method_6265(controls); }
    @Override public EnumSet<class_1352.class_4134> method_6271() { return this.field_18416.method_6271(); }

    public class_1352 method_19058() { return this.field_18416; }

    @Override
    public boolean equals(Object o) {
        return this == o || o != null && this.getClass() == o.getClass() && this.field_18416.equals(((class_4135) o).field_18416);
    }

    @Override
    public int hashCode() { return this.field_18416.hashCode(); }
}
