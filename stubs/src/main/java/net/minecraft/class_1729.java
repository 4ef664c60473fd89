// Stand-in for Minecraft 1.20.1 AbstractRecipeScreenHandler (intermediary class_1729).
package net.minecraft;

public abstract class class_1729<C extends class_1263> extends class_1703 {
    public class_1729(class_3917<?> type, int syncId) {
        super(type, syncId);
    }
}
