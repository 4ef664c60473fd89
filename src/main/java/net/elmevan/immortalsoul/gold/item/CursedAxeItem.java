/*
 * Defines a throwable axe item whose third counted hit is a powerful attack. It keeps a hit
 * counter and a full-armor flag in the stack's tag under NBT_HIT_COUNT_NAME and
 * NBT_IS_FULL_CURSED_SET_NAME. method_7873 advances the counter through incrementHitCount; a
 * powerful hit applies an effect and a sound and sets the holder's reset countdown to 0, while
 * other hits restart that countdown. method_7888 runs for the holder: it shows hint particles,
 * syncs the armor flag that getAttributeModifiers reads to pick a modifier map, and counts the
 * reset countdown down, clearing the counter when it ends. Holding use and releasing after at
 * least 5 ticks throws a CursedAxeProjectileEntity.
 */
package net.elmevan.immortalsoul.gold.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3468;
import net.minecraft.class_5134;
import net.minecraft.class_5150;
import net.elmevan.immortalsoul.gold.entity.CursedAxeProjectileEntity;
import net.elmevan.immortalsoul.gold.sound.ModSoundEventsGold;
import net.elmevan.immortalsoul.item.ModItems;
import net.elmevan.immortalsoul.item.ModItemsGold;
import net.elmevan.immortalsoul.mixinexpander.ILivingEntityForCursedAxeExpander;

public class CursedAxeItem extends class_1792 implements class_5150 {
    // ---- Constants ----
    public static final int RESET_POWERFUL_ATTACK_DURATION = 100;
    /**
     * Starting from a stored 0, hits store 1 and 2, and the third computes 3 and is the powerful
     * one.
     */
    public static final int ATTACK_COUNT_FOR_POWERFUL = 3;
    /**
     * Cooldown in ticks put on the item after a throw the world accepted, skipped when the
     * abilities flag field_7477 is set.
     */
    public static final int THROW_RELOADING_TICKS = 600;
    public static final int DAMAGE_COOLDOWN_TICKS = 10;
    public static final String NBT_HIT_COUNT_NAME = "HitCount";
    public static final String NBT_IS_FULL_CURSED_SET_NAME = "IsFullCursedSet";
    // ---- Fields ----
    private final int attackDamage;
    private final float attackSpeed;
    private final Multimap<class_1320, class_1322> attributeModifiers;
    /**
     * Same as attributeModifiers except for a higher attack speed; chosen while the stack's
     * full-set flag is true.
     */
    private final Multimap<class_1320, class_1322> attributeModifiersWithFullArmorSet;

    // ---- Nbt Functions ----
    public static boolean incrementHitCount(class_1799 stack) {
        // Advances the stack's hit counter and reports whether this hit is the powerful one;
        // stacks of any other item are left untouched and count as normal hits.
        if(!stack.method_31574(ModItemsGold.CURSED_AXE)) {
            return false;
        }

        class_2487 nbt = stack.method_7948();
        boolean powerfulAttack = false;
        // When method_33133 is true the stored value is not read and the counter starts at 1, so
        // that call can never return true.
        int hitCount = 1;

        if(!nbt.method_33133()) {
            hitCount = nbt.method_10550(NBT_HIT_COUNT_NAME) + 1;

            // Example: a stored 2 gives hitCount 3, which meets ATTACK_COUNT_FOR_POWERFUL, so 0 is
            // stored and true is returned; a stored 0 gives 1 and returns false.
            if(hitCount >= ATTACK_COUNT_FOR_POWERFUL) {
                powerfulAttack = true;
                hitCount = 0;
            }
        }
        nbt.method_10569(NBT_HIT_COUNT_NAME, hitCount);

        return powerfulAttack;
    }
    public static void resetHitCount(class_1799 stack) {
        if(!stack.method_31574(ModItemsGold.CURSED_AXE)) {
            return;
        }

        class_2487 nbt = stack.method_7948();
        nbt.method_10569(NBT_HIT_COUNT_NAME, 0);
    }
    /**
     * Returns -1 for any other item, which is below every count this class stores.
     */
    public static int getHitCount(class_1799 stack) {
        if(!stack.method_31574(ModItemsGold.CURSED_AXE)) {
            return -1;
        }

        class_2487 nbt = stack.method_7948();
        return nbt.method_10550(NBT_HIT_COUNT_NAME);
    }
    /**
     * Writes the flag that getAttributeModifiers reads; other items are ignored.
     */
    public static void setFullCursedSetNbt(class_1799 stack, boolean isFullCursedSet) {
        if(!stack.method_31574(ModItemsGold.CURSED_AXE)) {
            return;
        }

        class_2487 nbt = stack.method_7948();
        nbt.method_10556(NBT_IS_FULL_CURSED_SET_NAME, isFullCursedSet);
    }
    /**
     * False for other items, so getAttributeModifiers falls back to the plain map for them.
     */
    public static boolean isFullCursedSetNbt(class_1799 stack) {
        if(!stack.method_31574(ModItemsGold.CURSED_AXE)) {
            return false;
        }

        class_2487 nbt = stack.method_7948();
        return nbt.method_10577(NBT_IS_FULL_CURSED_SET_NAME);
    }

