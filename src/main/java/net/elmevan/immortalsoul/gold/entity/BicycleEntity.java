/*
 * Implements a rideable mob that stays inert until activated with an energy cube, after which a
 * player can mount it and steer it with key flags. The Activated flag lives in the entity's synced
 * tracked data; interaction sets it, NBT stores it, and it gates the tick logic, the animations
 * and which item drops. On the client, setInputs stores key states, method_49482 turns them into
 * movement, and both send buzz and accelerate requests over the network. playBuzzSound and
 * playAccelerateSound set the cooldown counters that method_5670 counts down on the server side,
 * where the idle sound is also scheduled from two counters.
 */
package net.elmevan.immortalsoul.gold.entity;

import java.util.List;
import java.util.Set;

import mod.azure.azurelib.animatable.GeoEntity;
import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelib.core.animation.AnimatableManager;
import mod.azure.azurelib.core.animation.AnimationController;
import mod.azure.azurelib.core.animation.RawAnimation;
import mod.azure.azurelib.core.object.PlayState;
import mod.azure.azurelib.util.AzureLibUtil;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1301;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1374;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3419;
import net.minecraft.class_3486;
import net.minecraft.class_3610;
import net.minecraft.class_4135;
import net.minecraft.class_5134;
import net.minecraft.class_5146;
import net.minecraft.class_5712;
import net.elmevan.immortalsoul.client.network.ClientPackets;
import net.elmevan.immortalsoul.item.ModItemsGold;
import net.elmevan.immortalsoul.mixin.GoalSelectorAccessor;
import net.elmevan.immortalsoul.mixin.MobEntityAccessor;
import net.elmevan.immortalsoul.sound.ModSoundEvents;

import org.jetbrains.annotations.Nullable;

public class BicycleEntity extends class_1308 implements class_5146, GeoEntity {
    
    /**
     * Boolean synced flag; method_5693 starts it at true, so a bicycle built in code is active
     * unless NBT or setActivated clears it.
     */
    private static final class_2940<Boolean> ACTIVATED = class_2945.method_12791(BicycleEntity.class, class_2943.field_13323);

    private static final String ACTIVATED_NBT_NAME = "Activated";

    private final AnimatableInstanceCache animatableInstanceCache = AzureLibUtil.createInstanceCache(this);

    /**
     * Half-size of the mob search in playBuzzSound: the unit box from -1 to 1 grown by 8 spans -9
     * to 9, 18 blocks per axis around the bicycle's block position.
     */
    public static final float RADIUS_FOR_FUNKY_MOBS = 8;
    
    public static final RawAnimation ANIMATION_IDLE = RawAnimation.begin().thenLoop("idle");
    public static final RawAnimation ANIMATION_MOVE = RawAnimation.begin().thenLoop("move");

    public BicycleEntity(class_1299<? extends class_1308> entityType, class_1937 world) {
        super(entityType, world);
    }
    
    /**
     * Positional constructors delegate to the type constructor with
     * ModEntityTypesGold.BICYCLE_ENTITY, then place the entity with the given angles.
     */
    public BicycleEntity(double x, double y, double z, float yaw, float pitch, class_1937 world) {
        this(ModEntityTypesGold.BICYCLE_ENTITY, world);

        this.method_5808(x, y, z, yaw, pitch);
    }

    public BicycleEntity(double x, double y, double z, class_1937 world) {
        this(x, y, z, 0, 0, world);
    }

    protected void method_5693() {
        super.method_5693();

        this.field_6011.method_12784(ACTIVATED, true);
    }
    
    /**
     * method_6725 always returns true here, so mounting only needs an empty, active bicycle and a
     * player who fails the method_21823 check. An energy cube on an inactive bicycle takes
     * priority and activates it; creative players keep the cube. Every other case goes to the
     * parent.
     */
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1937 world = player.method_37908();
        class_1799 handItemStack = player.method_5998(hand);

        if (handItemStack.method_31574(ModItemsGold.ENERGY_CUBE) && !isActivated()) {
            this.setActivated(true);
            
            if (!player.method_7337()) handItemStack.method_7934(1);
            
            world.method_43129(null, this, ModSoundEvents.ENTITY_FLYING_BICYCLE_START, class_3419.field_15250, 1, 1);
            
            return class_1269.method_29236(world.field_9236);
            
        } else if (method_6725() && !method_5782() && !player.method_21823() && isActivated()) {
            // Only the server starts riding, but both sides return the same success result so the
            // interaction counts as handled on each.
            if (!world.field_9236) player.method_5804(this);
            return class_1269.method_29236(world.field_9236);
        }
        
