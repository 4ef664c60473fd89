// Stand-in for Minecraft 1.20.1 BlockPos (intermediary class_2338).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2338 extends class_2382 {
    public static final class_2338 field_10980 = new class_2338(0, 0, 0);
    private static final int SIZE_BITS_X = 26;
    private static final int SIZE_BITS_Z = 26;
    private static final int SIZE_BITS_Y = 12;
    private static final long BITS_X = (1L << SIZE_BITS_X) - 1L;
    private static final long BITS_Y = (1L << SIZE_BITS_Y) - 1L;
    private static final long BITS_Z = (1L << SIZE_BITS_Z) - 1L;
    private static final int BIT_SHIFT_Z = SIZE_BITS_Y;
    private static final int BIT_SHIFT_X = SIZE_BITS_Y + SIZE_BITS_Z;

    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }

    public class_2338(class_2382 pos) {
        this(pos.method_10263(), pos.method_10264(), pos.method_10260());
    }

    public static long method_10064(int x, int y, int z) {
        return ((long) x & BITS_X) << BIT_SHIFT_X | ((long) y & BITS_Y) | ((long) z & BITS_Z) << BIT_SHIFT_Z;
    }

    public static int method_10061(long packed) {
        return (int) (packed << 64 - BIT_SHIFT_X - SIZE_BITS_X >> 64 - SIZE_BITS_X);
    }

    public static int method_10071(long packed) {
        return (int) (packed << 64 - SIZE_BITS_Y >> 64 - SIZE_BITS_Y);
    }

    public static int method_10083(long packed) {
        return (int) (packed << 64 - BIT_SHIFT_Z - SIZE_BITS_Z >> 64 - SIZE_BITS_Z);
    }

    public static class_2338 method_10092(long packed) {
        return new class_2338(method_10061(packed), method_10071(packed), method_10083(packed));
    }

    public long method_10063() {
        return method_10064(method_10263(), method_10264(), method_10260());
    }

    public class_2338 method_10069(int dx, int dy, int dz) {
        return dx == 0 && dy == 0 && dz == 0 ? this : new class_2338(method_10263() + dx, method_10264() + dy, method_10260() + dz);
    }

    public class_243 method_46558() {
        return class_243.method_24953(this);
    }

    public class_2338 method_10084() {
        return method_10093(class_2350.field_11036);
    }

    public class_2338 method_10086(int n) {
        return method_10079(class_2350.field_11036, n);
    }

    public class_2338 method_10074() {
        return method_10093(class_2350.field_11033);
    }

    public class_2338 method_10093(class_2350 direction) {
        return method_10079(direction, 1);
    }

    public class_2338 method_10079(class_2350 direction, int n) {
        return n == 0 ? this : new class_2338(method_10263() + direction.method_10148() * n,
                method_10264() + direction.method_10164() * n, method_10260() + direction.method_10165() * n);
    }

    public class_2338 method_10062() {
        return this;
    }

    public class_2339 method_25503() {
        return new class_2339(method_10263(), method_10264(), method_10260());
    }

    /**
     * Unlike Minecraft's BlockPos.Mutable, this stub has no move methods and no set overloads
     * taking a vector, packed long or other position.
     */
    public static class class_2339 extends class_2338 {
        public class_2339() {
            this(0, 0, 0);
        }

        public class_2339(int x, int y, int z) {
            super(x, y, z);
        }

        public class_2339(double x, double y, double z) {
            this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
        }

        public class_2339 method_10103(int x, int y, int z) {
            method_20787(x);
            method_10099(y);
            method_20788(z);
            return this;
        }

        @Override
        public class_2338 method_10069(int dx, int dy, int dz) {
            return super.method_10069(dx, dy, dz).method_10062();
        }

        @Override
        public class_2338 method_10079(class_2350 direction, int n) {
            return super.method_10079(direction, n).method_10062();
        }

        @Override
        public class_2338 method_10062() {
            return new class_2338(this);
        }
    }
}
