// Stand-in for AzureLib's GeoBlockRenderer.
package mod.azure.azurelib.renderer;

import java.util.List;

import mod.azure.azurelib.core.animatable.GeoAnimatable;
import mod.azure.azurelib.core.animation.AnimationState;
import mod.azure.azurelib.model.GeoModel;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_7833;
import net.minecraft.class_827;

public class GeoBlockRenderer<T extends class_2586 & GeoAnimatable> implements class_827<T>, GeoRenderer<T> {
    protected final GeoModel<T> model;
    protected T animatable;
    private List<class_2960> renderedResources = List.of();

    public GeoBlockRenderer(GeoModel<T> model) {
        this.model = model;
    }

    @Override
    public GeoModel<T> getGeoModel() {
        return this.model;
    }

    public long getInstanceId(T animatable) {
        return animatable.method_11016().method_10063();
    }

    /**
     * Only runs animations and records resources here; nothing is drawn, and the buffers, light
     * and overlay go unused, whereas AzureLib renders the baked model.
     */
    @Override
    public void method_3569(T animatable, float partialTick, class_4587 poseStack, class_4597 bufferSource, int packedLight, int packedOverlay) {
        this.animatable = animatable;
        poseStack.method_22903();
        poseStack.method_22904(0.5, 0, 0.5);
        rotateBlock(getFacing(animatable), poseStack);
        AnimationState<T> animationState = new AnimationState<>(animatable, 0, 0, partialTick, false);
        this.model.handleAnimations(animatable, getInstanceId(animatable), animationState);
        this.renderedResources = resourcesOf(animatable);
        poseStack.method_22909();
    }

    protected void rotateBlock(class_2350 facing, class_4587 poseStack) {
        switch (facing) {
            case field_11035 -> poseStack.method_22907(class_7833.field_40716.rotationDegrees(180));
            case field_11039 -> poseStack.method_22907(class_7833.field_40716.rotationDegrees(90));
            case field_11034 -> poseStack.method_22907(class_7833.field_40716.rotationDegrees(270));
            default -> {
            }
        }
    }

    protected class_2350 getFacing(T block) {
        class_2680 state = block.method_11010();
        if (state == null)
            return class_2350.field_11043;
        return state.method_28500(class_2383.field_11177).orElse(class_2350.field_11043);
    }

    public List<class_2960> getRenderedResources() {
        return this.renderedResources;
    }
}
