// Stand-in for AzureLib's GeoItem.
package mod.azure.azurelib.animatable;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Supplier;

import mod.azure.azurelib.core.animatable.GeoAnimatable;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_2487;

public interface GeoItem extends GeoAnimatable {
    String ID_NBT_KEY = "AzureLibID";

    static long getId(class_1799 stack) {
        class_2487 tag = stack == null ? null : stack.method_7969();
        if (tag == null || !tag.method_10573(ID_NBT_KEY, 99))
            return Long.MAX_VALUE;
        return tag.method_10537(ID_NBT_KEY);
    }

    static Supplier<Object> makeRenderer(GeoItem item) {
        AtomicReference<Object> renderProvider = new AtomicReference<>();
        item.createRenderer(renderProvider::set);
        return renderProvider::get;
    }

    void createRenderer(Consumer<Object> consumer);

    Supplier<Object> getRenderProvider();

    default void triggerAnim(class_1297 relatedEntity, long instanceId, String controllerName, String animName) {
        if (controllerName == null)
            getAnimatableInstanceCache().getManagerForId(instanceId).tryTriggerAnimation(animName);
        else
            getAnimatableInstanceCache().getManagerForId(instanceId).tryTriggerAnimation(controllerName, animName);
    }

    default boolean isPerspectiveAware() {
        return false;
    }
}
