// Stand-in for Minecraft 1.20.1 ChunkGenerator (intermediary class_2794).
package net.minecraft;

public abstract class class_2794 {
    public abstract int method_12104();

    public abstract int method_33730();
}
