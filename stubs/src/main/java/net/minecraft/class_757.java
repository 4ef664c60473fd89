// Stand-in for Minecraft 1.20.1 GameRenderer (intermediary class_757).
package net.minecraft;

public class class_757 {
    private static final class_5944 POSITION_TEX_PROGRAM = new class_5944("position_tex");
    private static final class_5944 POSITION_COLOR_PROGRAM = new class_5944("position_color");
    private final class_310 field_4015;

    public class_757(class_310 client) {
        this.field_4015 = client;
    }

    public static class_5944 method_34542() {
        // Fixed here; Minecraft loads it from resources.
        return POSITION_TEX_PROGRAM;
    }
}
