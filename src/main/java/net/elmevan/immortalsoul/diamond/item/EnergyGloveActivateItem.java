/*
 * Implements a charged glove item. Ordinary hits build a three-hit count stored in the stack's
 * GloveData compound, and every third hit becomes a powerful strike with extra damage, a push and
 * a red effect entity. Holding this item in both hands and using it charges for USAGE_DURATION
 * ticks; releasing after a full charge pushes the player along a direction built from two rotation
 * angles and records a DashAttackData. The per-tick inventory callback then uses that record to
 * strike nearby living entities once each and possibly grant a shield effect. Three
 * ConcurrentHashMaps on the item instance, keyed by player UUID, carry the dash data, the shield
 * countdown and the count-reset timer between callbacks, and they only change where
 * world.field_9236 is false. A glove on its last point is swapped for ENERGY_GLOVE_DEACTIVE
 * instead of being damaged, and an energy cube in the off hand replaces the main-hand stack with a
 * fresh active glove.
 */
package net.elmevan.immortalsoul.diamond.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1301;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1831;
import net.minecraft.class_1834;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2390;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_241;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3532;
import net.minecraft.class_5134;
import net.minecraft.class_5819;
import net.elmevan.immortalsoul.diamond.sound.ModSoundEventsDiamond;
import net.elmevan.immortalsoul.entity.FXEntity;
import net.elmevan.immortalsoul.item.IAttackBarVisualizedItem;
import net.elmevan.immortalsoul.item.ModItemsDiamond;
import net.elmevan.immortalsoul.item.ModItemsGold;
import net.elmevan.immortalsoul.util.ColorVectorHelper;

/**
 * Per-player runtime state lives in the instance maps below rather than on the stack, while the
 * hit count lives in the stack's compound; getHitCount and isPlayerShield expose them to other
 * code.
 */
public class EnergyGloveActivateItem extends class_1831 implements IAttackBarVisualizedItem {
    /**
     * Key of the compound taken through method_7911; the HitCount entry inside it holds 0 to 2
     * after any write.
     */
    public static final String NBT_GLOVE_DATA_NAME = "GloveData";
    public static final String NBT_HIT_COUNT_NAME = "HitCount";

    /**
     * Idle limit for the count-reset timer, which the inventory callback advances once per tick;
     * the count is cleared on the 101st advance after the last hit.
     */
    public static final int RESET_POWERFUL_ATTACK_DURATION = 100;
    public static final int ATTACK_COUNT_FOR_POWERFUL = 3;
    /**
     * Limit handed to DashAttackData; since tick() runs before isEnd(), a dash can strike on at
     * most 39 callbacks.
     */
    public static final int DASH_ATTACK_DURATION = 40;
    /**
     * Added to the 2-wide starting box through method_1014 when gathering dash targets.
     */
    public static final float DASH_ATTACK_RADIUS = 2.0F;
    /**
     * Value stored in shieldDurationMap when the shield fires; it counts down by one per callback
     * and blocks another shield until it reaches 0.
     */
    public static final int SHIELD_COOLDOWN = 1200;
    /**
     * Length in ticks of the class_1294.field_5907 effect given with the shield.
     */
    public static final int SHIELD_DURATION = 200;
    /**
     * Use ticks needed for a full charge; also the upper bound in calcUsageTicks and the bar
     * length from getUsageAttackBarDuration.
     */
    public static final int USAGE_DURATION = 40;

    /**
     * Цель этой функции -- это вернуть значение говорящее сработала ли мощная атака или нет
     */
    public static boolean incrementHitCount(class_1799 stack) {
        // Stacks of any other item are left untouched and never count as powerful.
        if (!stack.method_31574(ModItemsDiamond.ENERGY_GLOVE_ACTIVE)) return false;
        class_2487 nbt = stack.method_7911(NBT_GLOVE_DATA_NAME);
        boolean powerfulAttack = false;
        int hitCount = 1;
        // An empty compound starts the count at 1 without reading. Trace from a stored 2: hitCount
        // becomes 3, reaches ATTACK_COUNT_FOR_POWERFUL, the method returns true and stores 0, so
        // the next two hits store 1 and 2 again.
        if (!nbt.method_33133()) {
            hitCount = nbt.method_10550(NBT_HIT_COUNT_NAME) + 1;
            if (hitCount >= ATTACK_COUNT_FOR_POWERFUL) {
                powerfulAttack = true;
                hitCount = 0;
            }
        }
        nbt.method_10569(NBT_HIT_COUNT_NAME, hitCount);
        return powerfulAttack;
    }

