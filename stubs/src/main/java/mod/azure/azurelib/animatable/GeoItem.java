// Stand-in for AzureLib's GeoItem.
package mod.azure.azurelib.animatable;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Supplier;

import mod.azure.azurelib.core.animatable.GeoAnimatable;

public interface GeoItem extends GeoAnimatable {

    static Supplier<Object> makeRenderer(GeoItem item) {
        AtomicReference<Object> renderProvider = new AtomicReference<>();
        item.createRenderer(renderProvider::set);
        return renderProvider::get;
    }

    void createRenderer(Consumer<Object> consumer);

    Supplier<Object> getRenderProvider();
}
