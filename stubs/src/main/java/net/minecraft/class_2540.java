// Stand-in for Minecraft 1.20.1 PacketByteBuf (intermediary class_2540).
package net.minecraft;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class class_2540 {
    private final ByteBuf parent;

    public class_2540(ByteBuf parent) {
        this.parent = parent;
    }

    public ByteBuf unwrap() {
        return parent;
    }

    public class_2540 writeInt(int value) {
        parent.writeInt(value);
        return this;
    }

    public int readInt() {
        return parent.readInt();
    }

    public class_2540 writeLong(long value) {
        parent.writeLong(value);
        return this;
    }

    public long readLong() {
        return parent.readLong();
    }

    public class_2540 writeBoolean(boolean value) {
        parent.writeBoolean(value);
        return this;
    }

    public boolean readBoolean() {
        return parent.readBoolean();
    }

    public class_2540 writeByte(int value) {
        parent.writeByte(value);
        return this;
    }

    public byte readByte() {
        return parent.readByte();
    }

    public class_2540 writeShort(int value) {
        parent.writeShort(value);
        return this;
    }

    public short readShort() {
        return parent.readShort();
    }

    public class_2540 writeFloat(float value) {
        parent.writeFloat(value);
        return this;
    }

    public float readFloat() {
        return parent.readFloat();
    }

    public class_2540 writeDouble(double value) {
        parent.writeDouble(value);
        return this;
    }

    public double readDouble() {
        return parent.readDouble();
    }

    public class_2540 writeBytes(byte[] bytes) {
        parent.writeBytes(bytes);
        return this;
    }

    public class_2540 readBytes(byte[] bytes) {
        parent.readBytes(bytes);
        return this;
    }

    public int readableBytes() {
        return parent.readableBytes();
    }

    public boolean isReadable() {
        return parent.isReadable();
    }

    public int readerIndex() {
        return parent.readerIndex();
    }

    public class_2540 readerIndex(int index) {
        parent.readerIndex(index);
        return this;
    }

    public int writerIndex() {
        return parent.writerIndex();
    }

    public class_2540 copy() {
        return new class_2540(parent.copy());
    }

    public boolean release() {
        return parent.release();
    }

    public class_2540 method_10804(int value) {
        while ((value & -128) != 0) {
            parent.writeByte(value & 127 | 128);
            value >>>= 7;
        }
        parent.writeByte(value);
        return this;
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

    public class_2540 method_10814(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        method_10804(bytes.length);
        parent.writeBytes(bytes);
        return this;
    }

    public class_2540 method_10812(class_2960 id) {
        return method_10814(id.toString());
    }

    public class_2540 method_10807(class_2338 pos) {
        parent.writeLong(pos.method_10063());
        return this;
    }
}
