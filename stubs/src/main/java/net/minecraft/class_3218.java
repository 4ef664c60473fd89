// Stand-in for Minecraft 1.20.1 ServerWorld (intermediary class_3218).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.server.MinecraftServer;
import org.jetbrains.annotations.Nullable;

public class class_3218 extends class_1937 implements class_5425 {
    private final MinecraftServer server;
    public final List<PlacedStructure> structures = new ArrayList<>();

    public record PlacedStructure(class_6862<class_3195> tag, class_2338 pos) {
    }

    public class_3218(MinecraftServer server, class_5321<class_1937> registryKey) {
        super(registryKey, false);
        this.server = server;
    }

    @Override
    public MinecraftServer method_8503() {
        return this.server;
    }

    @Override
    public class_269 method_8428() {
        return this.server.method_3845();
    }

    public class_2995 method_14170() {
        return this.server.method_3845();
    }

    @Override
    public class_1928 method_8450() {
        return this.server.method_3767();
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<class_3222> method_18456() {
        List<class_3222> result = new ArrayList<>();
        for (class_1657 player : this.players) {
            if (player instanceof class_3222 serverPlayer) {
                result.add(serverPlayer);
            }
        }
        return result;
    }

    public List<class_3222> method_18766(Predicate<? super class_3222> predicate) {
        List<class_3222> result = new ArrayList<>();
        for (class_3222 player : this.method_18456()) {
            if (predicate.test(player)) {
                result.add(player);
            }
        }
        return result;
    }

    public void method_29959(long timeOfDay) { this.timeOfDay = timeOfDay; }

    public void tick() {
        this.time++;
        if (this.method_8450().method_8355(class_1928.field_19396)) {
            this.timeOfDay++;
        }
        this.tickEntities();
        this.method_18471();
    }

    /**
     * Counts players within 32 blocks of the point, as Minecraft does for non-forced particles,
     * but only records the particle and sends nothing.
     */
    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        this.particles.add(new AddedParticle(particle, x, y, z, deltaX, deltaY, deltaZ, count));
        int sent = 0;
        for (class_3222 player : this.method_18456()) {
            if (player.method_5649(x, y, z) < 32.0 * 32.0) {
                sent++;
            }
        }
        return sent;
    }

    public void placeStructure(class_6862<class_3195> tag, class_2338 pos) {
        this.structures.add(new PlacedStructure(tag, new class_2338(pos.method_10263(), pos.method_10264(), pos.method_10260())));
    }

    @Nullable
    public class_2338 method_8487(class_6862<class_3195> structureTag, class_2338 pos, int radius, boolean skipReferencedStructures) {
        int centerChunkX = pos.method_10263() >> 4;
        int centerChunkZ = pos.method_10260() >> 4;
        class_2338 best = null;
        double bestDistance = Double.MAX_VALUE;
        for (PlacedStructure structure : this.structures) {
            if (!structure.tag().equals(structureTag)) {
                continue;
            }
            int chunkX = structure.pos().method_10263() >> 4;
            int chunkZ = structure.pos().method_10260() >> 4;
            if (Math.abs(chunkX - centerChunkX) > radius || Math.abs(chunkZ - centerChunkZ) > radius) {
                continue;
            }
            double dx = structure.pos().method_10263() - pos.method_10263();
            double dz = structure.pos().method_10260() - pos.method_10260();
            double distance = dx * dx + dz * dz;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = structure.pos();
            }
        }
        return best;
    }
}
