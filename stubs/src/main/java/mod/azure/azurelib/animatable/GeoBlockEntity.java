// Stand-in for AzureLib's GeoBlockEntity.
package mod.azure.azurelib.animatable;

import mod.azure.azurelib.core.animatable.GeoAnimatable;
import net.minecraft.class_2586;

public interface GeoBlockEntity extends GeoAnimatable {
    default void triggerAnim(String controllerName, String animName) {
        if (controllerName == null)
            getAnimatableInstanceCache().getManagerForId(0).tryTriggerAnimation(animName);
        else
            getAnimatableInstanceCache().getManagerForId(0).tryTriggerAnimation(controllerName, animName);
    }

    @Override
    default double getTick(Object blockEntity) {
        class_2586 be = (class_2586) blockEntity;
        return be.method_10997() == null ? 0 : be.method_10997().method_8510();
    }
}
