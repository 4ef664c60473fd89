/*
 * Keeps a non-negative soul count per player, starting at 10, and syncs it only to its owner. Each
 * arithmetic helper goes through set, so every change is clamped and synced, and each helper
 * returns this for chaining.
 */
package net.elmevan.immortalsoul.cca;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;

import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_3222;

public class SoulsComponent implements AutoSyncedComponent {

    public static final int DEFAULT_SOUL_COUNT = 10;

    private final class_1657 provider;
    private int count = DEFAULT_SOUL_COUNT;

    public SoulsComponent(class_1657 provider) {
        this.provider = provider;
    }

    public SoulsComponent set(int count) {
        // Only the lower bound has effect, so set(-5) stores 0. An add that overflows, such as
        // MAX_VALUE plus 1, wraps to a negative number and is stored as 0.
        this.count = Math.max(Math.min(count, Integer.MAX_VALUE), 0);
        EntityCCA.SOULS.sync(this.provider);
        return this;
    }

    public int get() {
        return this.count;
    }

    public SoulsComponent add(int count) {
        set(get() + count);
        return this;
    }

    public SoulsComponent subtract(int count) {
        set(get() - count);
        return this;
    }

    public SoulsComponent multiply(int count) {
        set(get() * count);
        return this;
    }

    /**
     * 7 divided by 2 gives 3, and a zero divisor throws ArithmeticException before set runs.
     */
    public SoulsComponent divide(int count) {
        set(get() / count);
        return this;
    }

    /**
     * Loading goes through set, so a negative stored count becomes 0 and is synced.
     */
    @Override
    public void readFromNbt(class_2487 tag) {
        set(tag.method_10550(EntityCCA.NBT_SOUL_COUNT_COMPONENT_NAME));
    }

    @Override
    public void writeToNbt(class_2487 tag) {
        tag.method_10569(EntityCCA.NBT_SOUL_COUNT_COMPONENT_NAME, get());
    }

    @Override
    public boolean shouldSyncWith(class_3222 player) {
        return this.provider == player;
    }
}
