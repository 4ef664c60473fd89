// Stand-in for Minecraft 1.20.1 PacketByteBuf (intermediary class_2540).
package net.minecraft;

import io.netty.buffer.ByteBuf;
import java.util.UUID;

/**
 * Minecraft's class extends Netty's ByteBuf, while this one only wraps a buffer and forwards a few
 * calls.
 */
public class class_2540 {
    private final ByteBuf parent;

    public class_2540(ByteBuf parent) {
        this.parent = parent;
    }

    public class_2540 writeInt(int value) {
        parent.writeInt(value);
        return this;
    }

    public int readInt() {
        return parent.readInt();
    }

    public int method_10816() {
        int result = 0;
        int shift = 0;
        byte b;
        do {
            b = parent.readByte();
            result |= (b & 127) << shift;
            shift += 7;
            if (shift > 35) throw new RuntimeException("VarInt too big");
        } while ((b & 128) == 128);
        return result;
    }
}
