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

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        for (class_630 part : this.method_22946())
            part.method_22698(matrices, vertices, light, overlay);
        for (class_630 part : this.method_22948())
            part.method_22698(matrices, vertices, light, overlay);
    }

    protected abstract Iterable<class_630> method_22946();

    protected abstract Iterable<class_630> method_22948();
}
