/*
 * Appends a soul-counter tab to the end of class_490's drawBackground. The tab sits just left of
 * the screen's panel and shows the player's souls from the EntityCCA.SOULS component. Nothing is
 * drawn when the client is null or the player's method_7337 returns true. drawTabSoulCounter draws
 * the tab texture first, then writes the centered count over it.
 */
package net.elmevan.immortalsoul.mixin.client;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Optional;

import net.minecraft.class_1661;
import net.minecraft.class_1723;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_485;
import net.minecraft.class_490;
import net.minecraft.class_757;
import net.elmevan.immortalsoul.cca.EntityCCA;
import net.elmevan.immortalsoul.cca.SoulsComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_490.class)
public abstract class InventoryScreenMixin extends class_485<class_1723> {
    public InventoryScreenMixin(class_1723 screenHandler, class_1661 playerInventory, class_2561 text) {
        super(screenHandler, playerInventory, text);
    }

    /**
     * Sheet is addressed as 512x256 pixels; the tab sprite is cut from it at u=464, v=0.
     */
    private static final class_2960 GUI_TEXTURE = class_2960.method_43902("immortalsoul", "textures/gui/soul_guide_gui.png");
    /**
     * Tab sprite width, also used to offset the tab leftwards and to center the count text.
     */
    private final int tabWidth = 48;

    @Inject(at = @At("TAIL"), method = "drawBackground")
    private void injectDrawBackground(class_332 context, float delta, int mouseX, int mouseY, CallbackInfo callback) {
        // Checked before the player is read, since the player is reached through this client
        // reference.
        if (this.field_22787 == null) {
            return;
        }

        if (this.field_22787.field_1724.method_7337()) {
            return;
        } 
        
        int width = this.field_22787.method_22683().method_4486();
        int height =  this.field_22787.method_22683().method_4502();

        // Tab x is field_2776 minus 47, so the 48-wide tab overlaps the panel edge by one pixel.
        drawTabSoulCounter(this.field_2776 - tabWidth + 1, this.field_2800 + 2, width, height, context);
    }

    private void drawTabSoulCounter(int globalX, int globalY, int screenWidth, int screenHeight, class_332 context) {
        // Resets the tint to opaque white so the tab is not colored by earlier draw calls.
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.setShader(class_757::method_34542);

        context.method_25290(GUI_TEXTURE, globalX, globalY, 464, 0, tabWidth, 26, 512, 256);

        Optional<SoulsComponent> soulsComponentOpt = EntityCCA.SOULS.maybeGet(this.field_22787.field_1724);
        // -1 marks an absent component and is turned into "XXX" below.
        int soulsCount = soulsComponentOpt.isPresent() ? soulsComponentOpt.get().get() : -1;

        // Counts are clamped to three digits to fit the tab; for example, 1500 renders as "999".
        String textOfSoulsCount = "" + (soulsCount != -1 
            ? Math.min(999, soulsCount)
            : "XXX"
        ); // max 999 souls can render
        int widthTextOfSoulsCount = this.field_22787.field_1772.method_1727(textOfSoulsCount);

        // Centers over a 60-pixel span starting at the tab's x; a 12-pixel-wide text lands at
        // x+24, 9 pixels down, in opaque white.
        context.method_25303(this.field_22787.field_1772, textOfSoulsCount, globalX + ((tabWidth + 12 - widthTextOfSoulsCount) / 2), globalY + 9, 0xffffffff);
    } 
}
