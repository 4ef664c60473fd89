// Stand-in for Minecraft 1.20.1 PlantBlock (intermediary class_2261).
package net.minecraft;

/**
 * Adds nothing here; Minecraft's PlantBlock checks the block below.
 */
public class class_2261 extends class_2248 {
    protected class_2261(class_4970.class_2251 settings) {
        super(settings);
    }
}
