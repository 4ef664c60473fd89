// Stand-in for Minecraft 1.20.1 RenderPhase (intermediary class_4668).
package net.minecraft;

public abstract class class_4668 {
    protected final String field_21363;

    public class_4668(String name) {
        this.field_21363 = name;
    }

    @Override
    public String toString() {
        return this.field_21363;
    }
}
