/*
 * A scroll that is bound by using it on a waystone block and later moves its holder back to where
 * they stood when binding. Binding writes the player's block position, the waystone position and
 * the dimension id into a sub-compound of the stack's NBT, and the static helpers read, write and
 * clear that compound. Using a bound scroll starts a held use: the tick hook plays a sound once
 * the hold time is reached, and the release hook, on the server only, checks dimension and
 * waystone before moving the player. After a successful use where field_7477 is false,
 * afterNonCreativeScrollUsed runs, which subclasses override.
 */
package net.elmevan.immortalsoul.item;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_5321;
import net.elmevan.immortalsoul.block.WaystoneBlock;

import org.jetbrains.annotations.Nullable;

public class ScrollReturnItem extends class_1792 implements IAttackBarVisualizedItem {

    /**
     * Key of the sub-compound holding all binding data; an absent or empty compound means the
     * scroll is unbound.
     */
    public static final String SUB_NBT_WAYSTONE_DATA_NAME = "WaystoneData";

    /**
     * Positions are packed into longs with method_10063 when binding and unpacked with
     * class_2338.method_10092 on release.
     */
    public static final String NBT_RETURN_POS_NAME = "ReturnPos";
    public static final String NBT_WAYSTONE_POS_NAME = "WaystonePos";
    /**
     * The dimension is kept as its identifier string and later matched against each server world's
     * key by string equality.
     */
    public static final String NBT_DIMENSION_NAME = "Dimension";

    /**
     * Hold times in ticks; getUsageDuration returns 20 when method_7337 is true for the player and
     * 100 otherwise.
     */
    public static final int USAGE_DURATION = 100;
    public static final int CREATIVE_USAGE_DURATION = 20;

    /**
     * Guards every static helper so NBT is read or written only on stacks whose item is this class
     * or a subclass such as ScrollTeleportItem.
     */
    protected static boolean validForNbt(class_1799 stack) {
        if (!(stack.method_7909() instanceof ScrollReturnItem)) {
            return false;
        }
        return true;
    }

    /**
     * Bound means the sub-compound exists and is non-empty; removeFromWaystone relies on this by
     * storing an empty compound instead of deleting the key.
     */
    public static boolean hasJoinedToWaystone(class_1799 stack) {
        if (!validForNbt(stack)) {
            return false;
        }
        class_2487 nbt = stack.method_7941(SUB_NBT_WAYSTONE_DATA_NAME);
        if (nbt == null || nbt.method_33133()) {
            return false;
        }
        return true;
    }

    @Nullable
    public static class_2487 getWaystoneNbt(class_1799 stack) {
        // Returns null for unbound or foreign stacks, so callers must null-check the result.
        if (validForNbt(stack) && hasJoinedToWaystone(stack)) {
            return stack.method_7941(SUB_NBT_WAYSTONE_DATA_NAME);
        }
        return null;
    }

    /**
     * Returns false only for non-scroll stacks; otherwise the three keys are written into the
     * compound from method_7911, replacing any earlier binding.
     */
    public static boolean joinToWaystone(class_1799 stack, class_2338 returnBlockPos, class_2338 waystoneBlockPos, class_5321<class_1937> dimension) {
        if (!validForNbt(stack)) {
            return false;
        }
        class_2487 nbt = stack.method_7911(SUB_NBT_WAYSTONE_DATA_NAME);

        nbt.method_10544(NBT_RETURN_POS_NAME, returnBlockPos.method_10063());
        nbt.method_10544(NBT_WAYSTONE_POS_NAME, waystoneBlockPos.method_10063());

        nbt.method_10582(NBT_DIMENSION_NAME, dimension.method_29177().toString());

        return true;
    }

    public static void removeFromWaystone(class_1799 stack) {
        if (!validForNbt(stack)) {
            return;
        }

        // An empty compound under the key reads as unbound in hasJoinedToWaystone.
        stack.method_7959(SUB_NBT_WAYSTONE_DATA_NAME, new class_2487());
    }

    public ScrollReturnItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // Only a bound scroll begins a held use through method_6019, which is what lets the tick
        // and release hooks run; an unbound scroll passes.
        if (hasJoinedToWaystone(stack)) {
            user.method_7350();
            user.method_6019(hand);
            return class_1271.method_22428(stack);
        } else {
            return class_1271.method_22431(stack);
        }
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1657 player = context.method_8036();
        class_2338 waystoneBlockPos = context.method_8037();
        class_1799 stack = context.method_8041();
        class_1937 world = context.method_8045();

