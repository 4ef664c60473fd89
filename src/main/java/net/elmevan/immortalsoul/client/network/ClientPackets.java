/*
 * Declares the identifiers for the requests the client sends to the server and registers the one
 * client-side receiver, which handles the souls-count sync sent during soul-guide trading. The
 * receiver reads the count on the networking thread. It then passes the count to the client
 * thread, which stores it on the player's field_7512 if that is a SoulGuideScreenHandler.
 */
package net.elmevan.immortalsoul.client.network;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_746;
import net.elmevan.immortalsoul.network.ServerPackets;
import net.elmevan.immortalsoul.register.IImmortalSoulRegister;
import net.elmevan.immortalsoul.screen.SoulGuideScreenHandler;

public class ClientPackets implements IImmortalSoulRegister
{
    public static final class_2960 REQUEST_TO_BUY_SOUL_GUIDE_TRADE_C2S = class_2960.method_43902("immortalsoul", "request_to_by_soul_guide_trade_c2s");

    public static final class_2960 REQUEST_TO_BICYCLE_BUZZ_C2S = class_2960.method_43902("immortalsoul", "request_to_bicycle_buzz_c2s");
    public static final class_2960 REQUEST_TO_BICYCLE_ACCELERATE_C2S = class_2960.method_43902("immortalsoul", "request_to_bicycle_accelerate_c2s");
    public static final class_2960 REQUEST_TO_BICYCLE_STOP_ACCELERATE_C2S = class_2960.method_43902("immortalsoul", "request_to_bicycle_stop_accelerate_c2s");

    @Override
    public void registerAll() {

        ClientPlayNetworking.registerGlobalReceiver(ServerPackets.SYNC_SOULS_FOR_PLAYER_WHILE_SOUL_GUIDE_TRADING_S2C,
                (client, handler, buf, responseSender) -> {

            // The int is read here, before execute, because the packet buffer is only valid while
            // this callback runs. The queued task captures the plain value instead.
            int soulsCount = buf.readInt();

            client.execute(() -> {

                class_746 clientPlayer = client.field_1724;
                if (clientPlayer == null)
                    return;

                // If the player is missing, has no field_7512, or has a handler of another type,
                // the count is silently dropped and nothing is kept for later.
                if (clientPlayer.field_7512 == null)
                    return;

                if (clientPlayer.field_7512 instanceof SoulGuideScreenHandler soulGuideScreenHandler) {
                    soulGuideScreenHandler.soulsCount = soulsCount;
                }
            });
        });
    }
}
