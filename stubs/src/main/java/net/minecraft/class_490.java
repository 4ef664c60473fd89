// Stand-in for Minecraft 1.20.1 InventoryScreen (intermediary class_490).
package net.minecraft;

public class class_490 extends class_485<class_1723> {
    private static final class_2960 BACKGROUND_TEXTURE = class_2960.method_43902("minecraft", "textures/gui/container/inventory.png");

    public class_490(class_1657 player) {
        super(player.field_7498, player.method_31548(), class_2561.method_43471("container.crafting"));
        this.field_25267 = 97;
    }

    @Override
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        context.method_51439(this.field_22793, this.field_22785, this.field_25267, this.field_25268, 0x404040, false);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        // This stub draws only the background texture; Minecraft also renders the player's model
        // in this panel.
        context.method_25302(BACKGROUND_TEXTURE, this.field_2776, this.field_2800, 0, 0, this.field_2792, this.field_2779);
    }
}
