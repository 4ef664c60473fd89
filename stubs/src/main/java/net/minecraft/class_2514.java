// Stand-in for Minecraft 1.20.1 AbstractNbtNumber (intermediary class_2514).
package net.minecraft;

public abstract class class_2514 implements class_2520 {
    private final Number value;
    private final byte type;
    private final String suffix;

    protected class_2514(Number value, byte type, String suffix) {
        this.value = value;
        this.type = type;
        this.suffix = suffix;
    }

    @Override
    public byte method_10711() {
        return this.type;
    }

    @Override
    public class_2514 method_10707() {
        return this;
    }

    /**
     * These plain Number conversions truncate toward zero, so a double or float tag holding -1.5
     * gives -1 here, where the game floors it to -2.
     */
    public long method_10699() {
        return this.value.longValue();
    }

    public int method_10701() {
        return this.value.intValue();
    }

    public short method_10696() {
        return this.value.shortValue();
    }

    public byte method_10698() {
        return this.value.byteValue();
    }

    public double method_10697() {
        return this.value.doubleValue();
    }

    public float method_10700() {
        return this.value.floatValue();
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((class_2514) o).value.equals(this.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.value + this.suffix;
    }
}
