// Stand-in for Cardinal Components API's AutoSyncedComponent.
package dev.onyxstudios.cca.api.v3.component.sync;

import dev.onyxstudios.cca.api.v3.component.Component;

import net.minecraft.class_3222;

public interface AutoSyncedComponent extends Component {
    default boolean shouldSyncWith(class_3222 player) {
        return true;
    }
}
