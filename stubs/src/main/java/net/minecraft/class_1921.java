// Stand-in for Minecraft 1.20.1 RenderLayer (intermediary class_1921).
package net.minecraft;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds only a name and texture; Minecraft's RenderLayer also fixes vertex format, draw mode and
 * render phases.
 */
public class class_1921 extends class_4668 {
    private static final class_1921 SOLID = new class_1921("solid", null);
    private static final class_1921 CUTOUT_MIPPED = new class_1921("cutout_mipped", null);
    private static final class_1921 CUTOUT = new class_1921("cutout", null);
    private static final class_1921 TRANSLUCENT = new class_1921("translucent", null);
    private static final Map<class_2960, class_1921> ENTITY_CUTOUT_NO_CULL = new ConcurrentHashMap<>();
    private final class_2960 texture;

    public class_1921(String name, class_2960 texture) {
        super(name);
        this.texture = texture;
    }

    public static class_1921 method_23581() {
        return CUTOUT;
    }

    public static class_1921 method_23578(class_2960 texture) {
        return ENTITY_CUTOUT_NO_CULL.computeIfAbsent(texture, id -> new class_1921("entity_cutout_no_cull", id));
    }

    public class_2960 getTexture() {
        return this.texture;
    }
}
