// Stand-in for Minecraft 1.20.1 ClientPlayNetworkHandler (intermediary class_634).
package net.minecraft;

import java.util.*;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;

public class class_634 implements class_2602, class_3222.ClientLink {
    private final class_310 field_3690;
    private final List<class_2596<?>> sentPackets = new ArrayList<>();

    public class_634(class_310 client) {
        this.field_3690 = client;
    }

    /**
     * Instead of writing to a network connection as Minecraft does, this stub records each packet
     * and applies it straight to the server player's handler.
     */
    public void method_2883(class_2596<?> packet) {
        this.sentPackets.add(packet);
        if (this.field_3690.serverPlayer != null) ((class_2596<class_2792>) packet).method_11054(this.field_3690.serverPlayer.field_13987);
    }

    @Override
    public void method_17586(class_3943 packet) {
        class_2600.method_11074(packet, this, this.field_3690);
    }

    private boolean isThisClient(class_3222 player) {
        return player != null && player == this.field_3690.serverPlayer && this.field_3690.field_1724 != null;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void openScreen(class_3222 player, class_3908 factory, class_1703 serverHandler, int syncId) {
        if (!isThisClient(player))
            return;
        class_746 clientPlayer = this.field_3690.field_1724;
        class_3917 type = serverHandler.method_17358();
        if (type == null)
            return;
        class_1703 handler;
        if (type instanceof ExtendedScreenHandlerType<?> extended && factory instanceof ExtendedScreenHandlerFactory opened)
            handler = extended.createClientHandler(opened, player, syncId, clientPlayer.method_31548());
        else
            handler = type.method_17434(syncId, clientPlayer.method_31548());
        clientPlayer.field_7512 = handler;
        class_3929.class_3930 provider = class_3929.method_17540(type);
        if (provider != null)
            this.field_3690.method_1507((class_437) provider.create(handler, clientPlayer.method_31548(), factory.method_5476()));
    }

    @Override
    public void closeScreen(class_3222 player, int syncId) {
        if (isThisClient(player) && this.field_3690.field_1724.field_7512.field_7763 == syncId)
            this.field_3690.field_1724.method_3137();
    }

    @Override
    public void sendTradeOffers(class_3222 player, int syncId, class_1916 offers, int levelProgress, int experience, boolean leveled, boolean refreshable) {
        if (isThisClient(player))
            this.method_17586(new class_3943(syncId, offers, levelProgress, experience, leveled, refreshable));
    }
}
