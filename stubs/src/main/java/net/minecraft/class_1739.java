// Stand-in for Minecraft 1.20.1 AirBlockItem (intermediary class_1739).
package net.minecraft;

public class class_1739 extends class_1792 {
    private final class_2248 field_7904;

    public class_1739(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.field_7904 = block;
    }

    @Override
    public String method_7876() {
        class_2960 id = class_7923.field_41175.method_10221(this.field_7904);
        return id == null ? super.method_7876() : "block." + id.method_12836() + "." + id.method_12832();
    }
}