        return super.method_5992(player, hand);
    }

    /**
     * Public; this class only ever sets it to false. Each tick compares it with
     * prevLogicalServerRidingState to catch the tick the rider leaves.
     */
    public boolean logicalServerRidingState = false;
    public boolean prevLogicalServerRidingState = logicalServerRidingState;

    /**
     * Buzz cooldown: playBuzzSound sets it to 20 and the server tick subtracts one, so alarms are
     * at least 20 ticks apart.
     */
    private byte lastBuzzPlayedTicks = 0;
    private final byte buzzDurationTicks = 20 * 1; //ticks

    /**
     * Same scheme for the accelerate sound, with a 2-tick spacing.
     */
    private byte lastAcceleratePlayedTicks = 0;
    private final byte accelerateDurationTicks = 1 * 2; //ticks

    /**
     * Counts up to 60 while nobody rides; the periodic idle sound waits for it. Nothing here
     * resets it, so the wait applies once per loaded instance.
     */
    private byte latencyForPlayingIdleSound = 0;
    private final byte latencyForPlayingIdleSoundDuration = 60; //ticks

    /**
     * Starting the counter at the full 98 lets the very first dismount play the idle sound at
     * once; each play resets it to 0.
     */
    private final byte delayBetweenPlayingIdleSoundDuration = 98; //ticks
    private byte delayBetweenPlayingIdleSound = delayBetweenPlayingIdleSoundDuration;

    /**
     * Client-side edge detection: method_49482 compares these two to send the stop request once,
     * on the call where both movement keys become released.
     */
    private boolean driving;
    private boolean prevDriving = driving;
    private boolean pressingForward = false;
    private boolean pressingBackward = false;
    private boolean pressingSprint = false;

    //client
    public void setInputs(boolean pressingForward, boolean pressingBackward, boolean pressingSprint, boolean pressingSignal) {
        this.pressingSprint = pressingSprint;
        this.pressingForward = pressingForward;
        this.pressingBackward = pressingBackward;

        //request to buzz if possible
        if (pressingSignal && lastBuzzPlayedTicks <= 0) {
            ClientPlayNetworking.send(ClientPackets.REQUEST_TO_BICYCLE_BUZZ_C2S, PacketByteBufs.create());
        }
    }

    /**
     * After super, the logic runs only for an active bicycle on the server: it counts down
     * cooldowns, clears the riding flag once no passengers remain, plays the idle sound on
     * dismount, and then plays it periodically while the bicycle is unridden.
     */
    @Override
    public void method_5670() {
        super.method_5670();

        if (!isActivated()) return;

        class_1937 world = method_37908();

        if (world.field_9236) return;

        if (lastBuzzPlayedTicks > 0) {
            lastBuzzPlayedTicks--;
        }

        if (lastAcceleratePlayedTicks > 0) {
            lastAcceleratePlayedTicks--;
        }

        //sync with rider
        if (logicalServerRidingState && !method_5782()) {
            logicalServerRidingState = false;
        }
        
        if (logicalServerRidingState != prevLogicalServerRidingState) {
            //play idle sound on getting off if possible
            if (!logicalServerRidingState && delayBetweenPlayingIdleSound >= delayBetweenPlayingIdleSoundDuration) {
                world.method_43129(null, this, ModSoundEvents.ENTITY_FLYING_BICYCLE_IDLE, class_3419.field_15250, 0.6f, 1);
                
                delayBetweenPlayingIdleSound = 0;
            }

            prevLogicalServerRidingState = logicalServerRidingState;
        }
        
        //DELAY-COUNTER (detached from idle sound)
        if (delayBetweenPlayingIdleSound < delayBetweenPlayingIdleSoundDuration) delayBetweenPlayingIdleSound++;
        
        //playing idle sound
        if (!logicalServerRidingState) {
            //LATENCY-COUNTER
            if (latencyForPlayingIdleSound < latencyForPlayingIdleSoundDuration) {
                latencyForPlayingIdleSound++;
                
            } else if (delayBetweenPlayingIdleSound >= delayBetweenPlayingIdleSoundDuration) {
                world.method_43129(null, this, ModSoundEvents.ENTITY_FLYING_BICYCLE_IDLE, class_3419.field_15250, 0.6f, 1);
                
                delayBetweenPlayingIdleSound = 0;
            }
        }
    }

    /**
     * Ignores the amount: any hit that passes method_5679 breaks the bicycle at once on the
     * server. It removes passengers, emits the game event with the attacker, and then drops the
     * active or inactive item if game rule field_19393 is on and the attacker is not a creative
     * player. Finally it discards the entity. Client calls just return true.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        class_1937 world = method_37908();

        if (method_5679(source)) return false;
        
        if (!world.field_9236 && !method_31481()) {
            //destroy
            method_5785();
            method_32875(class_5712.field_28736, source.method_5529());
            
            if (this.method_37908().method_8450().method_8355(class_1928.field_19393)) {
                boolean dropItem = true;
                if (source.method_5529() instanceof class_1657 playerEntity && playerEntity.method_7337()) dropItem = false; 
                
                if (dropItem) this.method_5706(isActivated() ? ModItemsGold.ACTIVE_FLYING_BICYCLE : ModItemsGold.DEACTIVE_FLYING_BICYCLE);
            }

            this.method_31472();
            
            return true;
        }

        return true;
    }

    /**
     * Reads the same key that method_5652 writes and pushes it into the synced flag.
     */
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.setActivated(nbt.method_10577(ACTIVATED_NBT_NAME));
    }

    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556(ACTIVATED_NBT_NAME, this.isActivated());
    }

    /**
     * Evaluated per animation frame: the controller stops while the bicycle is inactive and plays
     * "move" only when it is ridden and the state reports movement; otherwise it plays "idle".
     */
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        controllerRegistrar.add(new AnimationController(this, "controller", state -> {
            if (isActivated()) {
                BicycleEntity bicycleEntity = (BicycleEntity)state.getAnimatable();

                if (bicycleEntity.method_5782()) {
                    return state.isMoving() ? state.setAndContinue(ANIMATION_MOVE) : state.setAndContinue(ANIMATION_IDLE);
                } else {
                    return state.setAndContinue(ANIMATION_IDLE);
                }

            } else {
                return PlayState.STOP;
            }
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.animatableInstanceCache;
    }

    /**
     * Places the passenger beside the bicycle after the parent dismount logic, trying sides in the
     * order (x-1), (z-1), (z+1), (x+1) and taking the first that fits. If no side fits, or on the
     * client, the passenger stays where the parent left them.
     */
    protected void method_5793(class_1297 passenger) {
        super.method_5793(passenger);

        class_1937 world = method_37908();
        class_2338 blockPos = method_24515();
        class_2338.class_2339 mutableBlockPos = new class_2338.class_2339();

        for (int i = -1; i < 2; i++) {
            for (int j = -1; j < 2; j++) {
                // Keeps only offsets where exactly one of i and j is zero, which skips the
                // diagonals and the centre.
                if (!(i == 0 || j == 0) || (i == 0 && j == 0)) continue;

                mutableBlockPos.method_10103(blockPos.method_10263() + i, blockPos.method_10264(), blockPos.method_10260() + j);

                class_2680 blockState = world.method_8320(mutableBlockPos);

                // A side is accepted if its block is air or passes method_26167 or method_26211,
                // and the block below it is not air.
                if (!((world.method_22347(mutableBlockPos) || blockState.method_26167(world, mutableBlockPos)) || blockState.method_26211())
                    || world.method_22347(mutableBlockPos.method_10074()) || world.field_9236) continue;

                class_243 position = method_19538();
                float yawAngle = this.method_36454();

                double xDistanceBetween, zDistanceBetween;

                // Yaw between 50 and 120 offsets by the sum of both method_17681 widths; any other
                // yaw uses half. Example: widths 0.6 and 1.0 give 1.6 blocks in that range and 0.8
                // otherwise.
                if (yawAngle >= 50 && yawAngle <= 120) {
                    xDistanceBetween = i * (passenger.method_17681() + method_17681());
                    zDistanceBetween = j * (passenger.method_17681() + method_17681());
                } else {        
                    xDistanceBetween = i * (passenger.method_17681() + method_17681()) / 2;
                    zDistanceBetween = j * (passenger.method_17681() + method_17681()) / 2;
                }

                //(!) placing player on block above blockState
                passenger.method_5859(
                    position.field_1352 + xDistanceBetween, 
                    mutableBlockPos.method_10084().method_10264(), 
                    position.field_1350 + zDistanceBetween
                );

                return;
            }
        }
    }

    protected void method_49481(class_1657 playerEntity, class_243 movementInput) {
        super.method_49481(playerEntity, movementInput);

        //setting pitch, yaw, body yaw and head yaw from driver
        this.method_5710(playerEntity.method_36454(), playerEntity.method_36455());

        this.field_6283 = this.field_6241 = this.method_36454();
        // field_5982 gets the head yaw, which was just set from the new yaw, so all four angles
        // match.
        this.field_5982 = this.field_6241;
    }

    /**
     * Only a player can steer: the first passenger is returned if it is a player, otherwise null.
     */
    @Nullable
    public class_1309 method_5642() {
        if (method_6725() && method_31483() instanceof class_1657 playerEntity) {
            return playerEntity;
        }
        return null;
    }

    /**
     * Always true, so the method_6725 checks in method_5992 and method_5642 never block.
     */
    public boolean method_6725() {
        return true;
    }

    /**
     * Runs only where method_5787 holds; otherwise it returns no movement. Forward input is 1 with
     * sprint, 0.5 without, -0.4 backward, and 0 with no keys; forward wins if both keys are held,
     * and backward ignores sprint.
     */
    protected class_243 method_49482(class_1657 playerEntityControlling, class_243 movementInput) {
        if (this.method_5787()) {
            driving = pressingForward || pressingBackward;

            if (driving != prevDriving) {
                if (!driving) ClientPlayNetworking.send(ClientPackets.REQUEST_TO_BICYCLE_STOP_ACCELERATE_C2S, PacketByteBufs.create());
                prevDriving = driving;
            }

            // While driving, a request goes out on every call that finds this instance's
            // accelerate cooldown at zero or less; playAccelerateSound applies the 2-tick spacing
            // when it plays.
            if (driving && lastAcceleratePlayedTicks <= 0) {
                ClientPlayNetworking.send(ClientPackets.REQUEST_TO_BICYCLE_ACCELERATE_C2S, PacketByteBufs.create());
            }
            
            return new class_243(0, 0, pressingForward ? (pressingSprint ? 1 : 0.5) : (pressingBackward ? -0.4 : 0));
        }
        
        return class_243.field_1353;
    }

    //TODO: Улучшить формулу
    protected float method_49485(class_1657 controllingPlayer) {
        return (float)method_26825(class_5134.field_23719); 
    }

    public boolean method_6765() {
        return method_5805() && !method_6109();
    }

    /**
     * Empty, so this hook neither plays a sound nor changes state.
     */
    public void method_6576(class_3419 soundCategory) {
        //none
    }

    /**
     * This and the next four overrides return false whatever effect, damage source or fall
     * distance they receive.
     */
    public boolean method_6049(class_1293 effect) {
        return false;
    }

    public boolean method_6059(class_1291 effect) {
        return false;
    }

    public boolean method_30948() {
        return false;
    }

    public boolean method_5810() {
        return false;
    }

    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        return false;
    }

    //can ride over water
    public boolean method_26319(class_3610 state) {
        // Only fluids in tag field_15517 give true; any other fluid gives false.
        return state.method_15767(class_3486.field_15517);
    }

    public boolean method_5863() {
        return !method_31481();
    }

    /**
     * Writing through the tracker is what carries the flag to clients; isActivated reads the local
     * copy.
     */
    public void setActivated(boolean state) {
        this.field_6011.method_12778(ACTIVATED, state);
    }
    
    public boolean isActivated() {
        return this.field_6011.method_12789(ACTIVATED);
    }

    /**
     * Empty, so no step sound is played for any block.
     */
    protected void method_5712(class_2338 pos, class_2680 state) {
        //none
    }

    /**
     * Plays the alarm at most once per 20 ticks. With a player steering, every mob in the 18-block
     * box whose goals include one of exactly class class_1374 gets that player passed to
     * method_6015, once per matching goal. The sound plays even without a player driver.
     */
    public void playBuzzSound() {
        class_1937 world = method_37908();

        if (lastBuzzPlayedTicks <= 0) {
            if (method_5782() && method_5642() instanceof class_1657 playerEntity) {
                //todo: Find better way
                
                class_238 boxForFunkyEntities = new class_238(-1, -1, -1, 1, 1, 1).method_1014(RADIUS_FOR_FUNKY_MOBS).method_996(method_24515());

                List<class_1308> funkyEntities = world.method_8390(class_1308.class, boxForFunkyEntities, class_1301.field_6156);

                funkyEntities.forEach(mobEntity -> {
                    // The mixin accessors expose the mob's goal selector and its goal set. The
                    // comparison is exact class equality, so subclasses of class_1374 are ignored.
                    Set<class_4135> prioritizedGoals = ((GoalSelectorAccessor)((MobEntityAccessor)mobEntity).getGoalSelector()).getGoals();
                    for (class_4135 prioritizedGoal : prioritizedGoals) {
                        if (prioritizedGoal.method_19058().getClass() == class_1374.class) mobEntity.method_6015(playerEntity);
                    }
                });
            }

            world.method_43129(null, this, ModSoundEvents.ENTITY_FLYING_BICYCLE_ALARM, class_3419.field_15250, 1, 1);
            lastBuzzPlayedTicks = buzzDurationTicks;
        }
    }

    /**
     * Same cooldown pattern as the buzz, at volume 0.7 with a 2-tick gap.
     */
    public void playAccelerateSound() {
        if (lastAcceleratePlayedTicks <= 0) {
            this.method_37908().method_43129(null, this, ModSoundEvents.ENTITY_FLYING_BICYCLE_ACCELERATE, class_3419.field_15250, 0.7f, 1);
            lastAcceleratePlayedTicks = accelerateDurationTicks;
        }
    }
}
