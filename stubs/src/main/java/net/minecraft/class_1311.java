// Stand-in for Minecraft 1.20.1 SpawnGroup (intermediary class_1311).
package net.minecraft;

/**
 * Minecraft also has ambient and water groups, missing here.
 */
public enum class_1311 {
    field_6302("monster", 70, false, false, 128),
    field_6294("creature", 10, true, true, 128),
    field_17715("misc", -1, true, true, 128);

    private final String name;
    private final int capacity;
    private final boolean peaceful;
    private final boolean rare;
    private final int despawnStartRange;

    class_1311(String name, int capacity, boolean peaceful, boolean rare, int immediateDespawnRange) {
        this.name = name;
        this.capacity = capacity;
        this.peaceful = peaceful;
        this.rare = rare;
        this.despawnStartRange = immediateDespawnRange;
    }

    public boolean method_6136() { return this.peaceful; }
}
