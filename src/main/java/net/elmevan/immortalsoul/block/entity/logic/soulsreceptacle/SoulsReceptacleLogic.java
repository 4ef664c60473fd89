/*
 * Runs a wave-based mob spawner for one block. clientTick only tracks whether a qualifying player
 * is near and emits particles. serverTick, on the server, counts nearby players and keeps a
 * scoreboard team for spawned mobs, and every 20 ticks it may start a timed action whose callback,
 * spawnMobsLogic, places one batch of mobs. Each complete batch raises waveCount until
 * totalWaveCount is reached; the block entity is then toggled and rewarded and the counters reset,
 * and they also reset when every player leaves after a wave has run. readNbt and writeNbt persist
 * settings and progress, subclasses supply sendStatus, and they may override the player-range
 * hook.
 */
package net.elmevan.immortalsoul.block.entity.logic.soulsreceptacle;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1267;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1301;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_268;
import net.minecraft.class_2680;
import net.minecraft.class_270;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_3732;
import net.minecraft.class_5418;
import net.minecraft.class_5712;
import net.minecraft.class_5819;
import net.elmevan.immortalsoul.block.SoulsReceptacleBlock;
import net.elmevan.immortalsoul.block.entity.SoulsReceptacleBlockEntity;
import net.elmevan.immortalsoul.sound.ModSoundEvents;
import net.elmevan.immortalsoul.util.TimeableAction;

import org.jetbrains.annotations.Nullable;

public abstract class SoulsReceptacleLogic {
    /**
     * Every generated team name starts with this prefix, and hasNoDamageTeam tests for it with
     * contains, so the team of any receptacle matches, not only this one's.
     */
    public static final String NO_DAMAGE_TEAM_PREFIX_NAME = "immortalSoulNoDamageTeam";
    /**
     * Key under which the generated team name is saved, so a reloaded block reuses the same team
     * instead of drawing a new random suffix.
     */
    public static final String NBT_NO_DAMAGE_TEAM_NAME = "ImmortalSoulNoDamageTeamId";

    /**
     * Base number of mobs per batch, before the wave increment and the player multiplier are
     * applied in getSpawnPerTime.
     */
    public static final int DEFAULT_SPAWN_PER_TIME = 4;
    public static final int DEFAULT_TOTAL_WAVE_COUNT = 2;
    /**
     * Caps the player multiplier in getSpawnPerTime: with five counted players the batch is still
     * multiplied by 3.
     */
    public static final int MAX_PLAYERS_COUNT_MULTIPLIER = 3;

    public static final String DEFAULT_ENTITY_ID = "minecraft:pig";

    public static final int DEFAULT_CHECK_NEARBY_MOBS_RANGE = 12;
    public static final String NBT_CHECK_NEARBY_MOBS_RANGE_NAME = "CheckNearbyMobsRange";
    public static final String NBT_BREAK_INTERFERENCE_NAME = "IsBreakInterference";
    public static final String NBT_INCREMENTAL_WAVES_NAME = "IsIncrementalWaves";
    public static final String NBT_INCREMENTAL_FACTOR_NAME = "IncrementalFactor";

    public static final String NBT_EFFECTS_NAME = "PotionEffects";
    public static final String NBT_ARMOR_EQUIPMENT_NAME = "ArmorEquipments";
    /**
     * Radius in blocks used once a wave has run; it is compared squared, as 900, and when no
     * player of the first predicate is inside it, progress is reset.
     */
    public static final double PLAYER_DISTANCE_FOR_RESET_SPAWN_STATUS = 30.0d;

    /**
     * Returns false for an entity with no team; otherwise true when the team name contains the
     * shared prefix anywhere in it.
     */
    public static boolean hasNoDamageTeam(class_1297 entity) {
        class_270 entityTeam;
        if ((entityTeam = entity.method_5781()) == null) return false;
        if (entityTeam.method_1197().contains(NO_DAMAGE_TEAM_PREFIX_NAME)) return true;
        return false;
    }

