// Stand-in for Minecraft 1.20.1 BuiltinModelItemRenderer (intermediary class_756).
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;

public class class_756 {
    public class_756() {
    }

    public void method_3166(class_1799 stack, class_811 mode, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        // Minecraft's own built-ins, such as shields and chests, draw nothing here.
        BuiltinItemRendererRegistry.DynamicItemRenderer renderer = BuiltinItemRendererRegistry.INSTANCE.get(stack.method_7909());
        if (renderer != null)
            renderer.render(stack, mode, matrices, vertexConsumers, light, overlay);
    }
}
