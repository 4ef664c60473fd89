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

    public void reloadRenderers() {
        this.field_4696.clear();
        this.field_4687 = null;
    }
}