    private class_268 noDamageTeam;
    /**
     * Null until it is generated in getTeam or loaded by readNbt; once set, it is kept and written
     * back by writeNbt.
     */
    private String noDamageTeamName;

    /**
     * This is the team for mobs spawned by the spawner logic.
     * In the case if there is a team name, use the provided one.
     * Else, generate a random one from the prefix.
     *
     * @return team.
     */
    public class_268 getTeam(class_1937 world) {
        // Returns null when no world is given, so callers that use the result need a world.
        if (world == null) return null;
        if (noDamageTeam == null) {
            // The suffix is a random int from 0 up to, but not including, Integer.MAX_VALUE; a
            // name loaded from NBT skips this draw.
            if (noDamageTeamName == null)
                noDamageTeamName = NO_DAMAGE_TEAM_PREFIX_NAME + world.field_9229.method_43048(Integer.MAX_VALUE);
            // Built once and cached for the life of this instance, so every later call returns the
            // same object.
            noDamageTeam = new class_268(world.method_8428(), noDamageTeamName);
            noDamageTeam.method_1135(false);
        }
        return noDamageTeam;
    }

    private boolean breakInterference = false;
    /**
     * Four stack slots. Index i is mapped to an equipment slot in spawnMobsLogic, and writeNbt
     * saves all four positions, so slot order survives a reload.
     */
    private class_1799[] armorEquipments = new class_1799[4];
    /**
     * Templates only: each spawned mob receives a fresh instance built from these fields.
     */
    private ArrayList<class_1293> potionEffects = new ArrayList<>();

    /**
     * Ticks passed to spawnAction.start before a batch spawns; handleStatus on the client resets
     * it to minSpawnDelay.
     */
    private int spawnDelay = 100;
    private int minSpawnDelay = 100;
    /**
     * The nearby-mob check and the wave start are tried only on ticks where world time is a
     * multiple of this, which is once a second at 20 ticks per second.
     */
    private final int delayForCheckEntities = 20;
    /**
     * Extra reach, beyond the one-block core, of the cube searched for team mobs; writeNbt saves
     * it as a byte.
     */
    private int checkNearbyMobsRange = DEFAULT_CHECK_NEARBY_MOBS_RANGE;
    /**
     * Largest horizontal offset of a spawn point from the block, and also the base of the
     * block-clearing radius.
     */
    private int spawnRange = 5;
    @Nullable
    private class_1297 renderedEntity;
    /**
     * With the default 0, a new wave starts only when no team mob remains in the search cube.
     */
    private int maxNearbyEntities = 0;
    /**
     * Detection radius; players are counted for the batch size within this value plus 5.
     */
    private int requiredPlayerRange = 15;
    /**
     * Number of complete batches so far; it also raises the batch size when incrementalWaves is
     * on.
     */
    private int waveCount = 0;
    private int totalWaveCount = DEFAULT_TOTAL_WAVE_COUNT;
    private int spawnPerTime = DEFAULT_SPAWN_PER_TIME;
    /**
     * True until a batch spawns; it gates the start sound and whether the reset check runs when
     * players leave.
     */
    private boolean firstWave = true;
    /**
     * Last observed presence, kept so that onPlayerAppearInRange fires only on a change.
     */
    private boolean playerInRange = false;
    protected boolean incrementalWaves = false;
    protected float incrementFactor = 1.0F;

    /**
     * Created lazily on the first server tick that has a qualifying player; its callback runs
     * spawnMobsLogic.
     */
    @Nullable
    private TimeableAction spawnAction;
    /**
     * Null stops serverTick before any work; the initial value is a fixed constant type.
     */
    @Nullable
    private class_1299<?> spawnEntityType = class_1299.field_6093;

    /**
     * Centers the check on the block and hands requiredPlayerRange to the world's check, without
     * the two predicates used below; serverTick uses it only to decide whether the timer is
     * updated.
     */
    private boolean isPlayerInRange(class_1937 world, class_2338 pos) {
        return world.method_18458(pos.method_10263() + 0.5D, pos.method_10264() + 0.5D, pos.method_10260() + 0.5D, requiredPlayerRange);
    }

