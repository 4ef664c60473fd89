// Stand-in for Minecraft 1.20.1 PlayerManager (intermediary class_3324).
package net.minecraft;

import java.util.*;
import net.minecraft.server.MinecraftServer;
import org.jetbrains.annotations.Nullable;

public class class_3324 {
    private final MinecraftServer server;
    private final List<class_3222> players = new ArrayList<>();

    public class_3324(MinecraftServer server) {
        this.server = server;
    }

    /**
     * Nothing in this stub adds players, so the list stays empty unless a caller fills it, unlike
     * the game.
     */
    public List<class_3222> method_14571() {
        return this.players;
    }
}
