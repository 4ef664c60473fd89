// Stand-in for AzureLib's GeoBlockEntity.
package mod.azure.azurelib.animatable;

import mod.azure.azurelib.core.animatable.GeoAnimatable;

public interface GeoBlockEntity extends GeoAnimatable {
    /**
     * Triggers locally; AzureLib sends server-side calls to clients.
     */
    default void triggerAnim(String controllerName, String animName) {
        if (controllerName == null)
            getAnimatableInstanceCache().getManagerForId(0).tryTriggerAnimation(animName);
        else
            getAnimatableInstanceCache().getManagerForId(0).tryTriggerAnimation(controllerName, animName);
    }
}