        // Binding needs both an unbound scroll and a WaystoneBlock at the clicked spot; a bound
        // scroll, or any other block, falls through to the default handling.
        if (!hasJoinedToWaystone(stack)
                && (world.method_8320(waystoneBlockPos).method_26204() instanceof WaystoneBlock)) {

            // The stored return point is the player's own block position, not the waystone's, so
            // the teleport lands where the player stood.
            if (joinToWaystone(stack, player.method_24515(), waystoneBlockPos, world.method_27983())) {

                player.method_5783(class_3417.field_14627, 1, 1);

                return class_1269.method_29236(true);
            }

        }
        return super.method_7884(context);
    }


    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        if (!(user instanceof class_1657 userPlayer)) {
            return;
        }

        // method_7881 always returns 72000, so used ticks count up from zero: with 71900
        // remaining, 72000 - 71900 = 100, the value of USAGE_DURATION.
        int usedTicks = method_7881(stack) - remainingUseTicks;

        // signal that the scroll is charged
        if (usedTicks == getUsageDuration(userPlayer)) {
            // Equality makes the sound play on a single tick; holding longer does not repeat it.
            userPlayer.method_5783(class_3417.field_14627, 1, 1);
        }
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        int usedTicks = method_7881(stack) - remainingUseTicks;

        if (!(user instanceof class_1657 userPlayer)) {
            return;
        }

        // Releasing before the hold time does nothing; at or past it the binding is checked.
        if (usedTicks >= getUsageDuration(userPlayer)) {

            // Set only on a successful teleport, so failures and client-side calls never reach
            // afterNonCreativeScrollUsed.
            boolean triggerAfterNonCreativeScrollUsedEvent = false;
            if (!hasJoinedToWaystone(stack)) {
                return;
            }

            class_2487 waystoneNbt = getWaystoneNbt(stack);

            if (waystoneNbt != null) {
                class_2338 returnBlockPos = class_2338.method_10092(waystoneNbt.method_10537(NBT_RETURN_POS_NAME));
                String dimensionName = waystoneNbt.method_10558(NBT_DIMENSION_NAME);

                // Teleporting happens only when field_9236 is false; the cast to class_3218 below
                // depends on this check.
                if (!world.field_9236) {
                    class_1937 teleportedWorld = null;
                    boolean matchDimension = false;
                    // Linear search over the server's worlds for one whose key string equals the
                    // stored dimension; the first match wins.
                    for (class_1937 iterWorld : ((class_3218) world).method_8503().method_3738()) {

                        if (iterWorld.method_27983().method_29177().toString().equals(dimensionName)) {
                            teleportedWorld = iterWorld;
                            matchDimension = true;
                            break;
                        }
                    }

                    if (matchDimension) {

                        class_2338 waystoneBlockPos = class_2338.method_10092(waystoneNbt.method_10537(NBT_WAYSTONE_POS_NAME));
                        class_5321<class_1937> teleportedWorldRegistryKey = teleportedWorld.method_27983();

                        // Returning across dimensions is refused and the binding is kept, so the
                        // scroll works again once the user is back in the stored dimension.
                        if (teleportedWorldRegistryKey != user.method_37908().method_27983()) {
                            userPlayer.method_7353(class_2561.method_43469("text.scroll_return.unable_teleport.another_dimension", teleportedWorldRegistryKey.method_29177()).method_27692(class_124.field_1061), true);

                            world.method_8396(null, user.method_24515(), class_3417.field_15081, class_3419.field_15248, 1, 0.1f);
                        } else if (!(world.method_8320(waystoneBlockPos).method_26204() instanceof WaystoneBlock)) {
                            removeFromWaystone(stack);
                            userPlayer.method_7353(class_2561.method_43469("text.scroll_return.unable_teleport.cant_find_waystone", teleportedWorldRegistryKey.method_29177()).method_27692(class_124.field_1061), true);

                            world.method_8396(null, user.method_24515(), class_3417.field_15081, class_3419.field_15248, 1, 0.1f);
                        } else {
                            // Adding 0.5 centres the player in the stored block: block (10, 64,
                            // -3) becomes (10.5, 64.5, -2.5).
                            user.method_20620(returnBlockPos.method_10263() + 0.5, returnBlockPos.method_10264() + 0.5, returnBlockPos.method_10260() + 0.5);

                            userPlayer.method_7259(class_3468.field_15372.method_14956(this));

                            world.method_45447(null, user.method_24515(), class_3417.field_15210, class_3419.field_15248);

                            triggerAfterNonCreativeScrollUsedEvent = true;
                        }

                    } else {
                        // An unrecognised dimension id also clears the binding.
                        removeFromWaystone(stack);
                        userPlayer.method_7353(class_2561.method_43469("text.scroll_return.unable_teleport.unknown_dimension", dimensionName).method_27692(class_124.field_1061), true);

                        world.method_8396(null, user.method_24515(), class_3417.field_15081, class_3419.field_15248, 1, 0.1f);
                    }

                }

            }

            // The hook runs only after a successful teleport and only when field_7477 is false for
            // the player.
            if (!userPlayer.method_31549().field_7477 && triggerAfterNonCreativeScrollUsedEvent) {
                afterNonCreativeScrollUsed(stack, userPlayer);
            }
        }
    }

    protected void afterNonCreativeScrollUsed(class_1799 stack, class_1657 user) {
        // Default behaviour consumes one scroll from the stack; ScrollTeleportItem replaces this
        // with a cooldown.
        stack.method_7934(1);
    }

    @Override
    public int getUsageAttackBarDuration(class_1657 usagePlayer) {
        return getUsageDuration(usagePlayer);
    }

    protected int getUsageDuration(class_1657 usagePlayer) {
        return usagePlayer.method_7337() ? CREATIVE_USAGE_DURATION : USAGE_DURATION;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8953;
    }

    @Override
    public int method_7881(class_1799 stack) {
        return 72000;
    }
}
