// Stand-in for Minecraft 1.20.1 FluidState (intermediary class_3610).
package net.minecraft;

import com.google.common.collect.ImmutableMap;

public final class class_3610 extends class_2688<class_3611, class_3610> {
    public class_3610(class_3611 fluid, ImmutableMap<class_2769<?>, Comparable<?>> propertyMap) {
        super(fluid, propertyMap);
    }

    public class_3611 method_15772() {
        return this.field_24739;
    }

    public boolean method_15767(class_6862<class_3611> tag) {
        return this.method_15772().method_15791(tag);
    }
}
