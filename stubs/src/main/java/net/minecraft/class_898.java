// Stand-in for Minecraft 1.20.1 EntityRenderDispatcher (intermediary class_898).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

public class class_898 {
    private final Map<class_1299<?>, class_897<?>> field_4696 = new HashMap<>();
    private Map<String, class_897<? extends class_1657>> field_4687;
    public final class_918 field_27759;
    private final class_327 field_4689;
    public class_898(class_918 itemRenderer, class_327 textRenderer) {
        this.field_27759 = itemRenderer;
        this.field_4689 = textRenderer;
    }

    private class_5617.class_5618 context() {
        return new class_5617.class_5618(this, this.field_27759, this.field_4689);
    }

    @SuppressWarnings("unchecked")
    public <E extends class_1297> class_897<? super E> method_3953(E entity) {
        if (entity instanceof class_742) {
            if (this.field_4687 == null) {
                this.field_4687 = new HashMap<>();
                for (String m : new String[]{"default", "slim"}) {
                    class_1007 r = new class_1007(context(), m.equals("slim"));
                    EntityRendererRegistry.addFeatureRenderers(class_1299.field_6097, r, context());
                    this.field_4687.put(m, r);
                }
            }
            // Always the default renderer; Minecraft returns the slim one for players whose skin
            // model is slim.
            return (class_897<? super E>) this.field_4687.get("default");
        }
        return (class_897<? super E>) this.field_4696.computeIfAbsent(entity.method_5864(), t -> EntityRendererRegistry.createRenderer(t, context()));
    }
}
