// Stand-in for Minecraft 1.20.1 BlockStateParticleEffect (intermediary class_2388).
package net.minecraft;

public class class_2388 implements class_2394 {
    private final class_2396<class_2388> field_11180;

    public class_2388(class_2396<class_2388> type, class_2680 blockState) {
        // The block state argument is dropped; Minecraft keeps it on the effect.
        this.field_11180 = type;
    }

    @Override
    public class_2396<class_2388> method_10295() {
        return this.field_11180;
    }
}