    /**
     * Each player must pass both predicates, and then the squared distance from the block center
     * is compared to the squared range, so a range of 15 accepts distances below 225; a negative
     * range accepts any distance.
     */
    private boolean isNonCreativeAndSpectatorPlayerInRange(class_1937 world, class_2338 pos) {
        for (class_1657 playerEntity : world.method_18456()) {
            if (class_1301.field_6156.test(playerEntity) && class_1301.field_6157.test(playerEntity)) {
                double distanceSquared = playerEntity.method_5649(pos.method_10263() + 0.5D, pos.method_10264() + 0.5D, pos.method_10260() + 0.5D);
                if (requiredPlayerRange < 0.0D || distanceSquared < requiredPlayerRange * requiredPlayerRange) {
                    return true;
                }
            }
        }
        return false;
    }

    public void clientTick(class_1937 world, class_2338 pos, class_2680 state, SoulsReceptacleBlockEntity blockEntity) {
        if (world == null) return;
        // With no players at all there is nothing to track or show.
        if (world.method_18456().size() <= 0) return;
        boolean nonCreativeAndSpectatorPlayerInRange = isNonCreativeAndSpectatorPlayerInRange(world, pos);
        // Fires the hook only when the state changes, not on every tick.
        if (nonCreativeAndSpectatorPlayerInRange != playerInRange) {
            playerInRange = nonCreativeAndSpectatorPlayerInRange;
            onPlayerAppearInRange(world, pos, state, playerInRange);
        }
        class_5819 random = world.method_8409();
        // One particle point per tick, at a random spot inside the block's cube.
        double particleX = pos.method_10263() + random.method_43058();
        double particleY = pos.method_10264() + random.method_43058();
        double particleZ = pos.method_10260() + random.method_43058();
        // The result is Optional because the state at pos may not carry the property; an absent
        // value is treated like off, which gives one particle type instead of two.
        Optional<Boolean> optionalBlockStateTurnedOn = world.method_8320(pos).method_28500(SoulsReceptacleBlock.TURNED_ON);
        if (optionalBlockStateTurnedOn.isPresent() && optionalBlockStateTurnedOn.get().booleanValue()) {
            world.method_8406(class_2398.field_11251, particleX, particleY, particleZ, 0.0D, 0.0D, 0.0D);
            world.method_8406(class_2398.field_22246, particleX, particleY, particleZ, 0.0D, 0.0D, 0.0D);
        } else {
            world.method_8406(class_2398.field_11251, particleX, particleY, particleZ, 0.0D, 0.0D, 0.0D);
        }
    }