    public CursedAxeItem(int attackDamage, float attackSpeed, int durability, class_1792.class_1793 settings) {
        // The durability is put into the settings before they reach the superclass; both modifier
        // maps are built once here and shared by every stack of this item.
        super(settings.method_7895(durability));

        this.attackSpeed = attackSpeed;
        this.attackDamage = attackDamage;

        // Init for other than full cursed set...
        ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
        builder.put(class_5134.field_23723, new class_1322(field_8001, "Tool modifier", this.attackSpeed, class_1322.class_1323.field_6328));
        builder.put(class_5134.field_23721, new class_1322(field_8006, "Tool modifier", this.attackDamage, class_1322.class_1323.field_6328));
        this.attributeModifiers = builder.build();

        // Init for full cursed set...
        ImmutableMultimap.Builder<class_1320, class_1322> fullArmorSetBuilder = ImmutableMultimap.builder();
        // Only attack speed differs: the full-set map adds 0.6, so a base speed of -3.0 becomes
        // -2.4, while damage stays the same.
        fullArmorSetBuilder.put(class_5134.field_23723, new class_1322(field_8001, "Tool modifier", this.attackSpeed + 0.6f, class_1322.class_1323.field_6328));
        fullArmorSetBuilder.put(class_5134.field_23721, new class_1322(field_8006, "Tool modifier", this.attackDamage, class_1322.class_1323.field_6328));
        this.attributeModifiersWithFullArmorSet = fullArmorSetBuilder.build();
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Starts continuous use in the given hand; the throw itself happens on release in
        // method_7840, and the held stack is returned wrapped by method_22428.
        user.method_6019(hand);
        return class_1271.method_22428(user.method_5998(hand));
    }
    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if(!(user instanceof class_1657 player)) {
            return;
        }

