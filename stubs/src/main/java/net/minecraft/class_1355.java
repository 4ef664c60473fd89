// Stand-in for Minecraft 1.20.1 GoalSelector (intermediary class_1355).
package net.minecraft;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Predicate;

public class class_1355 {
    private final Set<class_4135> field_6461 = new LinkedHashSet<>();

    public class_1355() {
    }

    public void method_6277(int priority, class_1352 goal) {
        this.field_6461.add(new class_4135(priority, goal));
    }
}
