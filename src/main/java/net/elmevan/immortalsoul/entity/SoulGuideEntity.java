/*
 * Defines a trading creature with AzureLib animations that sells mod items priced in
 * ModItems.SOUL. Using it with a non-KEY item rebuilds its offer list from SOUL_GUIDE_TRADES
 * through method_7237 and opens SoulGuideScreenHandler through method_17449. Any damage the base
 * class accepts removes it on the server and strips the link from the first player stack whose
 * KeyItem UUID matches its own. Each server tick advances a timeout that, once full, rolls for a
 * one-shot idle_2 or idle_3 animation. idle_3 also drives a tick-keyed particle schedule that is
 * placed relative to the entity's facing.
 */
package net.elmevan.immortalsoul.entity;

import com.google.common.collect.ImmutableMap;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.OptionalInt;
import java.util.UUID;

import mod.azure.azurelib.animatable.GeoEntity;
import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelib.core.animation.AnimatableManager;
import mod.azure.azurelib.core.animation.AnimationController;
import mod.azure.azurelib.core.animation.RawAnimation;
import mod.azure.azurelib.core.object.PlayState;
import mod.azure.azurelib.util.AzureLibUtil;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1914;
import net.minecraft.class_1916;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2388;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3853;
import net.minecraft.class_3988;
import net.minecraft.class_5819;
import net.elmevan.immortalsoul.diamond.block.ModBlocksDiamond;
import net.elmevan.immortalsoul.item.KeyItem;
import net.elmevan.immortalsoul.item.ModItems;
import net.elmevan.immortalsoul.item.ModItemsGold;
import net.elmevan.immortalsoul.reference.Reference;
import net.elmevan.immortalsoul.screen.SoulGuideScreenHandler;
import net.elmevan.immortalsoul.sound.ModSoundEvents;

import org.apache.commons.lang3.ArrayUtils;
import org.joml.Vector3f;

public class SoulGuideEntity extends class_3988 implements GeoEntity {
    /**
     * Base factories shared by every build: each sells one item for a fixed number of SOUL (for
     * example SCYTHE_REAPER costs 6) with Integer.MAX_VALUE uses, 0 experience and multiplier 1.
     */
    private final static class_3853.class_1652[] TRADE_OFFER_FACTORY = new class_3853.class_1652[] {
            new SellItemFactoryForSoul(ModItems.SOUL_COMPASS.method_7854(), 1, 1, Integer.MAX_VALUE, 0, 1),
            new SellItemFactoryForSoul(ModItems.SCYTHE_REAPER.method_7854(), 6, 1, Integer.MAX_VALUE, 0, 1),
            new SellItemFactoryForSoul(ModItems.SOLAR_CROWN.method_7854(), 20, 1, Integer.MAX_VALUE, 0, 1),
            new SellItemFactoryForSoul(ModItems.LUNAR_CROWN.method_7854(), 20, 1, Integer.MAX_VALUE, 0, 1),
            new SellItemFactoryForSoul(ModItems.ENERGY_CUBE.method_7854(), 12, 1, Integer.MAX_VALUE, 0, 1),
            new SellItemFactoryForSoul(ModItems.SCROLL_RETURN.method_7854(), 5, 1, Integer.MAX_VALUE, 0, 1),
            new SellItemFactoryForSoul(ModItems.SCROLL_TELEPORT.method_7854(), 33, 1, Integer.MAX_VALUE, 0, 1)
    };
    /**
     * Built once at class load, with 1 as its only key. A Diamond build gets the 7 base factories
     * plus 3 more (10), Gold gets 7 plus VAMPIRE_TOME (8), and any other build gets the base 7.
     * Diamond is checked first, so it wins if both checks pass. ArrayUtils.addAll returns a new
     * array and leaves TRADE_OFFER_FACTORY unchanged.
     */
    public static final Int2ObjectMap<class_3853.class_1652[]> SOUL_GUIDE_TRADES = new Int2ObjectOpenHashMap<>(
            ImmutableMap.of(
                    1, (Reference.VERSION_TYPE.isDiamond()               ?
                            ArrayUtils.addAll(TRADE_OFFER_FACTORY, new class_3853.class_1652[] {
                                    new SellItemFactoryForSoul(ModItemsGold.VAMPIRE_TOME.method_7854(), 30, 1, Integer.MAX_VALUE, 0, 1),
                                    new SellItemFactoryForSoul(ModBlocksDiamond.CURSED_CHEST.method_8389().method_7854(), 13, 1, Integer.MAX_VALUE, 0, 1),
                                    new SellItemFactoryForSoul(ModBlocksDiamond.MOB_WARD.method_8389().method_7854(), 20, 1, Integer.MAX_VALUE, 0, 1)
                            }) : (
                                Reference.VERSION_TYPE.isGold() ?
                                        ArrayUtils.addAll(TRADE_OFFER_FACTORY, new class_3853.class_1652[] {
                                                new SellItemFactoryForSoul(ModItemsGold.VAMPIRE_TOME.method_7854(), 30, 1, Integer.MAX_VALUE, 0, 1),
                                        }) :
                                        TRADE_OFFER_FACTORY
                            )
                    )
            )
    );
    /**
     * Built from this entity and handed back unchanged by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache animatableInstanceCache = AzureLibUtil.createInstanceCache(this);
    /**
     * Only this animation loops; the three below play once each time they are triggered.
     */
    public static final RawAnimation ANIMATION_IDLE = RawAnimation.begin().thenLoop("idle");
    public static final RawAnimation ANIMATION_IDLE_2 = RawAnimation.begin().thenPlay("idle_2");
    public static final RawAnimation ANIMATION_IDLE_3 = RawAnimation.begin().thenPlay("idle_3");
    public static final RawAnimation ANIMATION_BUFF = RawAnimation.begin().thenPlay("buff");
    /**
     * Ticks the timeout counter in method_5670 must reach before any roll for a special idle
     * animation.
     */
    public static final int TICKS_SPECIAL_IDLE_ANIMATION_TIMEOUT = 400;
    /**
     * A roll passes when the value from field_5974.method_43057() is at or below this value.
     */
    public static final float SPECIAL_IDLE_ANIMATION_CHANCE = 0.05f;