        // Ticks held equal the maximum use time minus the ticks left; with method_7881 returning
        // 72000, a release at 71996 remaining gives 4 and throws nothing.
        int usageTicks = method_7881(stack) - remainingUseTicks;
        if(usageTicks < 5) {
            return;
        }
        // Durability loss, spawning and cooldown happen only when world.field_9236 is false, so
        // the other side never spawns its own copy; the stat at the end is incremented on both
        // sides.
        if(!world.field_9236) {
            stack.method_7956(1, user, p -> p.method_20236(p.method_6058()));
            CursedAxeProjectileEntity projectileEntity = new CursedAxeProjectileEntity(user, world);
            // Aims the projectile along the user's pitch and yaw with speed 2.5 and divergence
            // 1.0.
            projectileEntity.method_24919(user, user.method_36455(), user.method_36454(), 0.0f, 2.5f, 1.0f);
            // With the abilities flag field_7477 set, the projectile's field_7572 becomes
            // field_7594 and no cooldown is applied below.
            if(player.method_31549().field_7477) {
                projectileEntity.field_7572 = class_1665.class_1666.field_7594;
            }

            // Sound and cooldown follow only if method_8649 accepted the entity, so a refused
            // spawn still costs 1 durability but starts no cooldown.
            if(world.method_8649(projectileEntity)) {
                projectileEntity.method_5783(ModSoundEventsGold.CURSED_AXE_SPIN, 1.0f, 1.0f);
                if(!player.method_31549().field_7477) {
                    player.method_7357().method_7906(this, THROW_RELOADING_TICKS);
                }
            }
        }
        player.method_7259(class_3468.field_15372.method_14956(this));
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        if (entity instanceof class_1309 livingEntity) {
            // Create some particles if player holds axe in main hand and it can be powered with next hit...
            if(world.field_9236 && livingEntity.method_6047().method_31574(this)) {
                if(getHitCount(stack) + 1 >= ATTACK_COUNT_FOR_POWERFUL) {
                    for(int i = 0; i < 4; i++) {
                        world.method_8406(class_2398.field_11251, livingEntity.method_23322(1.0D), livingEntity.method_23323(world.field_9229.method_43058() * 0.5), livingEntity.method_23325(1.0D), 0.0D, 0.0D, 0.0D);
                    }
                }
            }

            // Update cursed set nbt...
            final boolean fullSetCursedArmor =
                    livingEntity.method_6118(class_1304.field_6169).method_31574(ModItems.CURSED_HELMET) &&
                    livingEntity.method_6118(class_1304.field_6174).method_31574(ModItems.CURSED_CHESTPLATE) &&
                    livingEntity.method_6118(class_1304.field_6172).method_31574(ModItems.CURSED_LEGGINGS) &&
                    livingEntity.method_6118(class_1304.field_6166).method_31574(ModItems.CURSED_BOOTS);
            // The flag is written only when it differs, so an unchanged armor state does not
            // rewrite the tag every tick.
            if(isFullCursedSetNbt(stack) != fullSetCursedArmor) {
                setFullCursedSetNbt(stack, fullSetCursedArmor);
            }

            // Reset powerful attack...
            final ILivingEntityForCursedAxeExpander livingEntityForCursedAxeExpander = (ILivingEntityForCursedAxeExpander) livingEntity;
            // The reset countdown is stored on the entity through the
            // ILivingEntityForCursedAxeExpander cast, so any living holder ticked here must
            // implement that interface.
            int resetPowerfulAttackTicks = livingEntityForCursedAxeExpander.getResetPowerfulAttackTicks();
            // A value of 0 means no countdown is running; from 1 it drops to 0 on this tick and
            // the counter is cleared, so the streak is lost if no hit lands in time.
            if(resetPowerfulAttackTicks > 0) {
                livingEntityForCursedAxeExpander.setResetPowerfulAttackTicks(resetPowerfulAttackTicks - 1);
                if(livingEntityForCursedAxeExpander.getResetPowerfulAttackTicks() <= 0) {
                    resetHitCount(stack);
                }
            }
        }
    }

    @Override
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        // Costs 1 durability per block broken on the server unless method_26214 returns 0; true is
        // returned either way.
        if(!world.field_9236 && state.method_26214(world, pos) != 0.0f) {
            stack.method_7956(1, miner, p -> p.method_20235(class_1304.field_6173));
        }
        return true;
    }

    @Override
    public Multimap<class_1320, class_1322> getAttributeModifiers(class_1799 stack, class_1304 slot) {
        // Only the field_6173 slot gets the axe's own modifiers, picked by the stored armor flag;
        // every other slot defers to the superclass.
        if (slot == class_1304.field_6173) {
            // Full cursed armor set gives faster attacks...
            if(!isFullCursedSetNbt(stack)) {
                return this.attributeModifiers;
            }
            return this.attributeModifiersWithFullArmorSet;
        }
        return super.getAttributeModifiers(stack, slot);
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // A powerful hit stops the reset countdown by setting it to 0, since the counter has just
        // wrapped to 0; ordinary hits restart it through resetResetPowerfulAttackTicks, so the
        // streak lasts while hits keep landing.
        if(incrementHitCount(stack)) {
            ((ILivingEntityForCursedAxeExpander) attacker).setResetPowerfulAttackTicks(0);

            // The effect lasts RESET_POWERFUL_ATTACK_DURATION ticks at amplifier 0.
            target.method_6092(new class_1293(class_1294.field_5920, RESET_POWERFUL_ATTACK_DURATION, 0));
            target.method_5783(ModSoundEventsGold.CURSED_AXE_SLASH, 1.0f, 1.0f);
        } else {
            ((ILivingEntityForCursedAxeExpander) attacker).resetResetPowerfulAttackTicks();
        }
        // Every hit, powerful or not, costs 1 durability.
        stack.method_7956(1, attacker, p -> p.method_20235(class_1304.field_6173));
        return true;
    }

    @Override
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        // Only CURSED_RELIC is accepted as the repair ingredient.
        return ingredient.method_31574(ModItems.CURSED_RELIC);
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8953;
    }
    @Override
    public int method_7881(class_1799 stack) {
        // method_7840 derives the ticks held by subtracting the remaining ticks from this value.
        return 72000;
    }
    @Override
    public int method_7837() {
        return 15;
    }

    /**
     * Both getters return the base values passed to the constructor; the 0.6 full-set speed bonus
     * is not included.
     */
    public float getAttackSpeed() {
        return attackSpeed;
    }
    public int getAttackDamage() {
        return attackDamage;
    }
}
