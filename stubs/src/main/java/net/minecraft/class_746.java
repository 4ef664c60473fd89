// Stand-in for Minecraft 1.20.1 ClientPlayerEntity (intermediary class_746).
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_746 extends class_742 {
    public final class_634 field_3944;
    protected final class_310 field_3937;
    public class_744 field_3913 = new class_744();
    private boolean field_3942;

    public class_746(class_310 client, class_638 world, GameProfile profile) {
        super(world, profile);
        this.field_3937 = client;
        this.field_3944 = client.method_1562();
    }

    @Override
    public void method_5842() {
        super.method_5842();
        this.field_3942 = false;
    }

    public boolean method_7340() {
        return true;
    }

    @Override
    public void method_7346() {
        // Calls the server player directly; Minecraft instead sends a close-screen packet to the
        // server.
        if (this.field_3937.serverPlayer != null)
            this.field_3937.serverPlayer.method_7346();
        this.method_3137();
    }

    public void method_3137() {
        super.method_7346();
        this.field_3937.method_1507(null);
    }
}
