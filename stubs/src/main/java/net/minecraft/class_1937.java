// Stand-in for Minecraft 1.20.1 World (intermediary class_1937).
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.server.MinecraftServer;
import org.jetbrains.annotations.Nullable;

/**
 * Blocks, block entities and entities live in this object's maps and lists. Sounds, particles,
 * world events and game events are only added to the public lists below, never sent to players or
 * listeners as in Minecraft.
 */
public abstract class class_1937 implements class_1936, AutoCloseable {
    public static final class_5321<class_1937> field_25179 = key("overworld");
    public static final class_5321<class_1937> field_25180 = key("the_nether");
    public static final class_5321<class_1937> field_25181 = key("the_end");
    private static final float[] MOON_SIZES = {1.0F, 0.75F, 0.5F, 0.25F, 0.0F, 0.25F, 0.5F, 0.75F};

    public final boolean field_9236;
    public final class_5819 field_9229 = class_5819.method_43047();
    private final class_5321<class_1937> registryKey;
    private final class_2874 dimension;
    private final Map<class_2338, class_2680> blockStates = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    protected final List<class_1297> entities = new ArrayList<>();
    protected final List<class_1657> players = new ArrayList<>();
    protected long time;
    protected long timeOfDay;
    protected class_1267 difficulty = class_1267.field_5802;
    private final class_1928 ownGameRules = new class_1928();
    @Nullable
    private class_8109 damageSources;

    public final List<PlayedSound> sounds = new ArrayList<>();
    public final List<AddedParticle> particles = new ArrayList<>();
    public final List<EmittedGameEvent> gameEvents = new ArrayList<>();
    public final List<WorldEvent> worldEvents = new ArrayList<>();

