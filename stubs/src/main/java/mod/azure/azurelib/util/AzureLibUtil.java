// Stand-in for AzureLib's AzureLibUtil: makes the instance cache of an animatable.
package mod.azure.azurelib.util;

import mod.azure.azurelib.core.animatable.GeoAnimatable;
import mod.azure.azurelib.core.animatable.instance.*;
import net.minecraft.class_1297;
import net.minecraft.class_2586;

public final class AzureLibUtil {
    private AzureLibUtil() {
    }

    public static AnimatableInstanceCache createInstanceCache(GeoAnimatable animatable) {
        AnimatableInstanceCache cache = animatable.animatableCacheOverride();
        return cache != null ? cache : createInstanceCache(animatable, !(animatable instanceof class_1297) && !(animatable instanceof class_2586));
    }

    public static AnimatableInstanceCache createInstanceCache(GeoAnimatable animatable, boolean singletonObject) {
        AnimatableInstanceCache cache = animatable.animatableCacheOverride();
        if (cache != null)
            return cache;
        return singletonObject ? new SingletonAnimatableInstanceCache(animatable) : new InstancedAnimatableInstanceCache(animatable);
    }
}
