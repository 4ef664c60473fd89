// Stand-in for Minecraft 1.20.1 AbstractClientPlayerEntity (intermediary class_742).
package net.minecraft;

import com.mojang.authlib.GameProfile;

public abstract class class_742 extends class_1657 {
    public final class_638 field_17892;

    public class_742(class_638 world, GameProfile profile) {
        super(world, class_2338.field_10980, 0.0f, profile);
        this.field_17892 = world;
    }

    public boolean method_7337() {
        return this.method_31549().field_7477;
    }

    /**
     * Always false, unlike Minecraft, which checks the game mode in the player list.
     */
    public boolean method_7325() {
        return false;
    }
}
