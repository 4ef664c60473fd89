// Stand-in for Minecraft 1.20.1 ScreenHandlerType (intermediary class_3917).
package net.minecraft;

public class class_3917<T extends class_1703> {
    private final class_3917.class_3918<T> field_17344;

    private static <T extends class_1703> class_3917<T> register(String id, class_3917.class_3918<T> factory) {
        return class_2378.method_10230(class_7923.field_41187, class_2960.method_43902("minecraft", id), new class_3917<>(factory));
    }

    /**
     * Takes no required feature flags, unlike the game's constructor.
     */
    public class_3917(class_3917.class_3918<T> factory) {
        this.field_17344 = factory;
    }

    public T method_17434(int syncId, class_1661 playerInventory) {
        return this.field_17344.create(syncId, playerInventory);
    }

    public interface class_3918<T extends class_1703> {
        T create(int syncId, class_1661 playerInventory);
    }
}
