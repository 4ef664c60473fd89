// Stand-in for Fabric API's EntityRendererRegistry.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.*;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_3887;
import net.minecraft.class_5617;
import net.minecraft.class_583;
import net.minecraft.class_897;
import net.minecraft.class_922;

public final class EntityRendererRegistry {
    private static final Map<class_1299<?>, class_5617<?>> FACTORIES = Collections.synchronizedMap(new LinkedHashMap<>());

    private EntityRendererRegistry() {
    }

    public static <E extends class_1297> void register(class_1299<? extends E> entityType, class_5617<E> entityRendererFactory) {
        FACTORIES.put(entityType, entityRendererFactory);
    }

    @SuppressWarnings("unchecked")
    public static <E extends class_1297> class_897<E> createRenderer(class_1299<E> entityType, class_5617.class_5618 context) {
        class_5617<E> factory = (class_5617<E>) FACTORIES.get(entityType);
        if (factory == null) return null;
        class_897<E> renderer = factory.create(context);
        if (renderer instanceof class_922<?, ?> living) {
            addFeatureRenderers((class_1299<? extends class_1309>) entityType, living, context);
        }
        return renderer;
    }

    public static List<class_3887<?, ?>> addFeatureRenderers(class_1299<? extends class_1309> entityType, class_922<?, ?> renderer,
                                                            class_5617.class_5618 context) {
        List<class_3887<?, ?>> added = new ArrayList<>();
        LivingEntityFeatureRendererRegistrationCallback.EVENT.invoker().registerRenderers(entityType, renderer, new LivingEntityFeatureRendererRegistrationCallback.RegistrationHelper() {
            @Override
            public <T extends class_1309> void register(class_3887<T, ? extends class_583<T>> featureRenderer) {
                addFeature(renderer, featureRenderer);
                added.add(featureRenderer);
            }
        }, context);
        return added;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void addFeature(class_922<?, ?> renderer, class_3887<?, ?> feature) {
        ((class_922) renderer).method_4046(feature);
    }
}
