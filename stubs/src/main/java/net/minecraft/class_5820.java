// Stand-in for Minecraft 1.20.1 CheckedRandom (intermediary class_5820).
package net.minecraft;

public class class_5820 implements class_5819 {
    private final java.util.Random random;

    public class_5820(long seed) {
        // java.util.Random never reports concurrent use, unlike Minecraft's version.
        this.random = new java.util.Random(seed);
    }

    @Override
    public int method_43048(int bound) {
        if (bound <= 0) throw new IllegalArgumentException("Bound must be positive");
        return random.nextInt(bound);
    }

    @Override
    public boolean method_43056() {
        return random.nextBoolean();
    }

    @Override
    public float method_43057() {
        return random.nextFloat();
    }

    @Override
    public double method_43058() {
        return random.nextDouble();
    }
}