    /**
     * Clears the count; called when the idle timer in the inventory callback runs out.
     */
    public static void resetHitCount(class_1799 stack) {
        if (!stack.method_31574(ModItemsDiamond.ENERGY_GLOVE_ACTIVE)) return;
        class_2487 nbt = stack.method_7911(NBT_GLOVE_DATA_NAME);
        nbt.method_10569(NBT_HIT_COUNT_NAME, 0);
    }

    /**
     * Returns -1 for stacks that are not the active glove, otherwise the stored count, which the
     * particle hint compares against ATTACK_COUNT_FOR_POWERFUL.
     */
    public static int getHitCount(class_1799 stack) {
        if (!stack.method_31574(ModItemsDiamond.ENERGY_GLOVE_ACTIVE)) return -1;
        class_2487 nbt = stack.method_7911(NBT_GLOVE_DATA_NAME);
        return nbt.method_10550(NBT_HIT_COUNT_NAME);
    }

    /**
     * Shield countdown per player: set to SHIELD_COOLDOWN when a shield fires and decremented each
     * callback down to 0; above 880 the shield particles show and isPlayerShield is true.
     */
    private ConcurrentHashMap<UUID, Integer> shieldDurationMap = new ConcurrentHashMap<>(4);
    /**
     * Dash state per player, written when a full charge is released and replaced by
     * NULL_DASH_ATTACK_DATA when the dash is cut short.
     */
    private ConcurrentHashMap<UUID, DashAttackData> dashAttackPlayerMap = new ConcurrentHashMap<>(4);
    /**
     * Idle counter per player since the last hit, set to 0 by each hit and counting up to
     * RESET_POWERFUL_ATTACK_DURATION.
     */
    private ConcurrentHashMap<UUID, Integer> resetPowerfulAttackDurationMap = new ConcurrentHashMap<>(4);
    private final int attackDamage;
    private final float attackSpeed;
    private final Multimap<class_1320, class_1322> attributeModifiers;

    /**
     * The two modifiers are built once and returned by every method_7844 call for the field_6173
     * slot.
     */
    public EnergyGloveActivateItem(int attackDamage, float attackSpeed, int maxUses, class_1792.class_1793 settings) {
        super(class_1834.field_8923, settings.method_7895(maxUses));
        this.attackSpeed = attackSpeed;
        this.attackDamage = attackDamage;
        ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
        builder.put(class_5134.field_23721, new class_1322(field_8006, "Tool modifier", this.attackDamage, class_1322.class_1323.field_6328));
        builder.put(class_5134.field_23723, new class_1322(field_8001,"Tool modifier", this.attackSpeed, class_1322.class_1323.field_6328));
        this.attributeModifiers = builder.build();
    }

