// Stand-in for AzureLib's GeoEntityRenderer.
package mod.azure.azurelib.renderer;

import java.util.List;

import mod.azure.azurelib.core.animatable.GeoAnimatable;
import mod.azure.azurelib.core.animation.AnimationState;
import mod.azure.azurelib.model.GeoModel;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_897;

public class GeoEntityRenderer<T extends class_1297 & GeoAnimatable> extends class_897<T> implements GeoRenderer<T> {
    protected final GeoModel<T> model;
    protected T animatable;
    private List<class_2960> renderedResources = List.of();

    public GeoEntityRenderer(class_5617.class_5618 renderManager, GeoModel<T> model) {
        super(renderManager);
        this.model = model;
    }

    @Override
    public GeoModel<T> getGeoModel() {
        return this.model;
    }

    public long getInstanceId(T animatable) {
        return animatable.method_5628();
    }

    @Override
    public void method_3936(T entity, float entityYaw, float partialTick, class_4587 poseStack, class_4597 bufferSource, int packedLight) {
        this.animatable = entity;
        poseStack.method_22903();
        // Limb swing comes from horizontal movement since the last tick, times 4 and capped at 1
        // (dx 0.03, dz 0.04 gives 0.2, so moving); AzureLib reads the entity's walk animation
        // instead.
        float limbSwingAmount = 0;
        if (entity instanceof class_1309) {
            double dx = entity.method_23317() - entity.field_6014;
            double dz = entity.method_23321() - entity.field_5969;
            limbSwingAmount = (float) Math.min(Math.sqrt(dx * dx + dz * dz) * 4.0, 1.0);
        }
        boolean isMoving = !(limbSwingAmount > -0.15F && limbSwingAmount < 0.15F);
        AnimationState<T> animationState = new AnimationState<>(entity, 0, limbSwingAmount, partialTick, isMoving);
        this.model.handleAnimations(entity, getInstanceId(entity), animationState);
        this.renderedResources = resourcesOf(entity);
        poseStack.method_22909();
        super.method_3936(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }

    public List<class_2960> getRenderedResources() {
        return this.renderedResources;
    }
}
