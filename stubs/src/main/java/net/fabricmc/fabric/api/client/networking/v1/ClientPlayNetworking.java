// Stand-in for Fabric API's ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_634;

public final class ClientPlayNetworking {
    private static final Map<String, PlayChannelHandler> RECEIVERS = new ConcurrentHashMap<>();

    private ClientPlayNetworking() {
    }

    public static boolean registerGlobalReceiver(class_2960 channelName, PlayChannelHandler channelHandler) {
        return RECEIVERS.putIfAbsent(channelName.toString(), channelHandler) == null;
    }

    public static void send(class_2960 channelName, class_2540 buf) {
        class_310 client = class_310.method_1551();
        if (client == null || client.server == null || client.serverPlayer == null) {
            throw new IllegalStateException("Cannot send packets when not in game!");
        }
        // Delivers the buffer straight to the server handler on the calling thread, in the same
        // process; Fabric API writes a packet to the connection.
        ServerPlayNetworking.receive(client.server, client.serverPlayer, channelName, buf);
    }

    public static boolean receive(class_310 client, class_2960 channelName, class_2540 buf) {
        PlayChannelHandler handler = RECEIVERS.get(channelName.toString());
        if (handler == null) return false;
        handler.receive(client, client.method_1562(), buf, ClientPlayNetworking::send);
        return true;
    }

    @FunctionalInterface
    public interface PlayChannelHandler {
        void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender);
    }
}
