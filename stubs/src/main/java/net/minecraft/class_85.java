// Stand-in for Minecraft 1.20.1 LeafEntry (intermediary class_85).
package net.minecraft;

public abstract class class_85 extends class_79 {
    protected final int field_987;

    /**
     * Weight is dropped here; Minecraft's leaf entry keeps both weight and quality.
     */
    protected class_85(int weight, int quality) {
        this.field_987 = quality;
    }

    public abstract static class class_86<T extends class_85.class_86<T>> extends class_79.class_80<T> {
        protected int field_990 = 1;
        protected int field_989 = 0;

        public T method_437(int weight) {
            this.field_990 = weight;
            return this.method_416();
        }
    }
}
