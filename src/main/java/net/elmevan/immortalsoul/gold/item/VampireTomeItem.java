/*
 * Defines an off-hand tome that, while its cooldown is clear, damages a random hostile mob near
 * the holder and queues a HealingData entry that travels from the mob toward the player. Each call
 * to method_7888 first tries that strike, then walks healingDataList: entries advance one step,
 * spawn particles on the server along the way, and on their last step heal the player and are
 * removed. The list belongs to the item object rather than to a stack, so every player and stack
 * ticking this item share it, and the method is synchronized on that instance. The tooltip shows a
 * longer description when class_437.method_25442 returns true.
 */
package net.elmevan.immortalsoul.gold.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1301;
import net.minecraft.class_1548;
import net.minecraft.class_1560;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1796;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2390;
import net.minecraft.class_2394;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_437;
import net.minecraft.class_5819;
import net.elmevan.immortalsoul.util.ItemTooltipHelper;

public class VampireTomeItem extends class_1792 {
    // ---- Constants ----
    public static final float DAMAGE_AMOUNT = 4.0f;
    public static final float HEALING_AMOUNT = 4.0f;
    /**
     * Entries live this many updates, so the heal lands on the 60th.
     */
    public static final int PARTICLE_LIVING_TICKS = 60;
    public static final int COOLDOWN_DURATION = 200;
    public static final int RADIUS = 15;
    // ---- Records ----
    public record HealingData(class_243 position, class_1657 playerEntityTo, class_2394 particleEffect, int livingTicks, int maxLivingTicks) {
        /**
         * New entries start with livingTicks 0; each update replaces the record with a copy whose
         * count is one higher.
         */
        public static HealingData of(class_243 position, class_1657 playerEntity, class_2394 particleEffect, int maxLivingTicks) {
            return new HealingData(position, playerEntity, particleEffect, 0, maxLivingTicks);
        }
    }

    /**
     * Shared dust effects of size 1.0, chosen by the target's exact class.
     */
    public static class_2390 BLACK_DUST_WITH_1_SIZE = new class_2390(class_243.method_24457(0).method_46409(), 1.0f);
    public static class_2390 GREEN_DUST_WITH_1_SIZE = new class_2390(class_243.method_24457(65280).method_46409(), 1.0f);
    // ---- Fields ----
    private ArrayList<HealingData> healingDataList;

    public VampireTomeItem(class_1792.class_1793 settings) {
        super(settings);

        // The capacity of 32 is only a sizing hint; the list grows as entries are added.
        this.healingDataList = new ArrayList<>(32);
    }

    @Override
    public synchronized void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        super.method_7888(stack, world, entity, slot, selected);

        if(!(entity instanceof class_1657 playerEntity)) {
            return;
        }
        if(stack.method_7960()) {
            return;
        }

        // Create particle link...
        class_5819 rand = world.method_8409();
        // The strike runs only while this item sits in the player's method_6079 stack and is not
        // cooling down.
        if(playerEntity.method_6079().method_31574(stack.method_7909()))  {
            class_1796 itemCooldownManager = playerEntity.method_7357();
            if(!itemCooldownManager.method_7904(this)) {
                // The search box starts from the cube from -1 to 1, is sized by RADIUS and is
                // placed at the player's block position.
                class_238 boxForEntities = new class_238(-1.0, -1.0, -1.0, 1.0, 1.0, 1.0).method_1014(RADIUS).method_996(playerEntity.method_24515());
                List<class_1588> hostileEntities = world.method_8390(class_1588.class, boxForEntities, class_1301.field_6156);
                if (!hostileEntities.isEmpty()) {
                    // One mob is drawn uniformly from the list; if none is found nothing happens
                    // and no cooldown starts, so the search repeats on the next tick.
                    class_1588 hostileEntity = hostileEntities.get(rand.method_43048(hostileEntities.size()));
                    hostileEntity.method_5643(world.method_48963().method_48802(playerEntity), DAMAGE_AMOUNT);

                    final class_2394 particleEffect;
                    // Exact class comparison, so subclasses of class_1548 or class_1560 get the
                    // default class_2390.field_11188 effect.
                    if(hostileEntity.getClass() == class_1548.class) {
                        particleEffect = GREEN_DUST_WITH_1_SIZE;
                    } else if(hostileEntity.getClass() == class_1560.class) {
                        particleEffect = BLACK_DUST_WITH_1_SIZE;
                    } else {
                        particleEffect = class_2390.field_11188;
                    }
                    // The entry starts at the mob's method_33571 point and is tied to the
                    // attacking player.
                    this.healingDataList.add(HealingData.of(hostileEntity.method_33571(), playerEntity, particleEffect, PARTICLE_LIVING_TICKS));

                    playerEntity.method_6104(class_1268.field_5810);
                    itemCooldownManager.method_7906(this, COOLDOWN_DURATION);
                }
            }
        }