    public SoulGuideEntity(class_1299<? extends class_3988> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected void method_5959() {
        // Goals are registered with priorities 0, 1 and 2 on field_6201.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new class_1361(this, class_1657.class, 6.0F, 1.1F));
        this.field_6201.method_6277(2, new class_1376(this));
    }

    @Override
    public void registerControllers(final AnimatableManager.ControllerRegistrar controllerRegistrar) {
        // Plays the looping idle while standing and stops it while the entity moves.
        controllerRegistrar.add(new AnimationController<>(this, "controller", state -> {
            if (state.isMoving()) return PlayState.STOP;
            return state.setAndContinue(ANIMATION_IDLE);
        }));
        // These three controllers return STOP from their state handler, so they play only when
        // triggerAnim names both the controller and the key given here. The names must match the
        // strings in playSpecialIdleAnimation.
        controllerRegistrar.add(new AnimationController<>(this, "controllerIdle2", state -> PlayState.STOP).triggerableAnim("idle_2", ANIMATION_IDLE_2));
        controllerRegistrar.add(new AnimationController<>(this, "controllerIdle3", state -> PlayState.STOP).triggerableAnim("idle_3", ANIMATION_IDLE_3));
        controllerRegistrar.add(new AnimationController<>(this, "controllerBuff", state -> PlayState.STOP).triggerableAnim("buff", ANIMATION_BUFF));
    }

    @Override
    public net.minecraft.class_1269 method_5992(class_1657 player, class_1268 hand) {
        final class_1799 stack = player.method_5998(hand);
        final class_1937 world = this.method_5770();

        // Holding the KEY item, or failing any of the three state checks, hands the interaction to
        // the superclass unchanged.
        if (!stack.method_31574(ModItems.KEY) && this.method_5805() && !this.method_18009() && !this.method_6109()) {
            if (this.method_8264().isEmpty()) {
                // An empty offer list ends the interaction here, and nothing is rebuilt or opened.
                return class_1269.method_29236(world.field_9236);
            } else {
                // Only the server rebuilds the offers and opens the screen. Clearing must come
                // before method_7237 because that method only appends; skipping it would duplicate
                // every offer.
                if (!world.field_9236) {
                    this.method_8259(player);
                    this.method_8264().clear();
                    this.method_7237();
                    // Passes 1 as levelProgress, which method_17449 forwards with the offer list.
                    this.method_17449(player, this.method_5476(), 1);
                }
                return class_1269.method_29236(world.field_9236);
            }
        } else {
            return super.method_5992(player, hand);
        }
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Reacts only when the superclass accepted the damage, and reports true in that case even
        // if nothing else happens.
        if (super.method_5643(source, amount)) {
            if (!this.method_29504()) {
                // The world is cast without a side check, so this path assumes it is a class_3218.
                final class_3218 serverWorld = (class_3218) this.method_5770();
                final List<class_3222> players = serverWorld.method_18456();

                // Scans every slot of every player in the world for a stack carrying this entity's
                // UUID.
                for (class_3222 player : players) {
                    class_1661 inventory = player.method_31548();

                    for (int i = 0; i < inventory.method_5439(); i++) {
                        final class_1799 stack = inventory.method_5438(i);

                        if (!stack.method_7960()) {
                            UUID uuidSoulGuide = KeyItem.readSoulGuideUuidFromItemStack(stack);
                            if (uuidSoulGuide != null) {
                                if (uuidSoulGuide.equals(this.method_5667())) {
                                    // Removes the link key only from the first matching stack and
                                    // then returns at once, so later matches keep their data.
                                    stack.method_7983(KeyItem.NBT_SOUL_GUIDE_NAME);
                                    serverWorld.method_45447(null, this.method_24515(), ModSoundEvents.ENTITY_SOUL_GUIDE_DISAPPEARANCE, class_3419.field_15254);
                                    this.method_31472();
                                    return true;
                                }
                            }
                        }
                    }
                }

                // With no linked stack found, the entity still plays the sound and is removed the
                // same way.
                serverWorld.method_45447(null, this.method_24515(), ModSoundEvents.ENTITY_SOUL_GUIDE_DISAPPEARANCE, class_3419.field_15254);
                this.method_31472();
                return true;
            }
            return true;
        }

        return false;
    }

    /**
     * idle_3 state: the counter counts ticks since the trigger, up to
     * SPECIAL_IDLE_3_ANIMATION_DURATION (65), while the flag is set by playSpecialIdleAnimation.
     * The particle map keys offsets to ticks 35 through 47, all inside that window, and no two
     * share a tick.
     */
    private int idle3AnimationPlayingTicks = 0;
    private final int SPECIAL_IDLE_3_ANIMATION_DURATION = 65;
    private boolean specialIdle3AnimationPlaying = false;
    // ключ - позиция относительно entity, значение - когда спавнить партикл во время анимации idle_3, измеряется количеством тиков от начала проигрывания анимации
    private final HashMap<Vector3f, Integer> particleTimingsForSpecialIdle3Animation = new HashMap<>(Map.of(
            new Vector3f(0.4f, 0.1f, 0.4f), 35,
            new Vector3f(0.4f, 0.3f, 0.45f), 37,
            new Vector3f(0.3f, 0.5f, 0.45f), 40,
            new Vector3f(0.4f, 0.5f, 0.1f), 42,
            new Vector3f(0.3f, 0.45f, 0.2f), 43,
            new Vector3f(0.3f, 0.4f, 0.25f), 44,
            new Vector3f(0.25f, 0.38f, 0.2f), 45,
            new Vector3f(0.2f, 0.35f, 0.3f), 47
    ));
    /**
     * Counts up to TICKS_SPECIAL_IDLE_ANIMATION_TIMEOUT and then stays there, so every later tick
     * rolls until playSpecialIdleAnimation sets it back to 0.
     */
    private int specialIdleAnimationTimeoutTicks = 0;
    @Override
    public void method_5670() {
        super.method_5670();
        final var world = this.method_37908();
        // All animation timing and particles run only on the server.
        if (!world.field_9236) {
            if (specialIdle3AnimationPlaying && this.idle3AnimationPlayingTicks < SPECIAL_IDLE_3_ANIMATION_DURATION) {
                // The counter is increased before the schedule is checked, so the first tick after
                // the trigger counts as 1 and the entry for 35 fires on the 35th tick.
                idle3AnimationPlayingTicks++;
                // спавн частицы при проигрывании анимации idle_3
                particleTimingsForSpecialIdle3Animation.entrySet().forEach(entry -> {
                    // The map's iteration order does not matter, because only entries whose tick
                    // equals the counter spawn. Each spawns 2 particles with zero spread and
                    // speed.
                    if (this.idle3AnimationPlayingTicks == entry.getValue()) {
                        final Vector3f offset = entry.getKey();
                        spawnParticleRelativeSelf(
                                new class_2388(class_2398.field_11206, class_2246.field_10102.method_9564()),
                                world,
                                offset.x, offset.y, offset.z, 2,
                                0, 0, 0, 0
                        );
                    }
                });

                // On reaching 65 the flag and counter are reset, so the next idle_3 trigger starts
                // its schedule from zero.
                if (this.idle3AnimationPlayingTicks >= SPECIAL_IDLE_3_ANIMATION_DURATION) {
                    specialIdle3AnimationPlaying = false;
                    idle3AnimationPlayingTicks = 0;
                }
            }

            if (specialIdleAnimationTimeoutTicks < TICKS_SPECIAL_IDLE_ANIMATION_TIMEOUT) {
                specialIdleAnimationTimeoutTicks++;
            } else {
                // After 400 ticks a roll is made each tick. At a 0.05 threshold, about 20 ticks
                // pass on average before one succeeds.
                if (field_5974.method_43057() <= SPECIAL_IDLE_ANIMATION_CHANCE) {
                    playSpecialIdleAnimation();
                }

            }
        }
    }

    /**
     * A result of 0 from method_43048(2) plays idle_2; any other value plays idle_3 and arms the
     * particle schedule in method_5670. Either way the timeout restarts, so the next roll needs
     * another 400 ticks.
     */
    public void playSpecialIdleAnimation() {
        final int chanceForIdle2 = 0;
        final int chanceForIdle3 = 1;
        final int chance = field_5974.method_43048(2);
        triggerAnim(
                chance == chanceForIdle2 ?
                        "controllerIdle2" :
                        "controllerIdle3",
                chance == chanceForIdle2 ?
                        "idle_2"  :
                        "idle_3"
        );
        if (chance == chanceForIdle3) specialIdle3AnimationPlaying = true;
        specialIdleAnimationTimeoutTicks = 0;
    }

    /**
     * Спавнит партикл на сервере, но в направлении взора сущности (будто бы партикл спавниться относительно системы координат самой сущности)
     */
    private void spawnParticleRelativeSelf(class_2394 particleEffect, class_1937 world, double offsetX, double offsetY, double offsetZ, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        if (!world.field_9236) {
            // Converts degrees to radians, for example 90 × π/180 ≈ 1.5708.
            final float degToRadFactor = (float)Math.PI / 180.0F;

            final float normalizeDirLookXForRelativeX = -class_3532.method_15374(method_43078() * degToRadFactor) * class_3532.method_15362(method_36455() * degToRadFactor);
            final float normalizeDirLookZForRelativeX = class_3532.method_15362(method_43078() * degToRadFactor) * class_3532.method_15362(method_36455() * degToRadFactor);
            final float normalizeDirLookXForRelativeZ = -class_3532.method_15374((method_43078() - 90.0f) * degToRadFactor) * class_3532.method_15362(method_36455() * degToRadFactor);
            final float normalizeDirLookZForRelativeZ = class_3532.method_15362((method_43078() - 90.0f) * degToRadFactor) * class_3532.method_15362(method_36455() * degToRadFactor);

            // Each world offset is a weighted sum of both local offsets. For example, if the X
            // pair were (0, 1) and the Z pair (1, 0), the idle_3 offset (0.4, 0.5, 0.1) would land
            // 0.1 along world X and 0.4 along world Z, 0.5 higher.
            final double offsetGlobalX = normalizeDirLookXForRelativeX * offsetX + normalizeDirLookXForRelativeZ * offsetZ;
            final double offsetGlobalZ = normalizeDirLookZForRelativeX * offsetX + normalizeDirLookZForRelativeZ * offsetZ;

            ((class_3218) world).method_14199(particleEffect, this.method_23317() + offsetGlobalX, this.method_23318() + offsetY, this.method_23321() + offsetGlobalZ, count, deltaX, deltaY, deltaZ, speed);
        }
    }

    @Override
    public class_1296 method_5613(class_3218 serverWorld, class_1296 passiveEntity) {
        // Always returns null.
        return null;
    }

    @Override
    public boolean method_5974(double distanceSquared) {
        // Always returns false, whatever the squared distance.
        return false;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.animatableInstanceCache;
    }

    @Override
    protected void method_18008(class_1914 tradeOffer) {

    }

    @Override
    public boolean method_19270() {
        return false;
    }

    @Override
    protected void method_7237() {
        // Appends to the existing list without clearing it, so callers that rebuild must clear it
        // first. Offers keep the order of the factory array, and null results are skipped.
        class_1916 tradeOfferList = this.method_8264();
        class_3853.class_1652[] factories = SOUL_GUIDE_TRADES.get(1);

        for (int i = 0; i < factories.length; i++) {
            class_3853.class_1652 factory = factories[i];
            class_1914 tradeOffer = factory.method_7246(this, this.field_5974);
            if (tradeOffer != null) tradeOfferList.add(tradeOffer);
        }
    }

    @Override
    public void method_17449(class_1657 player, class_2561 name, int levelProgress) {
        // The factory binds SoulGuideScreenHandler to this entity. writeScreenOpeningData writes
        // nothing, so the client receives no extra opening data.
        OptionalInt optionalInt = player.method_17355(new ExtendedScreenHandlerFactory() {
            @Override
            public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 playerEntity) {
                return new SoulGuideScreenHandler(syncId, playerInventory, SoulGuideEntity.this);
            }

            @Override
            public class_2561 method_5476() {
                return SoulGuideEntity.this.method_5476();
            }

            @Override
            public void writeScreenOpeningData(class_3222 player, class_2540 buf) {

            }
        });

        // Offers are sent only when the screen actually opened and the list is non-empty.
        if (optionalInt.isPresent() && !(this.method_8264()).isEmpty()) {
            player.method_17354(optionalInt.getAsInt(), this.method_8264(), levelProgress, this.method_19269(), this.method_19270(), this.method_20708());
        }
    }

