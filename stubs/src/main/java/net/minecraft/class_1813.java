// Stand-in for Minecraft 1.20.1 MusicDiscItem (intermediary class_1813).
package net.minecraft;

import java.util.*;
import org.jetbrains.annotations.Nullable;

public class class_1813 extends class_1792 {
    private static final Map<class_3414, class_1813> field_8901 = new HashMap<>();
    private final int field_8902;
    private final class_3414 field_8900;
    private final int field_38867;

    public class_1813(int comparatorOutput, class_3414 sound, class_1792.class_1793 settings, int lengthInSeconds) {
        super(settings);
        this.field_8902 = comparatorOutput;
        this.field_8900 = sound;
        this.field_38867 = lengthInSeconds * 20;
        field_8901.put(this.field_8900, this);
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        // No gray formatting is applied to the line, unlike Minecraft's tooltip.
        tooltip.add(this.method_8011());
    }

    public class_5250 method_8011() {
        return class_2561.method_43471(this.method_7876() + ".desc");
    }
}
