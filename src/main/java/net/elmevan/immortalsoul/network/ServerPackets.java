/*
 * Registers the server receiver for the client's buy-trade request and defines the channel that
 * reports the player's updated souls count back. Each request is moved onto the server thread,
 * where the player's open SoulGuideScreenHandler is checked for a selected offer. The offer's cost
 * is charged from the player's SOULS component, the soul guide plays a sound and a buff animation,
 * and the new balance is sent to that player. Any failed check ends the request with no reply.
 */
package net.elmevan.immortalsoul.network;

import java.util.Optional;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1703;
import net.minecraft.class_1914;
import net.minecraft.class_1915;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3419;
import net.elmevan.immortalsoul.cca.EntityCCA;
import net.elmevan.immortalsoul.cca.SoulsComponent;
import net.elmevan.immortalsoul.client.network.ClientPackets;
import net.elmevan.immortalsoul.entity.SoulGuideEntity;
import net.elmevan.immortalsoul.mixin.MerchantInventoryAccessor;
import net.elmevan.immortalsoul.register.IImmortalSoulRegister;
import net.elmevan.immortalsoul.screen.SoulGuideScreenHandler;
import net.elmevan.immortalsoul.sound.ModSoundEvents;

public class ServerPackets implements IImmortalSoulRegister {
    /**
     * Channel sent back to the requesting player carrying one int: the souls left after a
     * purchase.
     */
    public static final class_2960 SYNC_SOULS_FOR_PLAYER_WHILE_SOUL_GUIDE_TRADING_S2C = class_2960.method_43902("immortalsoul", "sync_souls_for_player_while_soul_guide_trading");

	@Override
	public void registerAll() {
        ServerPlayNetworking.registerGlobalReceiver(ClientPackets.REQUEST_TO_BUY_SOUL_GUIDE_TRADE_C2S, (server, player, handler, buf, responseSender) -> {
            // Receiver callbacks run off the main server thread, so component and entity changes
            // are scheduled onto it here.
            server.execute(() -> {
                if (player == null) return;

                if (player.field_7512 != null) {
                    class_1703 currentScreenHandler = player.field_7512; 
                    if (currentScreenHandler instanceof SoulGuideScreenHandler soulGuideScreenHandler) {    
                        class_1914 tradeOffer = soulGuideScreenHandler.soulGuideInventory.method_7642();
                        if (tradeOffer == null) return;

                        Optional<SoulsComponent> soulsComponentOpt = EntityCCA.SOULS.maybeGet(player);
                        if (soulsComponentOpt.isPresent()) {
                            // The cost is the stack count of method_19272, so an offer whose stack
                            // holds 5 charges 5 souls, while a balance of 4 returns with no charge
                            // and no reply.
                            int cost = tradeOffer.method_19272().method_7947();
                            if (soulsComponentOpt.get().get() < cost) return;

                            soulsComponentOpt.get().subtract(cost);

                            // The sound and animation play only when the merchant is a
                            // SoulGuideEntity, but the charge has already been made either way.
                            class_1915 merchant = ((MerchantInventoryAccessor) soulGuideScreenHandler.soulGuideInventory).getMerchant();
                            if (merchant instanceof SoulGuideEntity soulGuideEntity) {
                                soulGuideEntity.method_5770().method_45447(null, soulGuideEntity.method_24515(), ModSoundEvents.ENTITY_SOUL_GUIDE_BUFF, class_3419.field_15254);
                                soulGuideEntity.triggerAnim("controllerBuff", "buff");
                            }

                            class_2540 buffer = PacketByteBufs.create();
                            // Read after subtract so the client receives the post-purchase
                            // balance.
                            buffer.writeInt(soulsComponentOpt.get().get());
                            ServerPlayNetworking.send(player, SYNC_SOULS_FOR_PLAYER_WHILE_SOUL_GUIDE_TRADING_S2C, buffer);
                        }
                    }
                }
            });
        });
    }
}