    @Override
    public void method_8258(class_1799 stack) {

    }

    @Override
    public void method_20010() { }

    /**
     * Keeps its own copies of the constructor values because method_7246 builds each offer from
     * them, not through the superclass.
     */
    public static class SellItemFactoryForSoul extends class_3853.class_4165 {
        private final class_1799 sell;
        private final int price;
        private final int count;
        private final int maxUses;
        private final int experience;
        private final float multiplier;

        public SellItemFactoryForSoul(class_2248 block, int price, int count, int maxUses, int experience) {
            this(new class_1799(block), price, count, maxUses, experience);
        }

        /**
         * The only constructor without maxUses fills in 12. Every chain ends in the six-argument
         * form, with a default multiplier of 0.05f.
         */
        public SellItemFactoryForSoul(class_1792 item, int price, int count, int experience) {
            this(new class_1799(item), price, count, 12, experience);
        }

        public SellItemFactoryForSoul(class_1792 item, int price, int count, int maxUses, int experience) {
            this(new class_1799(item), price, count, maxUses, experience);
        }

        public SellItemFactoryForSoul(class_1799 stack, int price, int count, int maxUses, int experience) {
            this(stack, price, count, maxUses, experience, 0.05f);
        }

        public SellItemFactoryForSoul(class_1799 stack, int price, int count, int maxUses, int experience, float multiplier) {
            super(stack, price, count, maxUses, experience, multiplier);
            this.sell = stack;
            this.price = price;
            this.count = count;
            this.maxUses = maxUses;
            this.experience = experience;
            this.multiplier = multiplier;
        }

        @Override
        public class_1914 method_7246(class_1297 entity, class_5819 random) {
            // Ignores the entity and random arguments. The price becomes a stack of that many
            // SOUL, and the result takes only the item of `sell` at `count`, so the template
            // stack's own size and data are not copied. Fresh stacks are built on each call, so
            // offers never share stacks with the factory.
            return new class_1914(new class_1799(ModItems.SOUL, this.price), new class_1799(this.sell.method_7909(), this.count), this.maxUses, this.experience, this.multiplier);
        }
    }
}
