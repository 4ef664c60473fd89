// Stand-in for Minecraft 1.20.1 NbtHelper (intermediary class_2512).
package net.minecraft;

import java.util.UUID;

public final class class_2512 {
    private class_2512() {
    }

    public static class_2495 method_25929(UUID uuid) {
        long most = uuid.getMostSignificantBits();
        long least = uuid.getLeastSignificantBits();
        return new class_2495(new int[]{(int) (most >> 32), (int) most, (int) (least >> 32), (int) least});
    }

    public static UUID method_25930(class_2520 element) {
        if (!(element instanceof class_2495 array)) {
            // This message shows the element itself, while the game's message names the tag types.
            throw new IllegalArgumentException("Expected UUID-Tag to be of type int array, but found " + element);
        }
        int[] a = array.method_10588();
        if (a.length != 4) throw new IllegalArgumentException("Expected UUID-Array to be of length 4, but found " + a.length + ".");
        return new UUID((long) a[0] << 32 | (long) a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | (long) a[3] & 0xFFFFFFFFL);
    }
}
