// Stand-in for Minecraft 1.20.1 VillagerProfession (intermediary class_3852).
package net.minecraft;

public final class class_3852 {
    public static final class_3852 field_17055 = register("cleric");

    private final String id;

    private class_3852(String id) {
        this.id = id;
    }

    private static class_3852 register(String id) {
        return class_2378.method_10230(class_7923.field_41195, class_2960.method_43902("minecraft", id), new class_3852(id));
    }

    @Override
    public String toString() {
        return this.id;
    }
}