    public record PlayedSound(@Nullable class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    public record AddedParticle(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ, int count) {
    }

    public record EmittedGameEvent(class_5712 event, class_243 pos, class_5712.class_7397 emitter) {
    }

    public record WorldEvent(@Nullable class_1657 player, int eventId, class_2338 pos, int data) {
    }

    protected class_1937(class_5321<class_1937> registryKey, boolean isClient) {
        this.registryKey = registryKey;
        this.field_9236 = isClient;
        if (field_25180.equals(registryKey)) {
            this.dimension = new class_2874(OptionalLong.of(18000L), 0, 256);
        } else if (field_25181.equals(registryKey)) {
            this.dimension = new class_2874(OptionalLong.of(6000L), 0, 256);
        } else {
            this.dimension = new class_2874(OptionalLong.empty(), -64, 384);
        }
    }

    private static class_5321<class_1937> key(String path) {
        return class_5321.method_29179(class_7924.field_41223, class_2960.method_43902("minecraft", path));
    }

    private static class_2338 immutable(class_2338 pos) {
        return new class_2338(pos.method_10263(), pos.method_10264(), pos.method_10260());
    }

    public class_5321<class_1937> method_27983() {
        return this.registryKey;
    }

    @Override
    public class_2874 method_8597() {
        return this.dimension;
    }

    @Nullable
    @Override
    public MinecraftServer method_8503() {
        return null;
    }

    public abstract class_269 method_8428();

    public class_1928 method_8450() {
        return this.ownGameRules;
    }

    @Override
    public class_1267 method_8407() {
        return this.difficulty;
    }

    @Override
    public class_5819 method_8409() {
        return this.field_9229;
    }

    public class_8109 method_48963() {
        if (this.damageSources == null) {
            this.damageSources = new class_8109();
        }
        return this.damageSources;
    }

    public long method_8510() {
        return this.time;
    }

    public long method_8532() {
        return this.timeOfDay;
    }

    public int method_30273() {
        return (int) Math.floorMod(this.timeOfDay / 24000L, 8L);
    }

    @Override
    public class_1266 method_8404(class_2338 pos) {
        // Chunk inhabited time is always 0 here; Minecraft reads it from the chunk at pos when
        // loaded.
        return new class_1266(this.method_8407(), this.method_8532(), 0L, MOON_SIZES[this.method_30273()]);
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        // Any unset position, including one outside the build height, gives plain air; Minecraft
        // gives void air outside the height limit.
        class_2680 state = this.blockStates.get(pos);
        return state != null ? state : class_2246.field_10124.method_9564();
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return this.method_8652(pos, state, 3);
    }

    /**
     * No height check, lighting, neighbor notification or shape update happens here, unlike
     * Minecraft; the flags only reach the empty method_8413.
     */
    @Override
    public boolean method_30092(class_2338 pos, class_2680 state, int flags, int maxUpdateDepth) {
        class_2338 key = immutable(pos);
        class_2680 old = this.method_8320(key);
        if (old == state) {
            return false;
        }
        if (state.method_26215()) {
            this.blockStates.remove(key);
        } else {
            this.blockStates.put(key, state);
        }
        boolean moved = (flags & 64) != 0;
        if (!this.field_9236) {
            old.method_26197(this, key, state, moved);
        } else if (old.method_31709() && !state.method_27852(old.method_26204())) {
            this.method_8544(key);
        }
        if (!state.method_27852(old.method_26204()) && !this.field_9236) {
            state.method_26182(this, key, old, moved);
        }
        if (state.method_31709()) {
            class_2586 blockEntity = this.blockEntities.get(key);
            if (blockEntity != null && blockEntity.method_11017().method_20526(state)) {
                blockEntity.method_31664(state);
            } else {
                class_2586 created = ((class_2343) state.method_26204()).method_10123(key, state);
                if (created != null) {
                    this.method_8438(created);
                }
            }
        }
        this.method_8413(key, old, state, flags);
        return true;
    }

    @Override
    public boolean method_8650(class_2338 pos, boolean move) {
        // Always places air, whereas Minecraft places the block state of the fluid at pos, so a
        // waterlogged block leaves water behind.
        return this.method_8652(pos, class_2246.field_10124.method_9564(), 3 | (move ? 64 : 0));
    }

    @Override
    public boolean method_30093(class_2338 pos, boolean drop, @Nullable class_1297 breakingEntity, int maxUpdateDepth) {
        class_2680 state = this.method_8320(pos);
        if (state.method_26215()) {
            return false;
        }
        // Event 2001 is sent for every block here, fire included; Minecraft skips it for fire
        // blocks.
        this.method_20290(2001, pos, class_2248.method_9507(state));
        if (drop) {
            class_2586 blockEntity = state.method_31709() ? this.method_8321(pos) : null;
            class_2248.method_9610(state, this, pos, blockEntity, breakingEntity, class_1799.field_8037);
        }
        // Replaced with air, not with the fluid's block state as in Minecraft.
        boolean removed = this.method_30092(pos, class_2246.field_10124.method_9564(), 3, maxUpdateDepth);
        if (removed) {
            this.method_43276(class_5712.field_28165, pos, class_5712.class_7397.method_43286(breakingEntity, state));
        }
        return removed;
    }

    /**
     * Empty, so block changes reach no listeners or clients.
     */
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
    }

    public void method_8524(class_2338 pos) {
    }

    public void method_8427(class_2338 pos, class_2248 block, int type, int data) {
        class_2680 state = this.method_8320(pos);
        if (state.method_27852(block)) {
            state.method_26177(this, pos, type, data);
        }
    }

    @Nullable
    @Override
    public class_2586 method_8321(class_2338 pos) {
        return this.blockEntities.get(pos);
    }

    public void method_8438(class_2586 blockEntity) {
        // No check that the block state at this position has a block entity; Minecraft's chunk
        // drops the block entity in that case.
        class_2338 key = immutable(blockEntity.method_11016());
        blockEntity.method_31662(this);
        blockEntity.method_10996();
        class_2586 old = this.blockEntities.put(key, blockEntity);
        if (old != null && old != blockEntity) {
            old.method_11012();
        }
    }

    public void method_8544(class_2338 pos) {
        class_2586 removed = this.blockEntities.remove(pos);
        if (removed != null) {
            removed.method_11012();
        }
    }

    protected void method_18471() {
        for (class_2586 blockEntity : new ArrayList<>(this.blockEntities.values())) {
            if (blockEntity.method_11015()) {
                continue;
            }
            tickBlockEntity(blockEntity);
        }
    }