    public void serverTick(class_3218 world, class_2338 pos, class_2680 state, SoulsReceptacleBlockEntity blockEntity) {
        if (world == null) return;
        if (world.method_18456().isEmpty()) return;
        // Without an entity type nothing advances, not even the timer.
        if (!hasSpawnEntityType()) return;
        // The timer is not updated while no player passes the world check, even when a spawn is
        // pending.
        if (isPlayerInRange(world, pos) && spawnAction != null) spawnAction.update();
        boolean nonCreativeAndSpectatorPlayerInRange = isNonCreativeAndSpectatorPlayerInRange(world, pos);
        if (nonCreativeAndSpectatorPlayerInRange != this.playerInRange) {
            this.playerInRange = nonCreativeAndSpectatorPlayerInRange;
            onPlayerAppearInRange(world, pos, state, this.playerInRange);
        }
        int nonCreativeAndSpectatorPlayerInRangeCount = 0;
        // With no qualifying player near, nothing needs resetting before the first batch. After
        // it, progress is wiped only when no player of the first predicate is within 30 blocks of
        // the block's corner, so a player 29 blocks away keeps the waves intact.
        if (!nonCreativeAndSpectatorPlayerInRange) {
            if (!isFirstWave()) {
                boolean needReset = true;
                List<class_3222> players = world.method_18766(class_1301.field_6156);
                for (class_3222 player : players) {
                    double squaredDistanceToPlayer = player.method_5649(pos.method_10263(), pos.method_10264(), pos.method_10260());
                    if (needReset && squaredDistanceToPlayer <= PLAYER_DISTANCE_FOR_RESET_SPAWN_STATUS * PLAYER_DISTANCE_FOR_RESET_SPAWN_STATUS) {
                        needReset = false;
                        break;
                    }
                }
                if (needReset) {
                    // The block entity is toggled before the counters and the timer are reset.
                    blockEntity.toggleReloading();
                    resetSpawnStatus();
                }
            }
            // Either way, nothing spawns on this tick.
            return;
        }
        // The batch multiplier counts players of the first predicate within requiredPlayerRange +
        // 5, which is 20 blocks (400 squared) with the default 15.
        List<class_3222> players = world.method_18766(class_1301.field_6156);
        for (class_3222 player : players) {
            double squaredDistanceToPlayer = player.method_5649(pos.method_10263(), pos.method_10264(), pos.method_10260());
            if (squaredDistanceToPlayer <= Math.pow(requiredPlayerRange + 5, 2.0D)) {
                nonCreativeAndSpectatorPlayerInRangeCount++;
            }
        }
        // The count is wrapped in a one-element array so the lambdas can capture it. Each tick
        // makes a new array, so the callback built on the first tick keeps that tick's count,
        // while setOnEnd is registered again on every later tick with the current count.
        int[] refNonCreativeAndSpectatorPlayerInRangeCount = {nonCreativeAndSpectatorPlayerInRangeCount};
        // Makes sure the scoreboard holds a team of this name before mobs are added to it; a null
        // lookup result triggers creation.
        class_268 team = getTeam(world);
        if (world.method_8503().method_3845().method_1153(team.method_1197()) == null) {
            world.method_8503().method_3845().method_1171(team.method_1197());
        }
        if (spawnAction == null) {
            spawnAction = new TimeableAction(() -> spawnMobsLogic(refNonCreativeAndSpectatorPlayerInRangeCount, world, pos, state, blockEntity));
            // On start, the block state is flagged ACTIVATE and a sound plays; spawnMobsLogic
            // clears the flag at its end.
            spawnAction.setOnStart(() -> {
                world.method_8501(pos, world.method_8320(pos).method_11657(SoulsReceptacleBlock.ACTIVATE, true));
                world.method_8396(null, pos, ModSoundEvents.RECEPTACLE_OF_SOULS_GETTINGS_SPAWN, class_3419.field_15245, 1.0F, 1.0F);
            });
        } else spawnAction.setOnEnd(() -> spawnMobsLogic(refNonCreativeAndSpectatorPlayerInRangeCount, world, pos, state, blockEntity));
        // Runs every 20 ticks and never while the action is running, so only one batch is pending
        // at a time.
        if (world.method_8510() % (long) delayForCheckEntities == 0L && spawnAction != null && !spawnAction.isRunning()) {
            // The search box spans -1..1, is grown by checkNearbyMobsRange on each side and is
            // moved to pos, so 12 gives a cube 26 blocks wide. Only entities of the first
            // predicate whose team has exactly this team's name are counted.
            int nearbyEntitiesWithTeamCount = world.method_8390(class_1308.class, new class_238(-1, -1, -1, 1, 1, 1).method_1014(checkNearbyMobsRange).method_996(pos),
                    class_1301.field_6155.and(entity -> entity.method_5781() != null ? (team.method_1197().equals(entity.method_5781().method_1197())) : false)).size();
            if (nearbyEntitiesWithTeamCount <= maxNearbyEntities) {
                // When all waves are done and the area is clear, a sound plays, the reload is
                // toggled and the reward is given, and then the counters reset so the next run
                // starts again at wave one.
                if (spawnsEnd()) {
                    world.method_8396(null, pos, class_3417.field_14688, class_3419.field_15245, 1.0F, 1.0F);
                    blockEntity.toggleReloading();
                    blockEntity.reward();
                    firstWave = true;
                    waveCount = 0;
                } else {
                    if (firstWave)
                        world.method_8396(null, pos, class_3417.field_14792, class_3419.field_15245, 1.0F, 1.0F);
                    // Schedules the next batch spawnDelay ticks from now.
                    spawnAction.start(spawnDelay);
                }
            }
        }
    }

