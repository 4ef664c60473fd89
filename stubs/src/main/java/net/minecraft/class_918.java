// Stand-in for Minecraft 1.20.1 ItemRenderer (intermediary class_918).
package net.minecraft;

import java.util.*;

public class class_918 {
    private final class_763 field_4732;
    private final class_756 field_27758;

    public class_918(class_756 builtinModelItemRenderer) {
        this.field_4732 = new class_763();
        this.field_27758 = builtinModelItemRenderer;
    }

    public void method_23178(class_1799 stack, class_811 renderMode, int light, int overlay, class_4587 matrices, class_4597 vertexConsumers, class_1937 world, int seed) {
        if (stack.method_7960())
            return;
        matrices.method_22903();
        // Every item goes to the built-in renderer; Minecraft renders baked models for most items.
        this.field_27758.method_3166(stack, renderMode, matrices, vertexConsumers, light, overlay);
        matrices.method_22909();
    }
}
