// Stand-in for Cardinal Components API's RespawnCopyStrategy.
package dev.onyxstudios.cca.api.v3.entity;

import dev.onyxstudios.cca.api.v3.component.Component;

import net.minecraft.class_2487;

@FunctionalInterface
public interface RespawnCopyStrategy<C extends Component> {
    RespawnCopyStrategy<Component> ALWAYS_COPY = (from, to, lossless, keepInventory, sameCharacter) -> copy(from, to);
    RespawnCopyStrategy<Component> INVENTORY = (from, to, lossless, keepInventory, sameCharacter) -> {
        if (lossless || keepInventory) copy(from, to);
    };
    RespawnCopyStrategy<Component> LOSSLESS_ONLY = (from, to, lossless, keepInventory, sameCharacter) -> {
        if (lossless) copy(from, to);
    };
    RespawnCopyStrategy<Component> NEVER_COPY = (from, to, lossless, keepInventory, sameCharacter) -> {
    };

    void copyForRespawn(C from, C to, boolean lossless, boolean keepInventory, boolean sameCharacter);

    static <C extends Component> void copy(C from, C to) {
        class_2487 tag = new class_2487();
        from.writeToNbt(tag);
        to.readFromNbt(tag);
    }
}
