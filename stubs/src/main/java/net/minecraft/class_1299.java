// Stand-in for Minecraft 1.20.1 EntityType (intermediary class_1299).
package net.minecraft;

import java.util.*;
import org.jetbrains.annotations.Nullable;

public class class_1299<T extends class_1297> {
    /**
     * Only nine entity types are registered here, where Minecraft registers every vanilla type, so
     * lookups of other ids find nothing.
     */
    public static final class_1299<class_1542> field_6052 = register("item", class_1542::new, class_1311.field_17715, 0.25F, 0.25F, true);
    public static final class_1299<class_1541> field_6063 = register("tnt", class_1541::new, class_1311.field_17715, 0.98F, 0.98F, true);
    public static final class_1299<class_1548> field_6046 = register("creeper", class_1548::new, class_1311.field_6302, 0.6F, 1.7F, true);
    public static final class_1299<class_1560> field_6091 = register("enderman", class_1560::new, class_1311.field_6302, 0.6F, 2.9F, true);
    public static final class_1299<class_1452> field_6093 = register("pig", class_1452::new, class_1311.field_6294, 0.9F, 0.9F, true);
    public static final class_1299<class_1613> field_6137 = register("skeleton", class_1613::new, class_1311.field_6302, 0.6F, 1.99F, true);
    public static final class_1299<class_1646> field_6077 = register("villager", class_1646::new, class_1311.field_17715, 0.6F, 1.95F, true);
    public static final class_1299<class_1642> field_6051 = register("zombie", class_1642::new, class_1311.field_6302, 0.6F, 1.95F, true);
    public static final class_1299<class_1657> field_6097 = register("player", (type, world) -> null, class_1311.field_17715, 0.6F, 1.8F, false);

    static {
        class_5132.DEFAULTS.put(field_6046, class_1588.method_26918().method_26866());
        class_5132.DEFAULTS.put(field_6091, class_1588.method_26918().method_26868(class_5134.field_23716, 40.0).method_26868(class_5134.field_23719, 0.3).method_26868(class_5134.field_23721, 7.0).method_26868(class_5134.field_23717, 64.0).method_26866());
        class_5132.DEFAULTS.put(field_6093, class_1308.method_26828().method_26868(class_5134.field_23716, 10.0).method_26868(class_5134.field_23719, 0.25).method_26866());
        class_5132.DEFAULTS.put(field_6137, class_1588.method_26918().method_26868(class_5134.field_23719, 0.25).method_26866());
        class_5132.DEFAULTS.put(field_6077, class_1308.method_26828().method_26868(class_5134.field_23719, 0.5).method_26868(class_5134.field_23717, 48.0).method_26866());
        class_5132.DEFAULTS.put(field_6051, class_1588.method_26918().method_26868(class_5134.field_23717, 35.0).method_26868(class_5134.field_23719, 0.23).method_26868(class_5134.field_23721, 3.0).method_26868(class_5134.field_23724, 2.0).method_26866());
        class_5132.DEFAULTS.put(field_6097, class_1657.method_26956().method_26866());
    }

    private final class_1299.class_4049<T> field_6101;
    private final class_1311 field_6094;
    private final class_4048 field_18070;
    private final boolean field_6056;
    @Nullable private String field_6106;

    /**
     * Takes only factory, group and dimensions and defaults to saveable, while Minecraft's
     * constructor also takes summon, fire-immunity, tracking-range and other settings.
     */
    public class_1299(class_1299.class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions) {
        this(factory, spawnGroup, dimensions, true);
    }

    private class_1299(class_1299.class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions, boolean saveable) {
        this.field_6101 = factory;
        this.field_6094 = spawnGroup;
        this.field_18070 = dimensions;
        this.field_6056 = saveable;
    }

    private static <T extends class_1297> class_1299<T> register(String id, class_1299.class_4049<T> factory, class_1311 group, float width, float height, boolean saveable) {
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_43902("minecraft", id), new class_1299<>(factory, group, class_4048.method_18384(width, height), saveable));
    }

    @Nullable
    public static class_2960 method_5890(class_1299<?> type) {
        return class_7923.field_41177.method_10221(type);
    }

    public static Optional<class_1299<?>> method_5898(String id) {
        class_2960 identifier;
        try {
            identifier = new class_2960(id);
        } catch (RuntimeException e) {
            return Optional.empty();
        }
        return class_7923.field_41177.method_17966(identifier);
    }

    @Nullable
    public T method_5883(class_1937 world) {
        return this.field_6101.create(this, world);
    }

    public class_238 method_17683(double x, double y, double z) {
        float f = this.method_17685() / 2.0F;
        return new class_238(x - f, y, z - f, x + f, y + this.method_17686(), z + f);
    }

    public class_4048 method_18386() { return this.field_18070; }
    public float method_17685() { return this.field_18070.field_18067; }
    public float method_17686() { return this.field_18070.field_18068; }
    public class_1311 method_5891() { return this.field_6094; }
    public boolean method_5893() { return this.field_6056; }
    public String method_5882() {
        if (this.field_6106 == null) {
            class_2960 id = method_5890(this);
            this.field_6106 = id == null ? "entity.unregistered_sadface" : "entity." + id.method_12836() + "." + id.method_12832().replace('/', '.');
        }
        return this.field_6106;
    }

    public boolean method_20210(class_6862<class_1299<?>> tag) { return class_7923.field_41177.method_47983(this).method_40220(tag); }

    @Override
    public String toString() { return this.method_5882(); }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