        // Render particle link and healing player...
        if(!this.healingDataList.isEmpty()) {
            int len = this.healingDataList.size();
            for(int i = 0; i < len; i++) {
                HealingData healingData = this.healingDataList.get(i);
                class_1657 playerEntityTo = healingData.playerEntityTo();
                // Entries whose player reports method_31481 are dropped; i-- and len-- make the
                // loop revisit the slot that the next entry shifted into.
                if(playerEntityTo.method_31481()) {
                    this.healingDataList.remove(i--);
                    len--;
                } else if(playerEntity == playerEntityTo && !playerEntity.method_7325()) {
                    int livingTicks = healingData.livingTicks;
                    int nextLivingTicks = livingTicks + 1;
                    int maxLivingTicks = healingData.maxLivingTicks;
                    class_2394 particleEffect = healingData.particleEffect;
                    // An entry made with a maximum of 60 heals on the update where its count goes
                    // from 59 to 60, then is removed in place as above.
                    if(nextLivingTicks >= maxLivingTicks) {
                        playerEntity.method_6025(HEALING_AMOUNT);
                        world.method_43129(playerEntity, playerEntity, class_3417.field_14565, class_3419.field_15254, 1.0f, 1.0f);
                        this.healingDataList.remove(i--);
                        len--;
                    } else {
                        class_243 position = healingData.position();
                        // The trail aims 0.5 below the player's method_33571 point.
                        class_243 positionTo = playerEntity.method_33571().method_1023(0.0, 0.5, 0.0);
                        // particle..
                        if(!world.field_9236) {
                            class_3218 serverWorld = (class_3218)world;
                            // Within 0.71 of the target point, as measured by method_1025, the
                            // link has arrived, so eight particles burst around the player instead
                            // of four at the trail head.
                            if(position.method_1025(positionTo) <= 0.71) {
                                for (int j = 0; j < 8; j++) {
                                    serverWorld.method_14199(particleEffect, playerEntity.method_23322(0.5), playerEntity.method_23323(rand.method_43058() * 0.7), playerEntity.method_23325(0.5), 1, 0.0, 0.0, 0.0, 0.0);
                                }
                            } else {
                                double offsetFactor = 0.2;
                                // Each offset is the difference of two random doubles times 0.2,
                                // so it lies between -0.2 and 0.2.
                                double offsetX = (rand.method_43058() - rand.method_43058()) * offsetFactor;
                                double offsetY = (rand.method_43058() - rand.method_43058()) * offsetFactor;
                                double offsetZ = (rand.method_43058() - rand.method_43058()) * offsetFactor;
                                serverWorld.method_14199(particleEffect, position.field_1352 + offsetX, position.field_1351 + offsetY, position.field_1350 + offsetZ, 4, 0.0, 0.0, 0.0, 0.0);
                            }
                        }

                        class_243 nextPosition;
                        if(nextLivingTicks > 0) {
                            // Moves a fraction next/max of the remaining gap: at count 30 of 60
                            // the point covers half of what is left and at 59 nearly all, so the
                            // trail speeds up as it nears the player.
                            nextPosition = position.method_1019(positionTo.method_1020(position).method_1021((double)nextLivingTicks / maxLivingTicks));
                        } else {
                            nextPosition = new class_243(position.field_1352, position.field_1351, position.field_1350);
                        }
                        // Checks the index before writing the advanced copy back into the same
                        // slot.
                        if(i < this.healingDataList.size() && i >= 0) {
                            this.healingDataList.set(i, new HealingData(nextPosition, playerEntityTo, particleEffect, nextLivingTicks, maxLivingTicks));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        // When method_25442 is true the description is added in two ItemTooltipHelper.translatable
        // calls, first with 6 and then with 6 and 10, split by a blank line; otherwise
        // commonDescription fills the tooltip.
        if (class_437.method_25442()) {
            String tooltipKey = "item.immortalsoul.vampire_tome.desc";
            ItemTooltipHelper.translatable(tooltip, tooltipKey, 6);

            ItemTooltipHelper.blank(tooltip);

            ItemTooltipHelper.translatable(tooltip, tooltipKey, 6, 10);
        } else {
            ItemTooltipHelper.commonDescription(tooltip);
        }
    }
}
