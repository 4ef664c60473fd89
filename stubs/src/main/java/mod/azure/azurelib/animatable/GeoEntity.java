// Stand-in for AzureLib's GeoEntity.
package mod.azure.azurelib.animatable;

import mod.azure.azurelib.core.animatable.GeoAnimatable;
import net.minecraft.class_1297;

public interface GeoEntity extends GeoAnimatable {
    /**
     * Triggers locally; AzureLib sends server-side calls to clients.
     */
    default void triggerAnim(String controllerName, String animName) {
        class_1297 entity = (class_1297) this;
        if (controllerName == null)
            getAnimatableInstanceCache().getManagerForId(entity.method_5628()).tryTriggerAnimation(animName);
        else
            getAnimatableInstanceCache().getManagerForId(entity.method_5628()).tryTriggerAnimation(controllerName, animName);
    }
}