    private void spawnMobsLogic(int[] refPlayersCount, class_3218 world, class_2338 pos, class_2680 state, SoulsReceptacleBlockEntity blockEntity) {
        // If the waves have already ended, only the ACTIVATE flag is cleared at the bottom.
        if (!spawnsEnd()) {
            class_1299<?> spawnEntityType = getSpawnEntityType();
            // When the type's category check is false and the difficulty equals that constant, the
            // batch is dropped and the flag cleared, so waveCount does not advance.
            if (!spawnEntityType.method_5891().method_6136() && world.method_8407() == class_1267.field_5801) {
                world.method_8501(pos, world.method_8320(pos).method_11657(SoulsReceptacleBlock.ACTIVATE, false));
                return;
            }
            int yOffset = 1;
            ArrayList<class_1308> entitiesForSpawn = new ArrayList<>();
            // A count of 0 players gives a batch size of 0, so nothing is created and the wave
            // does not count.
            for (int i = 0; i < getSpawnPerTime(refPlayersCount[0]); i++) {
                class_5819 random = world.method_8409();
                // The difference of two uniform doubles lies between -1 and 1 and peaks at 0, so
                // with spawnRange 5 the offsets fall between -5 and 5, mostly near the block.
                double spawnX = pos.method_10263() + (random.method_43058() - random.method_43058()) * spawnRange;
                double spawnY = pos.method_10264() + yOffset;
                double spawnZ = pos.method_10260() + (random.method_43058() - random.method_43058()) * spawnRange;
                // The batch is all or nothing: one blocked spot, a failed creation or a result
                // that is not a mob clears the list and abandons the whole batch.
                if (!breakInterference && !world.method_18026(spawnEntityType.method_17683(spawnX, spawnY, spawnZ))) {
                    entitiesForSpawn.clear();
                    break;
                }
                class_1297 entity = spawnEntityType.method_5883(world);
                if (entity == null) {
                    entitiesForSpawn.clear();
                    break;
                }
                entity.method_5808(spawnX, spawnY, spawnZ, random.method_43057() * 360.0F, 0.0F);
                if (entity instanceof class_1308 mobEntity) {
                    entitiesForSpawn.add(mobEntity);
                } else {
                    entitiesForSpawn.clear();
                    break;
                }
            }
            // Clearing runs even when the list was emptied above; in that case width and height
            // are 0, and the innermost loop never runs.
            if (breakInterference) {
                float maxEntityWidth = entitiesForSpawn.stream().map(class_1297::method_17681).max(Comparator.naturalOrder()).orElseGet(() -> 0.0F);
                float maxEntityHeight = entitiesForSpawn.stream().map(class_1297::method_17682).max(Comparator.naturalOrder()).orElseGet(() -> 0.0F);
                // The radius adds the truncated widest mob width to spawnRange, so 5 + (int)0.6 =
                // 5 gives 11 by 11 columns. Each column covers offsets starting one above the
                // block while offsetY < height, so a height of 1.95 clears two layers.
                int xDistance = spawnRange + (int) maxEntityWidth;
                int zDistance = xDistance;
                class_2338.class_2339 mutableBlockPos = pos.method_25503();
                for (int offsetZ = -zDistance; offsetZ <= zDistance; offsetZ++)
                    for (int offsetX = -xDistance; offsetX <= xDistance; offsetX++)
                        for (int offsetY = 0; offsetY < maxEntityHeight; offsetY++)
                            world.method_22352(mutableBlockPos.method_10069(offsetX, yOffset + offsetY, offsetZ), true);
            }
            // Spawns only a complete batch; this check also rejects an empty list.
            if (!entitiesForSpawn.isEmpty() && entitiesForSpawn.size() == getSpawnPerTime(refPlayersCount[0])) {
                for (class_1308 spawnedEntity : entitiesForSpawn) {
                    class_2338 blockPos = spawnedEntity.method_24515();
                    // Each mob is initialized with the local difficulty at its own block position
                    // before it is added to the world.
                    spawnedEntity.method_5943(world, world.method_8404(blockPos), class_3730.field_16469, null, null);
                    // Flags for these subtypes are set before the mob is added to the world.
                    if (spawnedEntity instanceof class_5418 abstractPiglinEntity) {
                        abstractPiglinEntity.method_30240(true);
                        abstractPiglinEntity.method_7217(false);
                    }
                    if (spawnedEntity instanceof class_3732 patrolEntity) {
                        patrolEntity.method_16217(false);
                        patrolEntity.method_5673(class_1304.field_6169, class_1802.field_8162.method_7854());
                    }
                    world.method_30771(spawnedEntity);
                    // Each mob joins the team by its name, which is what the nearby-mob count in
                    // serverTick looks for.
                    world.method_14170().method_1172(spawnedEntity.method_5820(), getTeam(world));
                    if (armorEquipments != null) {
                        for (int i = 0; i < armorEquipments.length; i++) {
                            class_1799 stackArmorEquipment = armorEquipments[i];
                            if (stackArmorEquipment != null && !stackArmorEquipment.method_7960()) {
                                // Index i maps to the slot with that index in the group
                                // field_6178. A copy is equipped so mobs never share the stored
                                // stack, and 0.0F is then set for that slot.
                                class_1304 equipmentSlot = class_1304.method_20234(class_1304.class_1305.field_6178, i);
                                spawnedEntity.method_5673(equipmentSlot, stackArmorEquipment.method_7972());
                                spawnedEntity.method_5946(equipmentSlot, 0.0F);
                            }
                        }
                    }
                    if (potionEffects != null && !potionEffects.isEmpty()) {
                        for (class_1293 statusEffectInstance : potionEffects) {
                            if (statusEffectInstance == null) continue;
                            // A new instance is built from the template's fields, so each mob's
                            // effect runs on its own.
                            spawnedEntity.method_6092(new class_1293(statusEffectInstance.method_5579(), statusEffectInstance.method_5584(), statusEffectInstance.method_5578(), statusEffectInstance.method_5591(), statusEffectInstance.method_5581(), statusEffectInstance.method_5592()));
                        }
                    }
                    world.method_20290(2004, pos, 0);
                    world.method_33596(spawnedEntity, class_5712.field_28738, blockPos);
                    spawnedEntity.method_5990();
                }
                world.method_8396(null, pos, ModSoundEvents.RECEPTACLE_OF_SOULS_SPAWN, class_3419.field_15245, 1.0F, 0.8F);
                // Only a complete batch ends the first wave and increments waveCount.
                if (firstWave) firstWave = false;
                waveCount++;
            }
        }
        // Cleared on every path that reaches this line, including when all waves had already
        // ended.
        world.method_8501(pos, world.method_8320(pos).method_11657(SoulsReceptacleBlock.ACTIVATE, false));
    }

