/*
 * Item that binds to one SoulGuideEntity. Using it on a block spawns a guide, and the guide's UUID
 * is stored in a "SoulGuide" sub-compound of the stack. Using the bound key on that same guide
 * removes the guide and deletes the sub-compound. A spawn is refused, with a 40-tick cooldown,
 * while another guide is within LIMIT_FOR_SOUL_GUIDE_SPAWN. Whether a UUID is stored also picks
 * the display name suffix and the result of method_7886.
 */
package net.elmevan.immortalsoul.item;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5712;
import net.elmevan.immortalsoul.entity.ModEntityTypes;
import net.elmevan.immortalsoul.entity.SoulGuideEntity;
import net.elmevan.immortalsoul.sound.ModSoundEvents;

import org.jetbrains.annotations.Nullable;

public class KeyItem extends class_1792 {
    /**
     * Used to size the search box and, squared to 4096, as the distance cutoff in
     * hasNearbySoulGuides.
     */
    public static int LIMIT_FOR_SOUL_GUIDE_SPAWN = 64;
    public static String NBT_SOUL_GUIDE_NAME = "SoulGuide";

    @Nullable
    public static UUID readSoulGuideUuidFromItemStack(class_1799 stack) {
        class_2487 nbtSoulGuide = stack.method_7941(NBT_SOUL_GUIDE_NAME);

        // A sub-compound that is missing, true for method_33133, or without a UUID all count as
        // unbound, which makes isKeyEmpty true.
        if (nbtSoulGuide == null || nbtSoulGuide.method_33133() || !nbtSoulGuide.method_25928("UUID")) {
            return null;
        }

        return nbtSoulGuide.method_25926("UUID");
    }

    /**
     * After this call readSoulGuideUuidFromItemStack returns a non-null value, so isKeyEmpty is
     * false and method_7886 is true.
     */
    public static class_1799 writeSoulGuideEmptyUuidToItemStack(class_1799 stack) {
        class_2487 nbtWithUuid = new class_2487();
        nbtWithUuid.method_25927("UUID", new UUID(0L, 0L));
        stack.method_7959(NBT_SOUL_GUIDE_NAME, nbtWithUuid);
        return stack;
    }

    public static boolean isKeyEmpty(class_1799 stack) {
        return readSoulGuideUuidFromItemStack(stack) == null;
    }

    public KeyItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();

        if (world == null) return class_1269.field_5814;

        class_1799 stack = context.method_8041();

        // This reads the sub-compound with method_7911 rather than method_7941. A non-empty one
        // means the key is already bound, so the use ends with field_5811.
        class_2487 nbtSoulGuide = stack.method_7911(NBT_SOUL_GUIDE_NAME);
        if (nbtSoulGuide != null && !nbtSoulGuide.method_33133()) {
            return class_1269.field_5811;
        }

        class_1657 playerEntity = context.method_8036();

        // This check comes before anything is spawned or written, so a refused use leaves the
        // stack unbound.
        if (hasNearbySoulGuides(world, context.method_8037())) {
            playerEntity.method_7357().method_7906(this, 40);
            playerEntity.method_5783(class_3417.field_15008, 1.0F, 1.0F);
            return class_1269.field_5812;
        }

        class_2338 placedBlockPos = context.method_8037().method_10093(context.method_8038());

        SoulGuideEntity soulGuideEntity = new SoulGuideEntity(ModEntityTypes.SOUL_GUIDE_ENTITY, world);
        // The guide gets the negated method_8044 value as its first angle and 0.0F as its second.
        soulGuideEntity.method_5725(placedBlockPos, -context.method_8044(), 0.0F);

        // The UUID is stored before the entity goes to method_8649, and the compound is written
        // back under the same key.
        nbtSoulGuide.method_25927("UUID", soulGuideEntity.method_5667());

        stack.method_7959(NBT_SOUL_GUIDE_NAME, nbtSoulGuide);

        // A successful spawn sets a 200-tick cooldown (20 * 10), five times the 40 ticks used for
        // a refusal.
        playerEntity.method_7357().method_7906(this, 20 * 10);
        world.method_8649(soulGuideEntity);
        world.method_43129(null, soulGuideEntity, ModSoundEvents.ENTITY_SOUL_GUIDE_APPEARANCE, class_3419.field_15254, 1.0F, 1.0F);
        world.method_33596(playerEntity, class_5712.field_28738, placedBlockPos);

        return class_1269.field_5812;
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        if (entity instanceof SoulGuideEntity soulGuideEntity) {
            class_1937 world = soulGuideEntity.method_5770();

            if (world == null) return class_1269.field_5811;

            // Reads from the stack in the given hand, not from the stack parameter.
            class_1799 handStack = user.method_5998(hand);
            UUID uuidSoulGuide = readSoulGuideUuidFromItemStack(handStack);

            // Only the guide whose UUID matches the stored one is removed. The sub-compound is
            // deleted first, so isKeyEmpty becomes true and the key can spawn a guide again.
            if (uuidSoulGuide != null && uuidSoulGuide.equals(soulGuideEntity.method_5667())) {
                handStack.method_7983(NBT_SOUL_GUIDE_NAME);

                world.method_43129(null, soulGuideEntity, ModSoundEvents.ENTITY_SOUL_GUIDE_DISAPPEARANCE, class_3419.field_15254, 1.0F, 1.0F);
                soulGuideEntity.method_31472();
            }

            // Any SoulGuideEntity gives field_5812 even when the UUIDs differ, while other
            // entities and a null world give field_5811.
            return class_1269.field_5812;
        }

        return class_1269.field_5811;
    }

    private boolean hasNearbySoulGuides(class_1937 world, class_2338 position) {
        // The -1..1 unit box passes through method_1014(64) and then method_996(position); the
        // loop below keeps only guides whose method_5649 result is at most 64 * 64 = 4096.
        class_238 box = new class_238(-1.0, -1.0, -1.0, 1.0, 1.0, 1.0).method_1014(LIMIT_FOR_SOUL_GUIDE_SPAWN).method_996(position);
        List<SoulGuideEntity> soulGuideEntities = world.method_8390(SoulGuideEntity.class, box, entity -> true);

        for (SoulGuideEntity nearbySoulGuide : soulGuideEntities) {
            // Measured to the integer coordinates of position; a guide giving 4000 counts, one
            // giving 5000 does not.
            if (nearbySoulGuide.method_5649(position.method_10263(), position.method_10264(), position.method_10260()) <= LIMIT_FOR_SOUL_GUIDE_SPAWN * LIMIT_FOR_SOUL_GUIDE_SPAWN) {
                return true;
            }
        }

        return false;
    }

    public class_2561 method_7864(class_1799 stack) {
        // Appends ".empty" or ".filled" to the method_7866 key, so a base key K becomes K.filled
        // once a UUID is stored.
        return class_2561.method_43471(this.method_7866(stack) + (isKeyEmpty(stack) ? ".empty" : ".filled"));
    }

    /**
     * True whenever any UUID is stored, including the one from writeSoulGuideEmptyUuidToItemStack.
     */
    public boolean method_7886(class_1799 stack) {
        return !isKeyEmpty(stack);
    }
}
