// Stand-in for Minecraft 1.20.1 NbtDouble (intermediary class_2489).
package net.minecraft;

public class class_2489 extends class_2514 {
    private final double value;

    class_2489(double value) {
        this.value = value;
    }

    public static class_2489 method_23241(double value) {
        return new class_2489(value);
    }

    @Override
    public byte method_10711() {
        return field_33256;
    }

    @Override
    public class_2489 method_10707() {
        return this;
    }

    @Override
    public long method_10699() {
        return (long) value;
    }

    @Override
    public int method_10701() {
        return (int) value;
    }

    @Override
    public short method_10696() {
        return (short) value;
    }

    @Override
    public byte method_10698() {
        return (byte) value;
    }

    @Override
    public double method_10697() {
        return value;
    }

    @Override
    public float method_10700() {
        return (float) value;
    }

    @Override
    public Number method_10702() {
        return value;
    }

    @Override
    public String toString() {
        return value + "d";
    }
}
