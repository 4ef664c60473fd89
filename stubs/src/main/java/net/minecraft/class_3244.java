// Stand-in for Minecraft 1.20.1 ServerPlayNetworkHandler (intermediary class_3244).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.MinecraftServer;

public class class_3244 implements class_2792 {
    public class_3222 field_14140;
    private final MinecraftServer server;
    public final List<class_2596<?>> sentPackets = new ArrayList<>();

    public class_3244(MinecraftServer server, class_3222 player) {
        this.server = server;
        this.field_14140 = player;
    }

    /**
     * Ignores the packet, whereas the game selects that trade in the player's open merchant
     * screen.
     */
    @Override
    public void method_12080(class_2863 packet) {
    }
}
