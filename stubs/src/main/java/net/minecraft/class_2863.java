// Stand-in for Minecraft 1.20.1 SelectMerchantTradeC2SPacket (intermediary class_2863).
package net.minecraft;

public class class_2863 implements class_2596<class_2792> {
    private final int tradeId;

    public class_2863(int tradeId) {
        this.tradeId = tradeId;
    }

    /**
     * Unlike the game's packet, this stub has no matching method that writes the trade id back to
     * a buffer.
     */
    public class_2863(class_2540 buf) {
        this.tradeId = buf.method_10816();
    }

    public int method_12431() {
        return this.tradeId;
    }

    @Override
    public void method_11054(class_2792 listener) {
        listener.method_12080(this);
    }
}
