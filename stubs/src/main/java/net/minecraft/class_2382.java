// Stand-in for Minecraft 1.20.1 Vec3i (intermediary class_2382).
package net.minecraft;

public class class_2382 implements Comparable<class_2382> {
    private int x;
    private int y;
    private int z;

    public class_2382(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int method_10263() {
        return x;
    }

    public int method_10264() {
        return y;
    }

    public int method_10260() {
        return z;
    }

    protected class_2382 method_20787(int x) {
        this.x = x;
        return this;
    }

    protected class_2382 method_10099(int y) {
        this.y = y;
        return this;
    }

    protected class_2382 method_20788(int z) {
        this.z = z;
        return this;
    }

    public double method_10262(class_2382 other) {
        return method_40081(other.method_10263(), other.method_10264(), other.method_10260());
    }

    public double method_40081(double px, double py, double pz) {
        double dx = x - px, dy = y - py, dz = z - pz;
        return dx * dx + dy * dy + dz * dz;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof class_2382 v && v.method_10263() == x && v.method_10264() == y && v.method_10260() == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public int compareTo(class_2382 o) {
        if (y != o.method_10264()) return y - o.method_10264();
        if (z != o.method_10260()) return z - o.method_10260();
        return x - o.method_10263();
    }

    @Override
    public String toString() {
        // The stub prints text such as [x=1, y=2, z=3], unlike Minecraft, whose Vec3i prints the
        // class's simple name followed by braces, such as Vec3i{x=1, y=2, z=3}.
        return "[x=" + x + ", y=" + y + ", z=" + z + "]";
    }
}
