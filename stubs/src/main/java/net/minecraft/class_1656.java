// Stand-in for Minecraft 1.20.1 PlayerAbilities (intermediary class_1656).
package net.minecraft;

public class class_1656 {
    public boolean field_7480;
    public boolean field_7479;
    public boolean field_7478;
    public boolean field_7477;
    public boolean field_7476 = true;
    private float field_7481 = 0.05F;
    private float field_7482 = 0.1F;

    public void method_7251(class_2487 nbt) {
        class_2487 abilities = new class_2487();
        abilities.method_10556("invulnerable", this.field_7480);
        abilities.method_10556("flying", this.field_7479);
        abilities.method_10556("mayfly", this.field_7478);
        abilities.method_10556("instabuild", this.field_7477);
        abilities.method_10556("mayBuild", this.field_7476);
        abilities.method_10548("flySpeed", this.field_7481);
        abilities.method_10548("walkSpeed", this.field_7482);
        nbt.method_10566("abilities", abilities);
    }

    public void method_7249(class_2487 nbt) {
        if (nbt.method_10573("abilities", 10)) {
            class_2487 abilities = nbt.method_10562("abilities");
            this.field_7480 = abilities.method_10577("invulnerable");
            this.field_7479 = abilities.method_10577("flying");
            this.field_7478 = abilities.method_10577("mayfly");
            this.field_7477 = abilities.method_10577("instabuild");
            if (abilities.method_10573("flySpeed", 99)) {
                this.field_7481 = abilities.method_10583("flySpeed");
                this.field_7482 = abilities.method_10583("walkSpeed");
            }
            if (abilities.method_10573("mayBuild", 1)) this.field_7476 = abilities.method_10577("mayBuild");
        }
    }
}