    public void readNbt(@Nullable class_1937 world, class_2338 pos, class_2487 nbt) {
        // Armor entries overwrite slots by position; slots beyond the list's length keep their
        // current stacks.
        if (nbt.method_10573(NBT_ARMOR_EQUIPMENT_NAME, 9)) {
            class_2499 nbtListArmorEquipments = nbt.method_10554(NBT_ARMOR_EQUIPMENT_NAME, 10);
            for (int i = 0; i < nbtListArmorEquipments.size(); i++) {
                armorEquipments[i] = class_1799.method_7915(nbtListArmorEquipments.method_10602(i));
            }
        }
        if (nbt.method_10573(NBT_EFFECTS_NAME, 9)) {
            // Effects, unlike armor, are replaced as a whole.
            potionEffects.clear();
            class_2499 nbtListStatusEffects = nbt.method_10554(NBT_EFFECTS_NAME, 10);
            for (int i = 0; i < nbtListStatusEffects.size(); i++) {
                potionEffects.add(class_1293.method_5583(nbtListStatusEffects.method_10602(i)));
            }
        }
        if (nbt.method_10573(NBT_NO_DAMAGE_TEAM_NAME, 8)) {
            noDamageTeamName = nbt.method_10558(NBT_NO_DAMAGE_TEAM_NAME);
        }
        // Read with no presence check, unlike the other keys.
        this.spawnDelay = nbt.method_10568("Delay");
        // RequiredPlayerRange is loaded only together with MaxNearbyEntities.
        if (nbt.method_10573("MaxNearbyEntities", 99)) {
            this.maxNearbyEntities = nbt.method_10568("MaxNearbyEntities");
            this.requiredPlayerRange = nbt.method_10568("RequiredPlayerRange");
        }
        if (nbt.method_10573("SpawnRange", 99)) {
            this.spawnRange = nbt.method_10568("SpawnRange");
        }
        if (nbt.method_10573("IsFirstWave", 1)) {
            setFirstWave(nbt.method_10577("IsFirstWave"));
        }
        if (nbt.method_10573(NBT_CHECK_NEARBY_MOBS_RANGE_NAME, 1)) {
            checkNearbyMobsRange = nbt.method_10571(NBT_CHECK_NEARBY_MOBS_RANGE_NAME);
        }
        if (nbt.method_10573(NBT_BREAK_INTERFERENCE_NAME, 1)) {
            breakInterference = nbt.method_10577(NBT_BREAK_INTERFERENCE_NAME);
        }
        if (nbt.method_10573(NBT_INCREMENTAL_WAVES_NAME, 1)) {
            incrementalWaves = nbt.method_10577(NBT_INCREMENTAL_WAVES_NAME);
        }
        if (nbt.method_10573(NBT_INCREMENTAL_FACTOR_NAME, 5)) {
            incrementFactor = nbt.method_10583(NBT_INCREMENTAL_FACTOR_NAME);
        }
        if (nbt.method_10573("WaveCount", 1)) {
            this.waveCount = nbt.method_10571("WaveCount");
        }
        if (nbt.method_10573("TotalWaveCount", 1)) {
            this.totalWaveCount = nbt.method_10571("TotalWaveCount");
        }
        if (nbt.method_10573("SpawnPerTime", 1)) {
            this.spawnPerTime = nbt.method_10571("SpawnPerTime");
        }
        // An id that resolves to no type leaves the current type unchanged.
        if (nbt.method_10573("SpawnEntity", 8)) {
            class_1299.method_5898(nbt.method_10558("SpawnEntity")).ifPresent(this::setSpawnEntityType);
        }
        // The rendered entity is always cleared on load.
        this.renderedEntity = null;
    }

