// Stand-in for Minecraft 1.20.1 ServerPlayerInteractionManager (intermediary class_3225).
package net.minecraft;

public class class_3225 {
    protected final class_3222 field_14008;

    public class_3225(class_3222 player) {
        this.field_14008 = player;
    }

}
