/*
 * Installs four gameplay hooks when registerAll runs: soul drops and cursed-armor rewards on
 * hostile deaths, extra loot pools, and an added villager trade. Both death handlers listen on
 * ServerLivingEntityEvents.AFTER_DEATH and share one filter. The dead entity must be a class_1588,
 * killed by a player through a damage source matching class_8111.field_42320. The trade helpers
 * mutate the shared static map class_3853.field_17067, appending to the trades already stored for
 * a profession and level rather than replacing them.
 */
package net.elmevan.immortalsoul.events;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_3852;
import net.minecraft.class_3853;
import net.minecraft.class_55;
import net.minecraft.class_77;
import net.minecraft.class_8111;
import net.elmevan.immortalsoul.item.CursedArmorItem;
import net.elmevan.immortalsoul.item.ModItems;
import net.elmevan.immortalsoul.mixin.LivingEntityInvoker;
import net.elmevan.immortalsoul.register.IImmortalSoulRegister;

import org.apache.commons.lang3.ArrayUtils;

public class ModEvents implements IImmortalSoulRegister {
    @Override
    public void registerAll() {
        this.registerHostilesSoulDrops();
        this.registerCursedArmorEvents();
        this.registerLootTableEvents();
        this.registerVillagerTrades();
    }

    protected void registerHostilesSoulDrops() {
        ServerLivingEntityEvents.AFTER_DEATH.register((livingEntity, damageSource) -> {
            if (livingEntity instanceof class_1588) {
                class_1297 attacker = damageSource.method_5529();
                if (attacker instanceof class_1657 playerEntity) {
                    if (damageSource.method_49708(class_8111.field_42320)) {
                        // Only kills made while the player's method_6047 stack is
                        // ModItems.SCYTHE_REAPER can drop a soul.
                        if (playerEntity.method_6047().method_31574(ModItems.SCYTHE_REAPER)) {
                            class_1937 world = playerEntity.method_5770();
                            // The roll must fall below 2, so only the two lowest values of the 0
                            // to 4 range can produce a drop.
                            int chance = world.field_9229.method_39332(0, 4);
                            // All three must hold: the roll, the dead entity's
                            // invokeShouldDropLoot result, and the boolean read from method_8450
                            // for class_1928.field_19391. If any is false, nothing drops.
                            if (chance < 2 && ((LivingEntityInvoker)livingEntity).invokeShouldDropLoot() && world.method_8450().method_8355(class_1928.field_19391)) {
                                livingEntity.method_5775(ModItems.SOUL.method_7854());
                            }
                        }
                    }
                }
            }
        });
    }

    protected void registerCursedArmorEvents() {
        ServerLivingEntityEvents.AFTER_DEATH.register((livingEntity, damageSource) -> {
            if (livingEntity instanceof class_1588) {
                class_1297 attacker = damageSource.method_5529();
                if (attacker instanceof class_1657 playerEntity) {
                    if (damageSource.method_49708(class_8111.field_42320)) {
                        if (CursedArmorItem.isFullSet(playerEntity)) {
                            // Each qualifying kill in a full cursed set calls method_6025 with 4.0
                            // and applies class_1294.field_5903 for 260 ticks at amplifier 2, with
                            // flags false, false, true.
                            playerEntity.method_6025(4.0f);
                            playerEntity.method_6092(new class_1293(class_1294.field_5903, 260, 2, false, false, true));
                        }
                    }
                }
            }
        });
    }

    protected void registerLootTableEvents() {
        LootTableEvents.MODIFY.register((resourceManager, lootManager, id, tableBuilder, source) -> {
            String lootTableIdPath = id.method_12832();

            // Only the built-in version of the table whose id equals class_2246.field_10260's loot
            // id gets an extra pool holding a single ModItems.SOUL entry. A replacement of that
            // table from another source is left unchanged.
            if (source.isBuiltin() && class_2246.field_10260.method_26162().equals(id)) {
                class_55.class_56 lootPoolBuilder = class_55.method_347().method_351(class_77.method_411(ModItems.SOUL));
                tableBuilder.pool(lootPoolBuilder.method_355());
            }

            // Chest loot from other namespaces, excluding village chests
            if (!id.method_12836().equals("immortalsoul") && !lootTableIdPath.contains("/village/")) {
                // Any path containing "chests" qualifies. It gets one pool weighting
                // OMINOUS_FRAGMENT_KEY at 3 against class_1802.field_8162 at 7, so each pick
                // yields the key 3 times in 10.
                if (lootTableIdPath.contains("chests")) {
                    class_55.class_56 lootPoolBuilder = class_55.method_347()
                            .method_351(class_77.method_411(ModItems.OMINOUS_FRAGMENT_KEY).method_437(3))
                            .method_351(class_77.method_411(class_1802.field_8162).method_437(7));
                    tableBuilder.pool(lootPoolBuilder.method_355());
                }
            }
        });
    }

    protected void registerVillagerTrades() {
        ModEvents.registerVillagerOffers(class_3852.field_17055, 1, (factories) -> {
            // Adds one level-1 offer: 32 of class_1802.field_8687 plus 1 of class_1802.field_8463
            // buy one ModItems.KEY, with max uses 1, 7 experience and price multiplier 0.1.
            factories.add((entity, random) -> new class_1914(
                new class_1799(class_1802.field_8687, 32),
                new class_1799(class_1802.field_8463, 1),
                ModItems.KEY.method_7854(),
                1, 7, 0.1f
            ));
        });
    }

    protected static void registerVillagerOffers(class_3852 profession, int level, Consumer<List<class_3853.class_1652>> factory) {
        // A null profession throws at once. A profession with no entry yet gets a new empty level
        // map, which is stored in the shared map.
        Objects.requireNonNull(profession, "VillagerProfession may not be null.");
        ModEvents.registerVillagerOffers(class_3853.field_17067.computeIfAbsent(profession, k -> new Int2ObjectOpenHashMap<>()), level, factory);
    }

    // Appends the collected factories to the existing trades of the given level
    private static void registerVillagerOffers(Int2ObjectMap<class_3853.class_1652[]> leveledTradeMap, int level, Consumer<List<class_3853.class_1652>> factory) {
        List<class_3853.class_1652> list = new ArrayList<>();
        factory.accept(list);
        // A level with no trades starts from an empty array, so the added factories become its
        // only entries. An empty factory list leaves the trades unchanged but still stores a new
        // array.
        class_3853.class_1652[] originalEntries = leveledTradeMap.computeIfAbsent(level, (n) -> new class_3853.class_1652[0]);
        class_3853.class_1652[] addedEntries = list.toArray(new class_3853.class_1652[0]);
        class_3853.class_1652[] allEntries = ArrayUtils.addAll(originalEntries, addedEntries);
        leveledTradeMap.put(level, allEntries);
    }
}
