// Stand-in for Minecraft 1.20.1 AbstractInventoryScreen (intermediary class_485).
package net.minecraft;

public abstract class class_485<T extends class_1703> extends class_465<T> {
    public class_485(T screenHandler, class_1661 playerInventory, class_2561 text) {
        super(screenHandler, playerInventory, text);
    }
}
