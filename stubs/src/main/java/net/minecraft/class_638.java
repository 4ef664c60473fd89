// Stand-in for Minecraft 1.20.1 ClientWorld (intermediary class_638).
package net.minecraft;

public class class_638 extends class_1937 {
    private final class_310 field_3729;
    private final class_634 field_24432;
    private final class_269 scoreboard = new class_269();

    public class_638(class_310 client, class_5321<class_1937> registryKey) {
        super(registryKey, true);
        this.field_3729 = client;
        this.field_24432 = client.method_1562();
    }

    @Override
    public class_269 method_8428() {
        return this.scoreboard;
    }

    @Override
    public void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super.method_8406(parameters, x, y, z, velocityX, velocityY, velocityZ);
        // Hands each particle straight to the particle manager; Minecraft routes it through the
        // world renderer, which can drop particles by distance or by the particle setting.
        this.field_3729.field_1713.method_3056(parameters, x, y, z, velocityX, velocityY, velocityZ);
    }

    @Override
    public void method_8494(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super.method_8494(parameters, x, y, z, velocityX, velocityY, velocityZ);
        this.field_3729.field_1713.method_3056(parameters, x, y, z, velocityX, velocityY, velocityZ);
    }

    public void tick() {
        this.time++;
        if (this.method_8450().method_8355(class_1928.field_19396))
            this.timeOfDay++;
        this.tickEntities();
        this.method_18471();
    }
}
