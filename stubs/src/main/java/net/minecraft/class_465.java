// Stand-in for Minecraft 1.20.1 HandledScreen (intermediary class_465).
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public abstract class class_465<T extends class_1703> extends class_437 implements class_3936<T> {
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_25267;
    protected int field_25268;
    protected int field_25269;
    protected int field_25270;
    protected final T field_2797;
    protected final class_2561 field_29347;
    protected class_1735 field_2787;
    protected int field_2776;
    protected int field_2800;

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
        this.field_29347 = inventory.method_5476();
        this.field_25267 = 8;
        this.field_25268 = 6;
        this.field_25269 = 8;
        this.field_25270 = this.field_2779 - 94;
    }

    @Override
    protected void method_25426() {
        this.field_2776 = (this.field_22789 - this.field_2792) / 2;
        this.field_2800 = (this.field_22790 - this.field_2779) / 2;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        int x = this.field_2776;
        int y = this.field_2800;
        this.method_2389(context, delta, mouseX, mouseY);
        RenderSystem.disableDepthTest();
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_51448().method_22903();
        context.method_51448().method_46416((float) x, (float) y, 0.0f);
        this.field_2787 = null;
        // This stub only draws slot items and tracks the hovered slot; Minecraft's handled screen
        // also paints the slot highlight and the stack held on the cursor.
        for (class_1735 slot : this.field_2797.field_7761) {
            this.drawSlot(context, slot);
            if (this.method_2378(slot.field_7873, slot.field_7872, 16, 16, mouseX, mouseY))
                this.field_2787 = slot;
        }
        this.method_2388(context, mouseX, mouseY);
        context.method_51448().method_22909();
        RenderSystem.enableDepthTest();
    }

    private void drawSlot(class_332 context, class_1735 slot) {
        class_1799 stack = slot.method_7677();
        if (stack.method_7960())
            return;
        context.method_51427(stack, slot.field_7873, slot.field_7872);
        context.method_51431(this.field_22793, stack, slot.field_7873, slot.field_7872);
    }

    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        context.method_51439(this.field_22793, this.field_22785, this.field_25267, this.field_25268, 0x404040, false);
        context.method_51439(this.field_22793, this.field_29347, this.field_25269, this.field_25270, 0x404040, false);
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    protected void method_2380(class_332 context, int x, int y) {
        if (this.field_2787 != null && this.field_2787.method_7681())
            context.method_51446(this.field_22793, this.field_2787.method_7677(), x, y);
    }

    protected boolean method_2378(int x, int y, int width, int height, double pointX, double pointY) {
        pointX -= this.field_2776;
        pointY -= this.field_2800;
        return pointX >= (double) (x - 1) && pointX < (double) (x + width + 1) && pointY >= (double) (y - 1) && pointY < (double) (y + height + 1);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // This stub only forwards clicks to child elements; Minecraft's handled screen also turns
        // clicks on slots into slot-click actions on the handler.
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }

    @Override
    public void method_25432() {
        if (this.field_22787 != null && this.field_22787.field_1724 != null)
            this.field_2797.method_7595(this.field_22787.field_1724);
    }

    @Override
    public T method_17577() {
        return this.field_2797;
    }
}
