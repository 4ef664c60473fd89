/*
 * Exercises the souls receptacle block in a server world: spawn eggs setting the mob type, mob
 * waves for nearby survival players, saved-state round trips, incremental wave sizes, resets when
 * players leave, and key-triggered reward drops. Each test places receptacles at x = 1000 * index
 * on z = 77000, and clean() discards every entity in that strip after each test. waveMobs() ticks
 * until a wave appears, finds its mobs through the receptacle's team filter and discards them, so
 * the next waveMobs() call observes the following wave.
 */
package net.elmevan.immortalsoul;

import static org.junit.jupiter.api.Assertions.*;
import static net.elmevan.immortalsoul.block.SoulsReceptacleBlock.*;
import static net.elmevan.immortalsoul.block.ModBlocks.*;
import static net.minecraft.class_1269.*;
import static net.minecraft.class_1299.*;

import java.util.*;
import com.mojang.authlib.GameProfile;
import net.elmevan.immortalsoul.block.entity.SoulsReceptacleBlockEntity;
import net.elmevan.immortalsoul.block.entity.logic.soulsreceptacle.SoulsReceptacleLogic;
import net.elmevan.immortalsoul.item.ModItems;
import net.fabricmc.loader.impl.launch.StandInLauncher;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class ReceptacleTest extends ModTest {
    /**
     * An item of class_1826 bound to type field_6051, with both int arguments 0. It is built
     * outside the registries and used only through egg().
     */
    static class_1792 EGG = new class_1826(field_6051, 0, 0, new class_1792.class_1793());

    @AfterEach void clean() {
        // The box spans x 0 to 9999 and z 76900 to 77100, covering every receptacle and player
        // these tests place.
        world().method_8333(null, new class_238(0, 0, 76900, 9999, 99, 77100), e -> true).forEach(entity -> {
            if (entity instanceof class_3222 player)
                server().removePlayer(player);
            entity.method_31472();
        });
    }
    /** A receptacle at x = 1000 * index with survival players at the x offsets. */
    class_2338 place(int index, int... offsets) {
        var pos = new class_2338(1000 * index, 64, 77000);
        world().method_8501(pos, RECEPTACLE_OF_SOULS.method_9564());
        for (int offset : offsets)
            playerNear(pos, offset, false);
        return pos;
    }
    class_3222 playerNear(class_2338 pos, int offset, boolean creative) {
        var player = player(pos.method_10263() + offset, 64, 77000);
        // spawnCountAndReset shows that a receptacle with only a player flagged true nearby spawns
        // no wave.
        player.method_31549().field_7477 = creative;
        return player;
    }
    SoulsReceptacleBlockEntity receptacleAt(class_2338 pos) {
        return (SoulsReceptacleBlockEntity) world().method_8321(pos);
    }
    boolean stateProperty(class_2338 pos, class_2746 property) {
        return world().method_8320(pos).method_11654(property);
    }
    void tick(int ticks) {
        for (int i = 0; i < ticks; i++)
            world().tick();
    }

    class_1269 use(class_2338 pos, class_3222 player, class_1799 stack) {
        hold(player, class_1268.field_5808, stack);
        // Calls the block's use handler directly with a null hit result.
        return RECEPTACLE_OF_SOULS.method_9534(world().method_8320(pos), world(), pos, player, class_1268.field_5808, null);
    }
    /** Ticks until a wave spawns, removes its mobs and returns them. */
    List<class_1308> waveMobs(class_2338 pos) {
        List<class_1308> mobs = List.of();
        // Checks before each tick, for up to 200 ticks, within 12 blocks of the block. It returns
        // an empty list if no wave appears in that span.
        for (int i = 0; i < 200 && mobs.isEmpty(); i++, tick(1))
            mobs = world().method_8390(class_1308.class, new class_238(pos).method_1014(12), SoulsReceptacleLogic::hasNoDamageTeam);
        mobs.forEach(class_1297::method_31472);
        return mobs;
    }
    int wave(class_2338 pos) {
        return waveMobs(pos).size();
    }
    /** Item entities near the receptacle after the ticks. */
    int items(class_2338 pos, int ticks) {
        tick(ticks);
        return world().method_8390(class_1542.class, new class_238(pos).method_1014(2), e -> true).size();
    }
    /** How many distinct stack instances the given stacks are. */
    static int instances(List<class_1799> stacks) {
        // An identity set counts equal but separate stacks separately. Four boots counting 4 means
        // each mob wears its own copy.
        var distinctStacks = Collections.newSetFromMap(new IdentityHashMap<class_1799, Boolean>());
        distinctStacks.addAll(stacks);
        return distinctStacks.size();
    }
    class_1799 egg(String entityId) {
        var stack = new class_1799(EGG, 2);
        // Without an id the stack gets no EntityTag, so the egg's own type applies.
        if (entityId != null)
            stack.method_7911("EntityTag").method_10582("id", entityId);
        return stack;
    }

    @Test void spawnEggSetsMobType() {
        var pos = place(1);
        var player = playerNear(pos, 2, false);
        var logic = receptacleAt(pos).getLogic();
        var stack = egg(null);
        // A survival use consumes one egg (2 to 1) and sets the type to field_6051.
        assertEquals(field_5812, use(pos, player, stack));
        assertEquals(List.of(field_6051, 1), List.of(logic.getSpawnEntityType(), stack.method_7947()));
        player.method_31549().field_7477 = true;
        // A creative use keeps both eggs and takes the type from the EntityTag id.
        use(pos, player, stack = egg("minecraft:skeleton"));
        assertEquals(List.of(field_6137, 2), List.of(logic.getSpawnEntityType(), stack.method_7947()));
        use(pos, player, egg("nope:none"));
        // An id with no registered type leaves the type at field_6093.
        assertSame(field_6093, logic.getSpawnEntityType());
    }

    @Test void wavesThenReward() {
        var pos = place(2, 3);
        // One survival player within range produces a wave of 4.
        assertEquals(4, wave(pos));
        var nbt = receptacleAt(pos).method_38244();
        // Replaces the block entity with a fresh one and loads the saved NBT. After a tick the
        // saved form must be unchanged and waves must continue at 4.
        world().method_8438(new SoulsReceptacleBlockEntity(pos, world().method_8320(pos)));
        receptacleAt(pos).method_11014(nbt);
        tick(1);
        assertEquals(nbt, receptacleAt(pos).method_38244());
        assertEquals(4, wave(pos));
        // With no mobs left and 40 more ticks, the receptacle enters its reward state: REWARD on,
        // TURNED_ON off, waiting for the reward to be taken, and reloading.
        tick(40);
        assertTrue(stateProperty(pos, REWARD) && !stateProperty(pos, TURNED_ON) && receptacleAt(pos).isWaitingTakeReward() && receptacleAt(pos).isReloading());
    }

    @Test void spawnCountAndReset() {
        // Four players give 12 mobs, against 4 for one player.
        assertEquals(12, wave(place(3, 1, 2, 3, 4)));
        var pos = place(4, 2);
        var nbt = new class_2487();
        nbt.method_10556("IsIncrementalWaves", true);
        nbt.method_10548("IncrementalFactor", 1);
        receptacleAt(pos).method_11014(nbt);
        // With IncrementalFactor 1, the first wave has 4 mobs and the next has 5.
        assertEquals(List.of(4, 5), List.of(wave(pos), wave(pos)));
        playerNear(pos = place(5), 2, true);
        assertEquals(0, wave(pos));
        var player = playerNear(pos = place(6), 2, false);
        assertEquals(4, wave(pos));
        player.method_5814(pos.method_10263() + 25, 64, 77000);
        // At 25 blocks away, 40 ticks do not reset the receptacle.
        tick(40);
        assertFalse(receptacleAt(pos).isReloading());
        player.method_5814(pos.method_10263() + 40, 64, 77000);
        tick(1);
        // At 40 blocks away, a single tick resets it: reloading, both state properties off, and
        // back to the first wave.
        assertTrue(receptacleAt(pos).isReloading() && !stateProperty(pos, TURNED_ON) && !stateProperty(pos, REWARD) && receptacleAt(pos).getLogic().isFirstWave());
        // Every mob of a wave wears its own copy of the configured armor
        pos = place(9, 2);
        var armorList = new class_2499();
        armorList.add(new class_1799(ModItems.CURSED_BOOTS).method_7953(new class_2487()));
        nbt = new class_2487();
        // One saved boots stack under the armor key serves as the equipment for the whole wave.
        nbt.method_10566(SoulsReceptacleLogic.NBT_ARMOR_EQUIPMENT_NAME, armorList);
        receptacleAt(pos).method_11014(nbt);
        var boots = waveMobs(pos).stream().map(mob -> mob.method_6118(class_1304.field_6166)).toList();
        assertEquals(List.of(4, 4), List.of(boots.size(), instances(boots)));
    }

    @Test void keyDropsRewards() {
        var pos = place(7);
        var player = playerNear(pos, 3, false);
        var key = new class_1799(ModItems.OMINOUS_KEY, 2);
        // Using the key with no reward pending returns field_5811, and waves then run as usual
        // with no items dropped.
        assertEquals(field_5811, use(pos, player, key));
        assertEquals(List.of(4, 4, 0), List.of(wave(pos), wave(pos), items(pos, 40)));
        assertEquals(field_5812, use(pos, player, key));
        // With the reward pending, the key is accepted and loses one item. Rewards drop over time:
        // 1 item within 40 ticks, and 3 in total after 30 more.
        assertEquals(List.of(1, 1, 3), List.of(key.method_7947(), items(pos, 40), items(pos, 30)));
        assertFalse(stateProperty(pos, REWARD));
        pos = place(8, 3, 4, 5, 6);
        assertEquals(List.of(12, 12, 0), List.of(wave(pos), wave(pos), items(pos, 40)));
        use(pos, playerNear(pos, 7, true), key);
        // A creative player's use keeps the key count at 1. The four-player receptacle yields 9
        // reward items within 200 ticks, each a separate stack instance.
        assertEquals(List.of(1, 9), List.of(key.method_7947(), items(pos, 200)));
        var rewards = world().method_8390(class_1542.class, new class_238(pos).method_1014(2), e -> true).stream().map(class_1542::method_6983).toList();
        assertEquals(9, instances(rewards));
        var client = StandInLauncher.client();
        var clientWorld = new class_638(client, class_1937.field_25179);
        clientWorld.method_8501(pos, RECEPTACLE_OF_SOULS.method_9564());
        clientWorld.method_8649(new class_746(client, clientWorld, new GameProfile(null, "A")));
        clientWorld.tick();
        // The block placed on a client world with a client player present produces two particles
        // in one client tick.
        assertEquals(2, clientWorld.particles.size());
    }
}
