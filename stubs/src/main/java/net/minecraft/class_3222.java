// Stand-in for Minecraft 1.20.1 ServerPlayerEntity (intermediary class_3222).
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.OptionalInt;
import net.minecraft.server.MinecraftServer;
import org.jetbrains.annotations.Nullable;

public class class_3222 extends class_1657 {
    public static ClientLink clientLink;

    public final MinecraftServer field_13995;
    public final class_3244 field_13987;
    private int screenHandlerSyncId;
    private boolean disconnected;

    public class_3222(MinecraftServer server, class_3218 world, GameProfile profile) {
        super(world, class_2338.field_10980, 0.0F, profile);
        this.field_13995 = server;
        this.field_13987 = new class_3244(server, this);
    }

    public boolean method_14239() { return this.disconnected; }

    private void incrementScreenHandlerSyncId() { this.screenHandlerSyncId = this.screenHandlerSyncId % 100 + 1; }

    @Override
    public OptionalInt method_17355(@Nullable class_3908 factory) {
        if (factory == null) return OptionalInt.empty();
        if (this.field_7512 != this.field_7498) this.method_7346();
        this.incrementScreenHandlerSyncId();
        class_1703 handler = factory.createMenu(this.screenHandlerSyncId, this.method_31548(), this);
        if (handler == null) return OptionalInt.empty();
        this.field_7512 = handler;
        // Hands the screen straight to the static clientLink where Minecraft sends an open-screen
        // packet; with no link set, no client is told.
        if (clientLink != null) clientLink.openScreen(this, factory, handler, this.screenHandlerSyncId);
        return OptionalInt.of(this.screenHandlerSyncId);
    }

    @Override
    public void method_7346() {
        if (clientLink != null && this.field_7512 != this.field_7498) clientLink.closeScreen(this, this.field_7512.field_7763);
        this.method_14247();
    }

    public void method_14247() {
        this.field_7512.method_7595(this);
        this.field_7512 = this.field_7498;
    }

    @Override
    public void method_17354(int syncId, class_1916 offers, int levelProgress, int experience, boolean leveled, boolean refreshable) {
        // Forwards to clientLink instead of sending Minecraft's trade packet.
        if (clientLink != null) clientLink.sendTradeOffers(this, syncId, offers, levelProgress, experience, leveled, refreshable);
    }

    /** Stand-in: how vanilla server-to-client traffic of a player reaches the stand-in client. */
    public interface ClientLink {
        void openScreen(class_3222 player, class_3908 factory, class_1703 serverHandler, int syncId);

        void closeScreen(class_3222 player, int syncId);

        void sendTradeOffers(class_3222 player, int syncId, class_1916 offers, int levelProgress, int experience, boolean leveled, boolean refreshable);
    }
}