    private <T extends class_2586> void tickBlockEntity(T blockEntity) {
        class_2338 pos = blockEntity.method_11016();
        class_2680 state = this.method_8320(pos);
        @SuppressWarnings("unchecked")
        class_2591<T> type = (class_2591<T>) blockEntity.method_11017();
        if (!type.method_20526(state)) {
            return;
        }
        class_5558<T> ticker = state.method_31708(this, type);
        if (ticker != null) {
            ticker.tick(this, pos, state, blockEntity);
        }
    }

    @Override
    public boolean method_8649(class_1297 entity) {
        if (entity.method_31481()) {
            return false;
        }
        for (class_1297 existing : this.entities) {
            if (existing == entity || existing.method_5667().equals(entity.method_5667())) {
                return false;
            }
        }
        this.entities.add(entity);
        if (entity instanceof class_1657 player) {
            this.players.add(player);
        }
        return true;
    }

    public List<class_1297> getEntities() {
        return new ArrayList<>(this.entities);
    }

    public void removeEntity(class_1297 entity) {
        this.entities.remove(entity);
        if (entity instanceof class_1657 player) {
            this.players.remove(player);
        }
    }

    /**
     * Ender dragon parts are never added, while Minecraft also returns the parts of each dragon
     * found.
     */
    @Override
    public List<class_1297> method_8333(@Nullable class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        List<class_1297> result = new ArrayList<>();
        for (class_1297 entity : new ArrayList<>(this.entities)) {
            if (entity != except && !entity.method_31481() && entity.method_5829().method_994(box) && predicate.test(entity)) {
                result.add(entity);
            }
        }
        return result;
    }

    @Override
    public <T extends class_1297> List<T> method_8390(Class<T> entityClass, class_238 box, Predicate<? super T> predicate) {
        List<T> result = new ArrayList<>();
        for (class_1297 entity : new ArrayList<>(this.entities)) {
            if (entityClass.isInstance(entity) && !entity.method_31481() && entity.method_5829().method_994(box)) {
                T cast = entityClass.cast(entity);
                if (predicate.test(cast)) {
                    result.add(cast);
                }
            }
        }
        return result;
    }

    @Override
    public List<? extends class_1657> method_18456() {
        return this.players;
    }

    protected void tickEntities() {
        for (class_1297 entity : new ArrayList<>(this.entities)) {
            if (entity.method_31481() || entity.method_5765()) {
                continue;
            }
            entity.method_5773();
            this.tickPassengers(entity);
        }
        this.entities.removeIf(class_1297::method_31481);
        this.players.removeIf(class_1297::method_31481);
    }

    private void tickPassengers(class_1297 vehicle) {
        for (class_1297 passenger : new ArrayList<>(vehicle.method_5685())) {
            if (!passenger.method_31481() && this.entities.contains(passenger)) {
                passenger.method_5842();
                this.tickPassengers(passenger);
            }
        }
    }

    public void method_43128(@Nullable class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        this.sounds.add(new PlayedSound(except, x, y, z, sound, category, volume, pitch));
    }

    public void method_43129(@Nullable class_1657 except, class_1297 entity, class_3414 sound, class_3419 category, float volume, float pitch) {
        this.method_43128(except, entity.method_23317(), entity.method_23318(), entity.method_23321(), sound, category, volume, pitch);
    }

    @Override
    public void method_8396(@Nullable class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        this.method_43128(except, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, category, volume, pitch);
    }

    @Override
    public void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        this.particles.add(new AddedParticle(parameters, x, y, z, velocityX, velocityY, velocityZ, 1));
    }

    public void method_8494(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        this.particles.add(new AddedParticle(parameters, x, y, z, velocityX, velocityY, velocityZ, 1));
    }

    @Override
    public void method_8444(@Nullable class_1657 player, int eventId, class_2338 pos, int data) {
        this.worldEvents.add(new WorldEvent(player, eventId, immutable(pos), data));
    }

    @Override
    public void method_32888(class_5712 event, class_243 emitterPos, class_5712.class_7397 emitter) {
        this.gameEvents.add(new EmittedGameEvent(event, emitterPos, emitter));
    }

    /**
     * Does nothing; Minecraft closes the world's chunk manager.
     */
    @Override
    public void close() {
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + "[" + this.registryKey.method_29177() + "]";
    }
}
