// Stand-in for AzureLib's GeoArmorRenderer.
package mod.azure.azurelib.renderer;

import java.util.List;

import mod.azure.azurelib.animatable.GeoItem;
import mod.azure.azurelib.model.GeoModel;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_572;

public class GeoArmorRenderer<T extends class_1792 & GeoItem> extends class_572<class_1309> implements GeoRenderer<T> {
    protected final GeoModel<T> model;
    protected T animatable;
    protected class_572<?> baseModel;
    private List<class_2960> renderedResources = List.of();

    public GeoArmorRenderer(GeoModel<T> model) {
        super(class_572.standInRoot());
        this.model = model;
    }

    @Override
    public GeoModel<T> getGeoModel() {
        return this.model;
    }

    @SuppressWarnings("unchecked")
    public void prepForRender(class_1297 entity, class_1799 stack, class_1304 slot, class_572<?> baseModel) {
        if (entity == null || slot == null || baseModel == null)
            return;
        // Keeps only the base model and item here; AzureLib also records the entity, stack and
        // slot.
        this.baseModel = baseModel;
        this.animatable = (T) stack.method_7909();
    }
}
