// Stand-in for Minecraft 1.20.1 HeightLimitView (intermediary class_5539).
package net.minecraft;

public interface class_5539 {
    int method_31605();

    int method_31607();
}