    /**
     * Three cases by hand contents: an energy cube in the off hand with a main-hand stack whose
     * method_7919() is above zero puts a fresh active glove into the main hand; this item in both
     * hands starts the charge through method_6019; anything else falls back to the parent
     * behaviour.
     */
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 mainHandItemStack = user.method_5998(class_1268.field_5808);
        class_1799 offHandItemStack = user.method_5998(class_1268.field_5810);
        if (offHandItemStack.method_31574(ModItemsGold.ENERGY_CUBE) && mainHandItemStack.method_7919() > 0) {
            user.method_6122(class_1268.field_5808, ModItemsDiamond.ENERGY_GLOVE_ACTIVE.method_7854());
            world.method_8396(null, user.method_24515(), class_3417.field_15217, class_3419.field_15248, 1.0F, 1.5F);
            // One cube is consumed only when method_7337() returns false.
            if (!user.method_7337())
                offHandItemStack.method_7934(1);
            return class_1271.method_22427(mainHandItemStack);
        } else if (offHandItemStack.method_31574(this) && mainHandItemStack.method_31574(this)) {
            // Starting use here is what makes method_7852 run during the charge and method_7840
            // run on release.
            user.method_6019(hand);
            user.method_7350();
            return class_1271.method_22428(mainHandItemStack);
        } else {
            return super.method_7836(world, user, hand);
        }
    }

    /**
     * Runs during the charge; usageTicks rises from 0 toward USAGE_DURATION as remainingUseTicks
     * counts down from the 72000 given by method_7881.
     */
    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        int usageTicks = calcUsageTicks(stack, remainingUseTicks);

        // Particles appear only where world.field_9236 is false and on every fifth value of
        // method_8510().
        if (!world.field_9236 && world.method_8510() % 5 == 0) {
            class_2390 particleEffect = new class_2390(ColorVectorHelper.randomizeColor(ColorVectorHelper.WHITE_COLOR_VECTOR, 0.05F, world.field_9229), 0.8F);
            // The count grows with the charge: usageTicks 0 gives 2, 20 gives 2 + 3 = 5, and 40
            // gives 8.
            int particleCount = 2 + (int) ((usageTicks / (float) USAGE_DURATION) * 6.0F);
            spawnParticlesFromServerAroundGlove(particleEffect, user, particleCount, world);
        }

        // Fires one tick before full charge; since usageTicks is capped at USAGE_DURATION, it
        // equals 39 only once per charge.
        if (usageTicks == USAGE_DURATION - 1) {
            world.method_43129(null, user, ModSoundEventsDiamond.ITEM_ENERGY_GLOVE_CHARGE, class_3419.field_15248, 1.0F, 1.0F);
        }
    }

    /**
     * On release, if both hands still hold this item: a full charge performs the dash, a charge of
     * 5 to 39 ticks only sets a 60-tick cooldown, and anything shorter does nothing.
     */
    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        super.method_7840(stack, world, user, remainingUseTicks);
        if (user instanceof class_1657 playerEntity) {
            class_1799 mainHandItemStack = user.method_5998(class_1268.field_5808);
            class_1799 offHandItemStack = user.method_5998(class_1268.field_5810);
            // Changing either hand during the charge cancels every effect.
            if (!offHandItemStack.method_31574(this) || !mainHandItemStack.method_31574(this)) return;
            int usageTicks = calcUsageTicks(stack, remainingUseTicks);
            if (usageTicks >= USAGE_DURATION) {
                // The direction comes from the two rotation angles from method_36454 and
                // method_36455, each turned from degrees into radians;
                // spawnParticlesFromServerAroundGlove uses the same formula.
                float xVel = class_3532.method_15374(-playerEntity.method_36454() * ((float)Math.PI / 180F)) * class_3532.method_15362(-playerEntity.method_36455() * ((float)Math.PI / 180F));
                float yVel = class_3532.method_15374(-playerEntity.method_36455() * ((float)Math.PI / 180F));
                float zVel = class_3532.method_15362(playerEntity.method_36454() * ((float)Math.PI / 180F)) * class_3532.method_15362(-playerEntity.method_36455() * ((float)Math.PI / 180F));
                boolean playerGround = playerEntity.method_24828();
                // On the ground the horizontal parts are scaled by 3, otherwise by 2; the vertical
                // part is always halved.
                float xVelFactor = playerGround ? 3.0F : 2.0F;
                float yVelFactor = 0.5F;
                float zVelFactor = playerGround ? 3.0F : 2.0F;
                // A grounded player is first raised by 0.5 when the block two above the position
                // passes method_22347.
                if (playerGround && world.method_22347(playerEntity.method_24515().method_10086(2))) {
                    playerEntity.method_45166(0.0, 0.5, 0.0);
                }
                playerEntity.method_18799(new class_243(xVel, yVel, zVel).method_18805(xVelFactor, yVelFactor, zVelFactor));

                // The dash record is written only where field_9236 is false, the same condition
                // under which the inventory callback reads it; DASH_ATTACK_DURATION sets the
                // strike window.
                if (!world.field_9236)
                    applyDataToConcurrentHashMap(dashAttackPlayerMap, playerEntity.method_5667(), DashAttackData.of(playerEntity, DASH_ATTACK_DURATION));

                // Each glove either loses one point through method_7956 or, if it is on its last
                // point, is replaced by the deactive glove.
                if (!checkStackForSetDownAndChangeIfNeed(mainHandItemStack, class_1268.field_5808, playerEntity)) {
                    mainHandItemStack.method_7956(1, playerEntity, _playerEntity -> _playerEntity.method_20236(class_1268.field_5808));
                }
                if (!checkStackForSetDownAndChangeIfNeed(offHandItemStack, class_1268.field_5810, playerEntity)) {
                    offHandItemStack.method_7956(1, playerEntity, _playerEntity -> _playerEntity.method_20236(class_1268.field_5810));
                }

                // Applies a 300-tick cooldown on this item unless method_7337() is true.
                if (!playerEntity.method_7337()) {
                    playerEntity.method_7357().method_7906(this, 300);
                }

                world.method_43129(null, playerEntity, ModSoundEventsDiamond.ITEM_ENERGY_GLOVE_DASH, class_3419.field_15248, 1.0F, 1.0F);
                playerEntity.method_7259(class_3468.field_15372.method_14956(this));
            } else if (usageTicks >= 5) {
                playerEntity.method_7357().method_7906(this, 60);
                playerEntity.method_7259(class_3468.field_15372.method_14956(this));
            }
        }
    }

    /**
     * Example: remainingUseTicks 71990 gives 72000 - 71990 = 10; results above 40 stay 40, and
     * results below 0 become 0.
     */
    private int calcUsageTicks(class_1799 stack, int remainingUseTicks) {
        return class_3532.method_15340(method_7881(stack) - remainingUseTicks, 0, USAGE_DURATION);
    }

    /**
     * Per-tick callback for each carried stack. It shows the hint that the next hit is powerful.
     * Then, for players only and where field_9236 is false, it advances the count-reset timer,
     * runs the dash strike and counts down the shield.
     */
    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        if (entity instanceof class_1309 livingEntity) {
            boolean mainStackIsGlove = livingEntity.method_6047().method_31574(this);
            // The gray hint shows when the stored count is 2, meaning the next hit is powerful, on
            // even values of method_8510().
            if (mainStackIsGlove && getHitCount(stack) + 1 >= ATTACK_COUNT_FOR_POWERFUL && world.method_8510() % 2 == 0) {
                if (!world.field_9236) {
                    spawnParticlesFromServerAroundGlove(new class_2390(ColorVectorHelper.GRAY_COLOR_VECTOR, 0.75F), livingEntity, 1, world);
                }
            }
            if (!(livingEntity instanceof class_1657 playerEntity) || world.field_9236) return;
            // While a glove is in the main hand, only that exact stack continues, so other glove
            // stacks of the same player do not advance the shared timers a second time in one
            // tick.
            if (mainStackIsGlove && stack != livingEntity.method_6047()) return;
            // Scans for this player's entry; a player who has not hit yet has no entry, so nothing
            // counts.
            for (Map.Entry<UUID, Integer> resetPowerfulAttackDurationMapEntry : resetPowerfulAttackDurationMap.entrySet()) {
                int resetPowerfulAttackDuration = resetPowerfulAttackDurationMapEntry.getValue();
                if (!resetPowerfulAttackDurationMapEntry.getKey().equals(playerEntity.method_5667())) continue;
                // Counts up to RESET_POWERFUL_ATTACK_DURATION, then wraps to 0 and clears the
                // stack's hit count, so an idle player loses progress.
                if (resetPowerfulAttackDuration < RESET_POWERFUL_ATTACK_DURATION) {
                    resetPowerfulAttackDurationMapEntry.setValue(resetPowerfulAttackDuration + 1);
                } else {
                    resetPowerfulAttackDurationMapEntry.setValue(0);
                    resetHitCount(stack);
                }
                break;
            }
            // Dash attack
            for (Map.Entry<UUID, DashAttackData> dashAttackPlayerMapEntry : dashAttackPlayerMap.entrySet()) {
                // Ищет и затем использует нужные данные для выполнения
                if (!dashAttackPlayerMapEntry.getKey().equals(playerEntity.method_5667())) continue;
                // tick() runs before isEnd(), so a 40-tick dash ends on its 40th callback, while
                // NULL_DASH_ATTACK_DATA, with a limit of -1, counts as ended at once.
                DashAttackData valueData = dashAttackPlayerMapEntry.getValue();
                valueData.tick();
                boolean stopDashAttack = false;
                boolean dashAttackProcessed = valueData.isEnd();
                // An ended dash leaves the loop but stays in the map; it is not replaced by the
                // marker.
                if (dashAttackProcessed) break;
                // The strike continues while the glove is in the main hand and method_1027() of
                // the player's velocity is at least 1.0; once either fails, the dash is stopped
                // for good.
                if (mainStackIsGlove && playerEntity.method_18798().method_1027() >= 1.0) {
                    // A box from -1 to 1 on each axis, grown through method_1014 by
                    // DASH_ATTACK_RADIUS and moved to the block above the player's position.
                    class_238 boxForEntities = new class_238(-1.0D, -1.0D, -1.0D, 1.0D, 1.0D, 1.0D)
                            .method_1014(DASH_ATTACK_RADIUS)
                            .method_996(playerEntity.method_24515().method_10084());
                    // Candidates exclude the player, must pass class_1301.field_6156 and must fail
                    // method_5722 against the player.
                    world.method_8390(class_1309.class,
                                    boxForEntities,
                                    _entity -> _entity != playerEntity
                                            && class_1301.field_6156.test(_entity)
                                            && !_entity.method_5722(playerEntity))
                            .forEach(_livingEntity -> {
                                int _livingEntityId = _livingEntity.method_5628();
                                // usedEntityIds limits each entity to one 15-point hit and one
                                // upward push per dash, however many ticks it stays in the box.
                                if (!valueData.hasEntityIdUsed(_livingEntityId)) {
                                    _livingEntity.method_5643(world.method_48963().method_48812(playerEntity), 15);
                                    _livingEntity.method_18800(0, 1, 0);
                                    _livingEntity.field_6037 = true;
                                    valueData.addEntityIdToUsed(_livingEntityId);
                                }

                                // Only the first entity found in a dash tries the shield; the flag
                                // is set even while the shield is cooling down, so a later target
                                // in the same dash cannot trigger it.
                                if (!valueData.atOnceTargetExists) {
                                    if (!isShieldCoolingDown(playerEntity)) {
                                        world.method_43129(null, playerEntity, ModSoundEventsDiamond.ITEM_ENERGY_GLOVE_SHIELD, class_3419.field_15248, 1.0F, 1.0F);
                                        // Amplifier 2 for SHIELD_DURATION ticks, followed by a
                                        // SHIELD_COOLDOWN countdown before the next shield.
                                        playerEntity.method_6092(new class_1293(class_1294.field_5907, SHIELD_DURATION, 2, true, false));
                                        applyDataToConcurrentHashMap(shieldDurationMap, playerEntity.method_5667(), SHIELD_COOLDOWN);
                                    }
                                    valueData.atOnceTargetExists = true;
                                }
                            });
                    ((class_3218) world).method_14199(
                            class_2398.field_17430,
                            playerEntity.method_23317(),
                            playerEntity.method_23320(),
                            playerEntity.method_23321(),
                            1, 0.0, 0.0, 0.0, 0.0
                    );
                } else {
                    // Dropping below the speed or losing the main-hand glove ends the dash by
                    // storing the marker, which hasDashAttackData then reports as no dash.
                    stopDashAttack = true;
                }
                if (stopDashAttack) {
                    dashAttackPlayerMapEntry.setValue(NULL_DASH_ATTACK_DATA);
                }
            }
            // General
            for (Map.Entry<UUID, Integer> shieldDurationMapEntry : shieldDurationMap.entrySet()) {
                // Decremented once per callback for this player and held at 0 once it gets there.
                int shieldDuration = shieldDurationMapEntry.getValue();
                if (shieldDurationMapEntry.getKey().equals(playerEntity.method_5667())) {
                    // Вызов частиц через сервер и при правильном расположении
                    if (shieldDuration > 880) {
                        // While the value is above 880, that is for the first 320 values after
                        // 1200 is set, four particles appear at random spots on the player each
                        // tick.
                        class_2390 shieldParticleEffect = new class_2390(ColorVectorHelper.randomizeColor(ColorVectorHelper.WHITE_COLOR_VECTOR, 0.05F, world.field_9229), 0.8F);
                        for (int i = 0; i < 4; i++) {
                            ((class_3218) world).method_14199(
                                    shieldParticleEffect,
                                    playerEntity.method_23322(0.5),
                                    playerEntity.method_23323(world.field_9229.method_43058() * 0.75),
                                    playerEntity.method_23325(0.5),
                                    1, 0.0, 0.0, 0.0, 0.0
                            );
                        }
                    }
                    if (shieldDuration > 0) {
                        shieldDurationMapEntry.setValue(shieldDuration - 1);
                    }
                }
            }
        }
    }

    /**
     * On each hit, the stack loses one point or is swapped out on its last point, the hit count
     * advances, a powerful or small punch plays out, and the count-reset timer restarts at 0.
     */
    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        super.method_7873(stack, target, attacker);
        if (!checkStackForSetDownAndChangeIfNeed(stack, class_1268.field_5808, attacker)) {
            stack.method_7956(1, attacker, _attackerEntity -> _attackerEntity.method_20235(class_1304.field_6173));
        }

        class_1937 world = attacker.method_37908();
        // The effect spot is the target's position raised by half of method_17682(), then moved
        // toward the attacker by method_17681() along the attacker-minus-target vector after
        // method_1029.
        class_243 strikeEffectPosition = attacker.method_19538().method_1020(target.method_19538()).method_1029().method_1021(target.method_17681()).method_1019(
                target.method_19538().method_1031(0, target.method_17682() / 2f, 0)
        );
        class_3414 hitSoundEvent;
        // Сработала мощная атака
        if (incrementHitCount(stack)) {
            // The attacker gets effect field_5904 for 60 ticks at amplifier 1; the target takes 2
            // extra damage and gets method_6005 with strength 1 and the attacker-to-target offset.
            attacker.method_6092(new class_1293(class_1294.field_5904, 60, 1, true, false));
            target.method_5643(world.method_48963().method_48812(attacker), 2);
            target.method_6005(1, (float) (attacker.method_23317() - target.method_23317()), (float) (attacker.method_23321() - target.method_23321()));
            target.field_6037 = true;

            hitSoundEvent = ModSoundEventsDiamond.ITEM_ENERGY_GLOVE_BIG_PUNCH;

            // The returned FXEntity gets lifetime 15 and the negated yaw, and its "base" animation
            // is started on "controller".
            spawnEffectEntity(
                    world, strikeEffectPosition,
                    FXEntity.RED_STRIKE_1_ANIMATED_MODEL_ID, 15, -attacker.method_36454(), true).triggerAnim("controller", "base");
        } else {
            hitSoundEvent = ModSoundEventsDiamond.ITEM_ENERGY_GLOVE_SMALL_PUNCH;

            spawnEffectEntity(
                    world, strikeEffectPosition,
                    FXEntity.BLUE_STRIKE_1_ANIMATED_MODEL_ID, 15, -attacker.method_36454(), true).triggerAnim("controller", "base");
        }
        if (attacker instanceof class_1657 attackerPlayerEntity) {
            if (!world.field_9236) {
                // Restarting the idle timer here keeps the hit count alive for another
                // RESET_POWERFUL_ATTACK_DURATION ticks.
                applyDataToConcurrentHashMap(resetPowerfulAttackDurationMap, attackerPlayerEntity.method_5667(), 0);
            }
        }
        // The sound plays halfway between attacker and target: (target - attacker) * 0.5 +
        // attacker.
        class_243 soundPositionVec3d = target.method_19538().method_1020(attacker.method_19538())
                .method_1021(0.5d)
                .method_1019(attacker.method_19538());
        world.method_43128(null, soundPositionVec3d.field_1352, soundPositionVec3d.field_1351, soundPositionVec3d.field_1350, hitSoundEvent, class_3419.field_15248, 1.0f, 1.0f);
        return true;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8953;
    }

    /**
     * A long use duration, so remainingUseTicks starts at 72000 and calcUsageTicks reads the
     * elapsed ticks as 72000 minus it.
     */
    @Override
    public int method_7881(class_1799 stack) {
        return 72000;
    }

    /**
     * Places an FXEntity at position and returns it so the caller can start its animation.
     */
    private FXEntity spawnEffectEntity(class_1937 world, class_243 position, byte modelId, int lifeTime, float yaw,  boolean hasAnimation) {
        FXEntity fxEntity = new FXEntity(world,
        position.field_1352, position.field_1351, position.field_1350, hasAnimation);
        fxEntity.method_36456(yaw);
        fxEntity.setModelId(modelId);
        fxEntity.setLifeTime(lifeTime);
        world.method_8649(fxEntity);
        return fxEntity;
    }

    /**
     * Returns true when the stack's method_7919() is one below method_7936(), after putting a new
     * deactive glove into the hand; callers then skip the damage call. Example: with method_7936()
     * at 100, a stack at 99 is swapped and one at 98 is damaged.
     */
    private boolean checkStackForSetDownAndChangeIfNeed(class_1799 stack, class_1268 hand, class_1309 entity) {
        // Заменяет перчатку на неактивную, если остался последний удар
        if (stack.method_7919() + 1 == stack.method_7936()) {
            entity.method_6122(hand, ModItemsDiamond.ENERGY_GLOVE_DEACTIVE.method_7854());
            return true;
        }
        return false;
    }

    /**
     * Places particles near the hand: at eye level from method_23320 plus a quarter of the
     * vertical look part, and horizontally a quarter step forward plus a quarter step sideways.
     */
    private void spawnParticlesFromServerAroundGlove(class_2394 particleEffect, class_1309 user, int particleCount, class_1937 world) {
        class_5819 rand = world.method_8409();
        float x = class_3532.method_15374(-user.method_36454() * ((float)Math.PI / 180F)) * class_3532.method_15362(-user.method_36455() * ((float)Math.PI / 180F));
        float z = class_3532.method_15362(user.method_36454() * ((float)Math.PI / 180F)) * class_3532.method_15362(-user.method_36455() * ((float)Math.PI / 180F));
        float y = class_3532.method_15374(-user.method_36455() * ((float)Math.PI / 180F));

        // Only the horizontal pair (x, z) of the look direction is rotated.
        class_241 rotationVector = new class_241(x, z);

        // Поворот на -90 градусов
        float cosAngle = class_3532.method_15362(-1.5707964F);
        float sinAngle = class_3532.method_15374(-1.5707964F);
        // Rotation by -1.5707964 radians with the usual formula; cosine there is about 0 and sine
        // about -1, so (x, z) becomes about (-z, x).
        float rotatedX = rotationVector.field_1343 * cosAngle + rotationVector.field_1342 * sinAngle;
        float rotatedZ = rotationVector.field_1342 * cosAngle - rotationVector.field_1343 * sinAngle;
        class_241 rotatedRotationVector = new class_241(rotatedX, rotatedZ);

        double xParticle = user.method_23317() + rotatedRotationVector.field_1343*0.25D + rotationVector.field_1343*0.25D;
        double yParticle = user.method_23320() + y*0.25D;
        double zParticle = user.method_23321() + rotatedRotationVector.field_1342*0.25D + rotationVector.field_1342*0.25D;
        for (int i = 0; i < particleCount; i++) {
            // Each particle is jittered on x and z only, by the difference of two method_43058
            // draws scaled by 0.15.
            double xParticleOffset = ((rand.method_43058() - rand.method_43058())*0.15D);
            double zParticleOffset = ((rand.method_43058() - rand.method_43058())*0.15D);
            ((class_3218) world).method_14199(particleEffect, xParticle + xParticleOffset, yParticle, zParticle + zParticleOffset, 1, 0.0, 0.0, 0.0, 0.0);
        }
    }

    /**
     * True only while the shield countdown is above 880, the same window in which the shield
     * particles appear.
     */
    public boolean isPlayerShield(class_1657 playerEntity) {
        return shieldDurationMap.containsKey(playerEntity.method_5667()) && shieldDurationMap.get(playerEntity.method_5667()) > 880;
    }

    /**
     * Returns true with no further checks.
     */
    @Override
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        return true;
    }

    /**
     * Returns true for any state and position.
     */
    @Override
    public boolean method_7885(class_2680 state, class_1937 world, class_2338 pos, class_1657 miner) {
        return true;
    }

    /**
     * The damage and speed modifiers apply only in slot field_6173.
     */
    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        if (slot == class_1304.field_6173) {
            return this.attributeModifiers;
        } else {
            return super.method_7844(slot);
        }
    }

    /**
     * No ingredient is accepted for any stack.
     */
    @Override
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        return false;
    }

    @Override
    public boolean method_7856(class_2680 state) {
        return false;
    }

    @Override
    public boolean method_7870(class_1799 stack) {
        return false;
    }

    /**
     * A fixed color value of 0x5555FF, whatever the stack.
     */
    @Override
    public int method_31571(class_1799 stack) {
        return 0x5555FF;
    }

    /**
     * Same length as the charge, so the bar is full exactly when a release would dash.
     */
    @Override
    public int getUsageAttackBarDuration(class_1657 usagePlayer) {
        return USAGE_DURATION;
    }

    public int getAttackDamage() {
        return attackDamage;
    }

    /**
     * Marker for no dash. Its player is null, so usedEntityIds is null; with a limit of -1, tick()
     * never counts and isEnd() is always true, so the inventory callback leaves the loop before
     * touching the list.
     */
    protected static final DashAttackData NULL_DASH_ATTACK_DATA = DashAttackData.of(null, -1);

    protected static <K, V> void applyDataToConcurrentHashMap(ConcurrentHashMap<K, V> map, K key, V value) {
        if (map.contains(key)) {
            if (map.get(key) != value) map.replace(key, value);
        } else {
            map.put(key, value);
        }
    }

    /**
     * True for any stored entry except the marker, including a dash that has already ended through
     * isEnd().
     */
    protected boolean hasDashAttackData(class_1657 playerEntity) {
        return dashAttackPlayerMap.containsKey(playerEntity.method_5667()) && dashAttackPlayerMap.get(playerEntity.method_5667()) != NULL_DASH_ATTACK_DATA;
    }

    /**
     * True while the shield countdown is above 0, which stops a new dash from firing another
     * shield.
     */
    protected boolean isShieldCoolingDown(class_1657 playerEntity) {
        return shieldDurationMap.containsKey(playerEntity.method_5667()) && shieldDurationMap.get(playerEntity.method_5667()) > 0;
    }

    /**
     * Stores the marker for this player, the same value the stop branch writes.
     */
    protected void resetDashAttackData(class_1657 playerEntity) {
        applyDataToConcurrentHashMap(dashAttackPlayerMap, playerEntity.method_5667(), NULL_DASH_ATTACK_DATA);
    }

    /**
     * State of one dash: elapsed ticks against a limit, the entity ids already struck, and whether
     * the shield step has run.
     */
    protected static class DashAttackData {
        public static DashAttackData of(class_1657 playerEntity, int maxDurationTicks) {
            return new DashAttackData(playerEntity, maxDurationTicks);
        }
        /**
         * Set on the first target so the shield step runs at most once per dash.
         */
        public boolean atOnceTargetExists = false;
        public final class_1657 playerEntity;
        public final int maxDurationTicks;
        public final ArrayList<Integer> usedEntityIds;

        private int durationTicks = 0;

        public DashAttackData(class_1657 playerEntity, int maxDurationTicks) {
            this.playerEntity = playerEntity;
            this.maxDurationTicks = maxDurationTicks;
            // The list exists only when a player is given.
            this.usedEntityIds = playerEntity == null ? null : new ArrayList<>(16);
        }

        /**
         * Skips ids already present, so each id appears once; the lookup in hasEntityIdUsed scans
         * the list.
         */
        public void addEntityIdToUsed(int entityId) {
            if (!hasEntityIdUsed(entityId)) {
                this.usedEntityIds.add(entityId);
            }
        }

        public boolean hasEntityIdUsed(int entityId) {
            return this.usedEntityIds.contains(entityId);
        }

        public void tick() {
            // Stops at the limit; with a limit of -1 or 0 it never advances.
            if (durationTicks < maxDurationTicks) durationTicks++;
        }

        public boolean isEnd() {
            return durationTicks >= maxDurationTicks;
        }
    }
}
