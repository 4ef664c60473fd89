// Stand-in for AzureLib's RenderProvider.
package mod.azure.azurelib.animatable.client;

import mod.azure.azurelib.animatable.GeoItem;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_572;

public interface RenderProvider {
    RenderProvider DEFAULT = new RenderProvider() {
    };

    static RenderProvider of(class_1799 itemStack) {
        return of(itemStack.method_7909());
    }

    static RenderProvider of(class_1792 item) {
        if (item instanceof GeoItem geoItem && geoItem.getRenderProvider().get() instanceof RenderProvider provider)
            return provider;
        return DEFAULT;
    }

    default class_572<class_1309> getHumanoidArmorModel(class_1309 livingEntity, class_1799 itemStack, class_1304 equipmentSlot, class_572<class_1309> original) {
        return original;
    }
}
