// Stand-in for Minecraft 1.20.1 MinecraftServer (real name, not obfuscated).
package net.minecraft.server;

import java.util.*;
import net.minecraft.class_1267;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2995;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_5321;
import org.jetbrains.annotations.Nullable;

public class MinecraftServer {
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    private final class_2995 scoreboard = new class_2995(this);
    private final class_1928 gameRules = new class_1928();
    private final class_3324 playerManager = new class_3324(this);
    private class_1267 difficulty = class_1267.field_5802;
    private int ticks;
    private boolean running = true;

    public MinecraftServer() {
        for (class_5321<class_1937> key : List.of(class_1937.field_25179, class_1937.field_25180, class_1937.field_25181)) {
            this.worlds.put(key, new class_3218(this, key));
        }
    }

    public Iterable<class_3218> method_3738() {
        return this.worlds.values();
    }

    public class_3218 method_30002() {
        return this.worlds.get(class_1937.field_25179);
    }

    public class_2995 method_3845() {
        return this.scoreboard;
    }

    public class_1928 method_3767() {
        return this.gameRules;
    }

    public void addPlayer(class_3222 player) {
        if (!this.playerManager.method_14571().contains(player)) {
            this.playerManager.method_14571().add(player);
        }
        player.method_37908().method_8649(player);
    }

    public void removePlayer(class_3222 player) {
        this.playerManager.method_14571().remove(player);
        player.method_37908().removeEntity(player);
    }

    public void tick() {
        this.ticks++;
        for (class_3218 world : this.worlds.values()) {
            world.tick();
        }
    }

    public void stop() {
        this.running = false;
    }

    /**
     * Runs the task at once on the calling thread; Minecraft queues tasks sent from other threads
     * to run on the server thread.
     */
    public void execute(Runnable task) {
        task.run();
    }
}
