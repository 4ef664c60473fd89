// Stand-in for Minecraft 1.20.1 SpawnerBlock (intermediary class_2496).
package net.minecraft;

public class class_2496 extends class_2237 {
    protected class_2496(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new class_2636(pos, state);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }
}
