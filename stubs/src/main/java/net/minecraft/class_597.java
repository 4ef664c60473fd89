// Stand-in for Minecraft 1.20.1 AnimalModel (intermediary class_597).
package net.minecraft;

import java.util.function.Function;

public abstract class class_597<E extends class_1297> extends class_583<E> {
    protected class_597() {
        super();
    }

    protected class_597(Function<class_2960, class_1921> layerFactory) {
        super(layerFactory);
    }
}
