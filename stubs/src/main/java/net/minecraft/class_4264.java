// Stand-in for Minecraft 1.20.1 PressableWidget (intermediary class_4264).
package net.minecraft;

public abstract class class_4264 extends class_339 {
    public static final class_2960 WIDGETS_TEXTURE = class_2960.method_43902("minecraft", "textures/gui/widgets.png");

    public class_4264(int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    public abstract void method_25306();

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_51422(1.0f, 1.0f, 1.0f, this.field_22765);
        context.method_25293(WIDGETS_TEXTURE, this.method_46426(), this.method_46427(), this.method_25368(), this.method_25364(), 0, 46 + (this.field_22763 ? (this.method_25367() ? 2 : 1) : 0) * 20, 200, 20, 256, 256);
        context.method_51422(1.0f, 1.0f, 1.0f, 1.0f);
        int color = this.field_22763 ? 0xFFFFFF : 0xA0A0A0;
        // With no client instance this stub draws with a newly built text renderer; Minecraft
        // always uses the client's own renderer.
        this.method_48589(context, class_310.method_1551() == null ? new class_327() : class_310.method_1551().field_1772, color | Math.round(this.field_22765 * 255.0f) << 24);
    }

    public void method_48589(class_332 context, class_327 textRenderer, int color) {
        class_2561 message = this.method_25369();
        if (message != null)
            context.method_27534(textRenderer, message, this.method_46426() + this.method_25368() / 2, this.method_46427() + (this.method_25364() - 8) / 2, color);
    }

    @Override
    public void method_25348(double mouseX, double mouseY) {
        this.method_25306();
    }
}
