// Stand-in for Minecraft 1.20.1 Fluid (intermediary class_3611).
package net.minecraft;

import com.google.common.collect.ImmutableMap;
import java.util.HashMap;
import java.util.Map;

public abstract class class_3611 {
    private final class_3610 defaultState;

    protected class_3611() {
        // Builds a single state with no properties, whereas the game derives a fluid's states from
        // its declared properties.
        this.defaultState = new class_3610(this, ImmutableMap.of());
        Map<Map<class_2769<?>, Comparable<?>>, class_3610> states = new HashMap<>();
        states.put(new HashMap<>(), this.defaultState);
        this.defaultState.setStatesByValues(states);
    }

    public boolean method_15791(class_6862<class_3611> tag) {
        return class_7923.field_41173.method_47983(this).method_40220(tag);
    }
}
