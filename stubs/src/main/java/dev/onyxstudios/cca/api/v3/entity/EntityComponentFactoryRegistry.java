// Stand-in for Cardinal Components API's EntityComponentFactoryRegistry.
package dev.onyxstudios.cca.api.v3.entity;

import dev.onyxstudios.cca.api.v3.component.*;

import net.minecraft.class_1297;

public interface EntityComponentFactoryRegistry {

    <C extends Component, E extends class_1297> Registration<C, E> beginRegistration(Class<E> target, ComponentKey<C> key);

    interface Registration<C extends Component, E extends class_1297> {
        Registration<C, E> respawnStrategy(RespawnCopyStrategy<? super C> strategy);

        void end(ComponentFactory<E, C> factory);
    }
}
