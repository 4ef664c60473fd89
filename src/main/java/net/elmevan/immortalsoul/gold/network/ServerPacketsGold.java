/*
 * Extends the base packet registration with three client-to-server bicycle requests: buzz,
 * accelerate and stop accelerating. Each handler moves onto the server thread, looks up the
 * sender's vehicle with getIfVehicleBicycleExists, and ignores the request when that vehicle is
 * not a BicycleEntity. Accelerate and stop together switch the bicycle's logicalServerRidingState
 * flag on and off.
 */
package net.elmevan.immortalsoul.gold.network;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;
import net.elmevan.immortalsoul.client.network.ClientPackets;
import net.elmevan.immortalsoul.gold.entity.BicycleEntity;
import net.elmevan.immortalsoul.network.ServerPackets;

import org.jetbrains.annotations.Nullable;

public class ServerPacketsGold extends ServerPackets {

    @Override
    public void registerAll() {
        // Calling super first keeps the base packets registered alongside these.
        super.registerAll();

        ServerPlayNetworking.registerGlobalReceiver(ClientPackets.REQUEST_TO_BICYCLE_BUZZ_C2S, (server, player, handler, buf, responseSender) -> {
            // Receivers run off the main server thread, so the entity work is queued with execute.
            server.execute(() -> {
                BicycleEntity bicycle;

                if ((bicycle = getIfVehicleBicycleExists(player)) != null) {
                    bicycle.playBuzzSound();
                }
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(ClientPackets.REQUEST_TO_BICYCLE_ACCELERATE_C2S, (server, player, handler, buf, responseSender) -> {
            server.execute(() -> {
                BicycleEntity bicycle;

                if ((bicycle = getIfVehicleBicycleExists(player)) != null) {
                    bicycle.playAccelerateSound();
                    // The accelerate sound plays on every request, but the flag is set only when
                    // method_5782 returns true; repeated requests leave an already-set flag
                    // unchanged.
                    if (!bicycle.logicalServerRidingState && bicycle.method_5782()) {
                        bicycle.logicalServerRidingState = true;
                    }
                }
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(ClientPackets.REQUEST_TO_BICYCLE_STOP_ACCELERATE_C2S, (server, player, handler, buf, responseSender) -> {
            server.execute(() -> {
                BicycleEntity bicycle;
                if ((bicycle = getIfVehicleBicycleExists(player)) != null) {
                    if (bicycle.logicalServerRidingState) {
                        bicycle.logicalServerRidingState = false;
                    }
                }
            });
        });
    }

    @Nullable
    private BicycleEntity getIfVehicleBicycleExists(class_3222 serverPlayerEntity) {
        // A null player yields null, which each handler treats the same as riding nothing.
        if (serverPlayerEntity == null) {
            return null;
        }

        if (serverPlayerEntity.method_49694() instanceof BicycleEntity bicycle) {
            return bicycle;
        }

        return null;
    }
}
