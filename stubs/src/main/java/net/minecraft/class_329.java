// Stand-in for Minecraft 1.20.1 InGameHud (intermediary class_329).
package net.minecraft;

public class class_329 {
    private final class_310 field_2035;
    private final class_918 field_2024;
    private final class_359 field_2027;

    public class_329(class_310 client, class_918 itemRenderer) {
        this.field_2035 = client;
        this.field_2024 = itemRenderer;
        this.field_2027 = new class_359(client);
    }
}
