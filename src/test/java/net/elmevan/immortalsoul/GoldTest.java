/*
 * Tests the gold content: the vampire tome, flying bicycles, the cursed axe thrown and swung, and
 * the cursed armor's effect on an attribute. Helpers spawn entities at y 64 and z .5, list
 * entities of a class around an x, tick one entity at a time, check the sounds recorded in
 * world().sounds and try a held item on a block. The bicycle test also builds a client world and
 * player linked to the server player. It drives the bicycle with client input, then checks effects
 * on the server side and speed on the client.
 */
package net.elmevan.immortalsoul;

import static net.elmevan.immortalsoul.item.ModItemsGold.*;
import static net.elmevan.immortalsoul.sound.ModSoundEvents.*;
import static net.elmevan.immortalsoul.gold.sound.ModSoundEventsGold.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import com.mojang.authlib.GameProfile;
import net.elmevan.immortalsoul.gold.entity.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class GoldTest extends ModTest {
    class_1268 MAIN_HAND = class_1268.field_5808;
    class_1291 WITHER = class_1294.field_5920;
    /** The entities of that class within 4 blocks of (positionX, 64, 0). */
    <T extends class_1297> List<T> near(Class<T> entityClass, double positionX) {
        return world().method_8390(entityClass, new class_238(positionX - 4, 60, -4, positionX + 4, 70, 4), e -> true);
    }
    /** Spawns the entity at (positionX, 64, .5). */
    <T extends class_1297> T spawn(T entity, double positionX) {
        entity.method_5814(positionX, 64, .5);
        world().method_8649(entity);
        return entity;
    }
    void tick(class_1297 entity, int ticks) {
        while (ticks-- > 0)
            entity.method_5773();
    }
    boolean played(class_3414 sound) {
        return world().sounds.stream().anyMatch(p -> p.sound() == sound);
    }
    /** Uses the held item on top of the block at (blockX, 63, 0); true if it succeeded. */
    boolean place(class_3222 player, int blockX) {
        // Targets the top face of the block at y 63, so the item acts at y 64; only field_5812
        // counts as success.
        return player.method_6047().method_7909().method_7884(new class_1838(player, MAIN_HAND, new class_3965(new class_243(blockX, 64, 0), class_2350.field_11036, new class_2338(blockX, 63, 0), false))) == class_1269.field_5812;
    }
    void placeDirt(int blockX) {
        world().method_8501(new class_2338(blockX, 64, 0), class_2246.field_10566.method_9564());
    }
    @Test
    void vampireTome() {
        var player = player(91000.5, 64, .5);
        player.method_6033(10);
        hold(player, class_1268.field_5810, new class_1799(VAMPIRE_TOME));
        var zombie = spawn(new class_1642(world()), 91005);
        var creeper = spawn(new class_1548(class_1299.field_6046, world()), 91020);
        tick(player, 59);
        // By tick 59 the zombie 5 blocks off has lost more than 3 health, while the creeper 20
        // blocks off and the player are unchanged; tick 60 heals the player to 14.
        assertTrue(zombie.method_6032() < 17 && creeper.method_6032() == 20 && player.method_6032() == 10);
        tick(player, 1);
        assertEquals(14, player.method_6032());
        // With the zombie gone and the creeper moved to 10 blocks off, the creeper stays at 20
        // health for 140 ticks and drops to 16 on the next.
        zombie.method_31472();
        creeper.method_5814(91010, 64, .5);
        tick(player, 140);
        assertEquals(20, creeper.method_6032());
        tick(player, 1);
        assertEquals(16, creeper.method_6032());
    }
    @Test
    void flyingBicycle() {
        var player = player(91997.5, 64, .5);
        var stack = hold(player, MAIN_HAND, new class_1799(ACTIVE_FLYING_BICYCLE));
        assertTrue(place(player, 92000));
        var bicycle = near(BicycleEntity.class, 92000).get(0);
        // Placing the active item spawns an activated bicycle, uses up the stack and plays the
        // start sound.
        assertTrue(bicycle.isActivated() && stack.method_7960() && played(ENTITY_FLYING_BICYCLE_START));
        stack = hold(player, MAIN_HAND, new class_1799(DEACTIVE_FLYING_BICYCLE));
        placeDirt(92003);
        // The deactive item can't go where the first bicycle stands or onto the dirt at 92003, and
        // the stack is kept.
        assertFalse(place(player, 92000) || place(player, 92003) || stack.method_7960());
        place(player, 92008);
        var secondBicycle = near(BicycleEntity.class, 92008).get(0);
        assertFalse(secondBicycle.isActivated());
        stack = hold(player, MAIN_HAND, new class_1799(ENERGY_CUBE));
        secondBicycle.method_5688(player, MAIN_HAND);
        assertTrue(secondBicycle.isActivated() && stack.method_7960());
        var bush = new class_3830(class_4970.class_2251.method_9637());
        bush.method_9548(bush.method_9564().method_11657(class_3830.field_17000, 1), world(), secondBicycle.method_24515(), secondBicycle);
        assertTrue(secondBicycle.method_5805());
        bicycle.method_5688(player, MAIN_HAND);
        var pig = spawn(new class_1452(class_1299.field_6093, world()), 92002);
        var zombie = spawn(new class_1642(world()), 92001);
        var client = class_310.method_1551();
        var clientWorld = new class_638(client, class_1937.field_25179);
        // The client player takes the server player's UUID, and client.serverPlayer points at that
        // player; the checks below expect client ticks to act on the server bicycle.
        var clientPlayer = client.field_1724 = new class_746(client, clientWorld, new GameProfile(player.method_5667(), "S"));
        client.serverPlayer = player;
        var clientBicycle = new BicycleEntity(0, 64, 0, clientWorld);
        clientWorld.method_8649(clientBicycle);
        clientWorld.method_8649(clientPlayer);
        clientPlayer.method_5804(clientBicycle);
        clientPlayer.field_3913.field_3904 = clientPlayer.field_3913.field_3910 = true;
        clientWorld.tick();
        // After one client tick the pig's method_6065 is the player, the zombie's stays null, and
        // the alarm has played.
        assertTrue(pig.method_6065() == player && zombie.method_6065() == null && played(ENTITY_FLYING_BICYCLE_ALARM));
        clientWorld.tick();
        // The second tick puts the server bicycle in riding state, with the accelerate sound.
        assertTrue(bicycle.logicalServerRidingState && played(ENTITY_FLYING_BICYCLE_ACCELERATE));
        clientPlayer.field_3913.field_3910 = false;
        clientWorld.tick();
        clientWorld.tick();
        assertFalse(bicycle.logicalServerRidingState);
        clientPlayer.field_3913.field_3910 = true;
        double plainSquaredSpeed = clientSquaredSpeedAfterFourTicks(clientBicycle, clientWorld);
        client.field_1690.field_1867.method_23481(true);
        // Switching field_1867 on must beat the plain speed measured just before.
        assertTrue(clientSquaredSpeedAfterFourTicks(clientBicycle, clientWorld) > plainSquaredSpeed);
        client.field_1690.field_1867.method_23481(false);
        clientPlayer.field_3913.field_3910 = false;
        // Damage from the player drops the first bicycle as an ACTIVE_FLYING_BICYCLE item.
        bicycle.method_5643(world().method_48963().method_48802(player), 1);
        assertEquals(ACTIVE_FLYING_BICYCLE, near(class_1542.class, 92000).get(0).method_6983().method_7909());
    }
    /** The squared speed of the client bicycle after its rider's inputs drive it from rest for four client ticks (one tick first hands the inputs on). */
    double clientSquaredSpeedAfterFourTicks(BicycleEntity clientBicycle, class_638 clientWorld) {
        clientWorld.tick();
        clientBicycle.method_18799(class_243.field_1353);
        for (int i = 0; i < 4; i++)
            clientWorld.tick();
        return clientBicycle.method_18798().method_1027();
    }
    @Test
    void cursedAxeThrown() {
        var player = player(93000.5, 65.5, .5);
        player.method_36457(90);
        var axe = hold(player, MAIN_HAND, new class_1799(CURSED_AXE));
        placeDirt(93000);
        var zombie = spawn(new class_1642(world()), 93001.5);
        CURSED_AXE.method_7836(world(), player, MAIN_HAND);
        player.method_6075();
        assertTrue(near(CursedAxeProjectileEntity.class, 93000).isEmpty());
        CURSED_AXE.method_7836(world(), player, MAIN_HAND);
        tick(player, 5);
        player.method_6075();
        var projectile = near(CursedAxeProjectileEntity.class, 93000).get(0);
        // After 5 ticks of use, the release throws the axe, puts it on cooldown and costs 1
        // durability.
        assertTrue(player.method_7357().method_7904(CURSED_AXE) && axe.method_7919() == 1);
        tick(projectile, 8);
        // 8 projectile ticks reach the zombie 1.5 blocks off, leaving it under 15 health and
        // withered.
        assertTrue(zombie.method_6032() < 15 && zombie.method_6059(WITHER));
        tick(player, 1);
        // One player tick later, the projectile is removed and the cooldown is over.
        assertTrue(projectile.method_31481() && !player.method_7357().method_7904(CURSED_AXE));
        var enchantment = new class_1887(class_1887.class_1888.field_9091, class_1886.field_9074, null) {};
        assertTrue(enchantment.method_8192(axe) && !enchantment.method_8192(new class_1799(VAMPIRE_TOME)));
    }
    @Test
    void cursedAxeHitCountResets() {
        var player = player(94000.5, 64, .5);
        var axe = hold(player, MAIN_HAND, new class_1799(CURSED_AXE));
        var zombie = spawn(new class_1642(world()), 94002);
        for (int i = 0; i < 3; i++)
            assertFalse(zombie.method_6059(WITHER) | !CURSED_AXE.method_7873(axe, zombie, player));
        assertTrue(zombie.method_6059(WITHER) && played(CURSED_AXE_SLASH));
        CURSED_AXE.method_7873(axe, zombie, player);
        tick(player, 99);
        // After this fourth hit HitCount reads 1; it holds for 99 player ticks and is 0 on the
        // 100th.
        assertEquals(1, axe.method_7969().method_10550("HitCount"));
        tick(player, 1);
        assertEquals(0, axe.method_7969().method_10550("HitCount"));
        // field_23723 is 1 with no armor and 1.6 two ticks after all four cursed pieces go on,
        // each in its method_7685 slot.
        assertEquals(1, player.method_26825(class_5134.field_23723), 1e-6);
        for (var armor : List.of(CURSED_HELMET, CURSED_CHESTPLATE, CURSED_LEGGINGS, CURSED_BOOTS))
            player.method_5673(((class_1738) armor).method_7685(), new class_1799(armor));
        tick(player, 2);
        assertEquals(1.6, player.method_26825(class_5134.field_23723), 1e-6);
    }
}