    public class_2487 writeNbt(class_2487 nbt) {
        if (noDamageTeamName != null) {
            nbt.method_10582(NBT_NO_DAMAGE_TEAM_NAME, noDamageTeamName);
        }
        class_2499 nbtListArmorEquipments = new class_2499();
        if (armorEquipments != null) {
            for (int i = 0; i < armorEquipments.length; i++) {
                class_2487 nbtArmorEquipment = new class_2487();
                class_1799 armorEquipmentStack = armorEquipments[i];
                // Empty slots still add an empty compound, so positions stay aligned for readNbt.
                if (armorEquipmentStack != null && !armorEquipmentStack.method_7960())
                    armorEquipmentStack.method_7953(nbtArmorEquipment);
                nbtListArmorEquipments.add(nbtArmorEquipment);
            }
        }
        nbt.method_10566(NBT_ARMOR_EQUIPMENT_NAME, nbtListArmorEquipments);
        class_2499 nbtListPotionEffects = new class_2499();
        if (potionEffects != null) {
            for (int i = 0; i < potionEffects.size(); i++) {
                class_1293 statusEffectInstance = potionEffects.get(i);
                if (statusEffectInstance == null) continue;
                class_2487 nbtStatusEffect = new class_2487();
                statusEffectInstance.method_5582(nbtStatusEffect);
                nbtListPotionEffects.add(nbtStatusEffect);
            }
        }
        nbt.method_10566(NBT_EFFECTS_NAME, nbtListPotionEffects);
        // The short and byte casts narrow the values, and a byte keeps only -128..127, so a
        // TotalWaveCount of 200 would read back as -56.
        nbt.method_10575("Delay", (short) this.spawnDelay);
        nbt.method_10575("MaxNearbyEntities", (short) this.maxNearbyEntities);
        nbt.method_10575("RequiredPlayerRange", (short) this.requiredPlayerRange);
        nbt.method_10575("SpawnRange", (short) this.spawnRange);
        nbt.method_10556("IsFirstWave", isFirstWave());
        nbt.method_10567(NBT_CHECK_NEARBY_MOBS_RANGE_NAME, (byte) this.checkNearbyMobsRange);
        nbt.method_10556(NBT_BREAK_INTERFERENCE_NAME, breakInterference);
        nbt.method_10556(NBT_INCREMENTAL_WAVES_NAME, incrementalWaves);
        nbt.method_10548(NBT_INCREMENTAL_FACTOR_NAME, incrementFactor);
        nbt.method_10567("WaveCount", (byte) this.waveCount);
        nbt.method_10567("TotalWaveCount", (byte) this.totalWaveCount);
        nbt.method_10567("SpawnPerTime", (byte) this.spawnPerTime);
        // Nothing is written when there is no type, so a reload keeps whatever type the instance
        // already has.
        if (hasSpawnEntityType()) {
            nbt.method_10582("SpawnEntity", class_1299.method_5890(getSpawnEntityType()).toString());
        }
        return nbt;
    }

