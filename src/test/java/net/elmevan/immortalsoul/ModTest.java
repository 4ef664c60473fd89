package net.elmevan.immortalsoul;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.fabricmc.loader.impl.launch.StandInLauncher;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/**
 * Boots the mod once per JVM through the stand-in launcher (diamond tier in the development environment, see mod/pom.xml)
 * and builds situations on the stand-in host.
 */
public abstract class ModTest {
    static {
        // Runs once per JVM before any subclass test, so every test shares the same server and
        // world.
        StandInLauncher.boot();
    }

    protected static MinecraftServer server() {
        return StandInLauncher.server();
    }

    protected static class_3218 world() {
        return server().method_30002();
    }

    /** A survival player standing at the given position of the overworld. */
    protected static class_3222 player(double playerX, double playerY, double playerZ) {
        // A random UUID lets many players coexist even though the name repeats.
        class_3222 player = new class_3222(server(), world(), new GameProfile(UUID.randomUUID(), "Steve"));
        player.method_5814(playerX, playerY, playerZ);
        server().addPlayer(player);
        return player;
    }

    protected static class_1799 hold(class_3222 player, class_1268 hand, class_1799 stack) {
        // Returns the same instance it placed, so callers can watch its count change.
        player.method_6122(hand, stack);
        return stack;
    }
}
