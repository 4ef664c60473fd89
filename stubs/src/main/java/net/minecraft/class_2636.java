// Stand-in for Minecraft 1.20.1 MobSpawnerBlockEntity (intermediary class_2636).
package net.minecraft;

public class class_2636 extends class_2586 {
    public class_2636(class_2338 pos, class_2680 state) {
        super(class_2591.field_11889, pos, state);
    }
}