    /**
     * Null is accepted, and it stops serverTick.
     */
    public void setSpawnEntityType(class_1299<?> spawnEntityType) {
        if (spawnEntityType != this.spawnEntityType) this.spawnEntityType = spawnEntityType;
    }

    @Nullable
    public class_1299<?> getSpawnEntityType() {
        return spawnEntityType;
    }

    public boolean hasSpawnEntityType() {
        return spawnEntityType != null;
    }

    /**
     * Status 1 is consumed on both sides and returns true, but only the client resets spawnDelay
     * to minSpawnDelay; any other status returns false.
     */
    public boolean handleStatus(class_1937 world, int status) {
        if (status == 1) {
            if (world.field_9236) spawnDelay = minSpawnDelay;
            return true;
        } else return false;
    }

    /**
     * For example, spawnPerTime 4 with incremental waves, factor 1.5 and waveCount 1 gives 4 +
     * round(1.5) = 6; two players make 12, and five players are capped at 3, which makes 18.
     */
    public int getSpawnPerTime(int playersCount) {
        return (spawnPerTime + (incrementalWaves ? Math.round(waveCount * incrementFactor) : 0)) * Math.min(playersCount, MAX_PLAYERS_COUNT_MULTIPLIER);
    }

    /**
     * With the default of 2, two complete batches spawn, and the next check reports the end.
     */
    public boolean spawnsEnd() {
        return waveCount >= totalWaveCount;
    }

    /**
     * Also stops any pending timed action along with the counters.
     */
    public void resetSpawnStatus() {
        waveCount = 0;
        firstWave = true;
        if (spawnAction != null) spawnAction.stop();
    }

    /**
     * Returns null when the position has no block entity or holds one of another type.
     */
    public SoulsReceptacleBlockEntity getBlockEntity(class_1937 world, class_2338 pos) {
        if (world.method_8321(pos) != null) {
            return world.method_8321(pos) instanceof SoulsReceptacleBlockEntity receptacleBlockEntity ? receptacleBlockEntity : null;
        }
        return null;
    }

    /**
     * Called when a non-creative, non-spectator player enters or leaves the range.
     */
    public void onPlayerAppearInRange(class_1937 world, class_2338 pos, class_2680 state, boolean appear) {
    }

    public abstract void sendStatus(class_1937 world, class_2338 pos, int status);

    public void setFirstWave(boolean value) {
        firstWave = value;
    }

    public boolean isFirstWave() {
        return firstWave;
    }

    /**
     * Always returns null here; subclasses may override it.
     */
    @Nullable
    public class_1297 getRenderedEntity(class_1937 world) {
        return null;
    }
}
