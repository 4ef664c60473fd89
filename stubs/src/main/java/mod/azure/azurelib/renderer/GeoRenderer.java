// Stand-in for AzureLib's GeoRenderer.
package mod.azure.azurelib.renderer;

import java.util.List;

import mod.azure.azurelib.core.animatable.GeoAnimatable;
import mod.azure.azurelib.model.GeoModel;
import net.minecraft.class_2960;

public interface GeoRenderer<T extends GeoAnimatable> {
    GeoModel<T> getGeoModel();

    default List<class_2960> resourcesOf(T animatable) {
        GeoModel<T> model = getGeoModel();
        return List.of(model.getModelResource(animatable), model.getTextureResource(animatable), model.getAnimationResource(animatable));
    }
}
