// Stand-in for Minecraft 1.20.1 ServerWorldAccess (intermediary class_5425).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public interface class_5425 extends class_1936 {

    default void method_30771(class_1297 entity) {
        List<class_1297> all = new ArrayList<>();
        collect(entity, all);
        for (class_1297 each : all) {
            this.method_8649(each);
        }
    }

    private static void collect(class_1297 entity, List<class_1297> out) {
        out.add(entity);
        for (class_1297 passenger : entity.method_5685()) {
            collect(passenger, out);
        }
    }
}
