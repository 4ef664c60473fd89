// Stand-in for Minecraft 1.20.1 Difficulty (intermediary class_1267).
package net.minecraft;

public enum class_1267 {
    field_5801(0, "peaceful"),
    field_5805(1, "easy"),
    field_5802(2, "normal"),
    field_5807(3, "hard");

    private final int id;
    private final String name;

    class_1267(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int method_5461() {
        return this.id;
    }
}
