// Stand-in for AzureLib's GeoArmorRenderer.
package mod.azure.azurelib.renderer;

import java.util.List;

import mod.azure.azurelib.animatable.GeoItem;
import mod.azure.azurelib.core.animation.AnimationState;
import mod.azure.azurelib.model.GeoModel;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_572;

public class GeoArmorRenderer<T extends class_1792 & GeoItem> extends class_572<class_1309> implements GeoRenderer<T> {
    protected final GeoModel<T> model;
    protected T animatable;
    protected class_1297 currentEntity;
    protected class_1799 currentStack;
    protected class_1304 currentSlot;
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

    @Override
    public T getAnimatable() {
        return this.animatable;
    }

    @Override
    public long getInstanceId(T animatable) {
        return GeoItem.getId(this.currentStack);
    }

    public class_1297 getCurrentEntity() {
        return this.currentEntity;
    }

    public class_1799 getCurrentStack() {
        return this.currentStack;
    }

    public class_1304 getCurrentSlot() {
        return this.currentSlot;
    }

    @SuppressWarnings("unchecked")
    public void prepForRender(class_1297 entity, class_1799 stack, class_1304 slot, class_572<?> baseModel) {
        if (entity == null || slot == null || baseModel == null)
            return;
        this.baseModel = baseModel;
        this.currentEntity = entity;
        this.currentStack = stack;
        this.animatable = (T) stack.method_7909();
        this.currentSlot = slot;
    }

    @Override
    public void method_2828(class_4587 poseStack, class_4588 buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        if (this.animatable == null)
            return;
        poseStack.method_22903();
        AnimationState<T> animationState = new AnimationState<>(this.animatable, 0, 0, 0, false);
        this.model.handleAnimations(this.animatable, getInstanceId(this.animatable), animationState);
        this.renderedResources = resourcesOf(this.animatable);
        poseStack.method_22909();
    }

    public List<class_2960> getRenderedResources() {
        return this.renderedResources;
    }
}
