// Stand-in for Minecraft 1.20.1 ServerScoreboard (intermediary class_2995).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

/**
 * Sends no team packets on changes, unlike Minecraft's server scoreboard.
 */
public class class_2995 extends class_269 {
    private final MinecraftServer field_13428;

    public class_2995(MinecraftServer server) {
        this.field_13428 = server;
    }
}
