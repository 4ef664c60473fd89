// Stand-in for Minecraft 1.20.1 SoundCategory (intermediary class_3419).
package net.minecraft;

public enum class_3419 {
    field_15250("master"),
    field_15245("block"),
    field_15254("neutral"),
    field_15248("player")    ;

    private final String name;

    class_3419(String name) {
        this.name = name;
    }
}
