// Stand-in for Minecraft 1.20.1 BlockEntityRenderDispatcher (intermediary class_824).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_824 {
    private final Map<class_2591<?>, class_827<?>> field_4345 = new HashMap<>();
    private final class_327 field_4342;
    private final class_918 itemRenderer;
    private final class_898 entityRenderDispatcher;
    public class_824(class_327 textRenderer, class_918 itemRenderer, class_898 entityRenderDispatcher) {
        this.field_4342 = textRenderer;
        this.itemRenderer = itemRenderer;
        this.entityRenderDispatcher = entityRenderDispatcher;
    }

    @SuppressWarnings("unchecked")
    public <E extends class_2586> class_827<E> method_3550(E blockEntity) {
        class_2591<?> type = blockEntity.method_11017();
        class_827<?> renderer = this.field_4345.get(type);
        // Renderers are made on first request here; Minecraft builds them all when resources
        // reload.
        if (renderer == null) {
            class_5614<?> factory = class_5616.getFactory(type);
            if (factory == null)
                return null;
            renderer = factory.create(new class_5614.class_5615(this, this.itemRenderer, this.entityRenderDispatcher, this.field_4342));
            this.field_4345.put(type, renderer);
        }
        return (class_827<E>) renderer;
    }

    public <E extends class_2586> boolean method_23077(E blockEntity, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        class_827<E> renderer = this.method_3550(blockEntity);
        if (renderer == null)
            return true;
        renderer.method_3569(blockEntity, 0.0f, matrices, vertexConsumers, light, overlay);
        return false;
    }
}
