// Stand-in for Minecraft 1.20.1 EndRodParticle (intermediary class_675) and its Factory.
package net.minecraft;

public class class_675 extends class_708 {
    class_675(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, class_4002 spriteProvider) {
        super(world, x, y, z, spriteProvider, 0.0125f);
        this.field_3852 = velocityX;
        this.field_3869 = velocityY;
        this.field_3850 = velocityZ;
        this.field_17867 *= 0.75f;
        this.field_3847 = 60 + this.random.nextInt(12);
        this.method_3093(15916745);
        this.method_18142(spriteProvider);
    }

    public static class class_676 implements class_707<class_2400> {
        private final class_4002 field_17870;

        public class_676(class_4002 spriteProvider) {
            this.field_17870 = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 defaultParticleType, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            return new class_675(world, x, y, z, velocityX, velocityY, velocityZ, this.field_17870);
        }
    }
}
