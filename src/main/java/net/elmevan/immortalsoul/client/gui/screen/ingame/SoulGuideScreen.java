/*
 * A client-side trade screen that shows the handler's offer list as up to seven rows of buttons.
 * It adds a scrollable window over those rows, a level progress bar and a tab on the left that
 * shows the soul count. Clicking a row adds indexStartOffset to the row number to get
 * selectedIndex, which syncRecipeIndex pushes to the handler and to the client. Wheel and slider
 * drags change indexStartOffset. Rendering and tooltips both read that value to decide which
 * offers the seven rows stand for. Button positions are set once when the buttons are built, and
 * their visibility is reset on every render from the offer count.
 */
package net.elmevan.immortalsoul.client.gui.screen.ingame;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1914;
import net.minecraft.class_1916;
import net.minecraft.class_2561;
import net.minecraft.class_2863;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_3850;
import net.minecraft.class_4185;
import net.minecraft.class_465;
import net.minecraft.class_5244;
import net.minecraft.class_5250;
import net.elmevan.immortalsoul.screen.SoulGuideScreenHandler;

@Environment(value = EnvType.CLIENT)
public class SoulGuideScreen extends class_465<SoulGuideScreenHandler> {

    /**
     * Every draw call here treats this sheet as 512 by 256. The background, tab, row buttons,
     * bars, slider and count marker are all cut from it at fixed offsets.
     */
    private static final class_2960 TEXTURE = class_2960.method_43902("immortalsoul", "textures/gui/soul_guide_gui.png");
    private static final class_2561 TRADES_TEXT = class_2561.method_43471("merchant.trades");
    private static final class_2561 SEPARATOR_TEXT = class_2561.method_43470(" - ");
    private static final class_2561 DEPRECATED_TEXT = class_2561.method_43471("merchant.deprecated");
    /**
     * Absolute index into the offer list, not a row number. It starts at 0.
     */
    private int selectedIndex;
    /**
     * Seven row buttons, one per visible slot. They are reused as the window scrolls instead of
     * being rebuilt.
     */
    private final SoulGuideScreen.WidgetButtonPage[] offers = new SoulGuideScreen.WidgetButtonPage[7];
    /**
     * Index of the offer shown in the top row. It is package-visible because the inner button
     * class reads it. The wheel and drag handlers keep it between 0 and offerCount - 7.
     */
    int indexStartOffset;
    /**
     * Set on mouse press only when the press lands on the slider strip. While it is true, drags
     * move the window instead of going to super.
     */
    private boolean scrolling;
    /**
     * Width of the soul counter tab drawn left of the panel. The trades label is also shifted
     * right by this amount.
     */
    private final int tabWidth = 48;

    public SoulGuideScreen(SoulGuideScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        // 276 is the width used in every corner calculation. 105 becomes the x of the label drawn
        // with field_29347 in method_2388.
        this.field_2792 = 276;
        this.field_25269 = 105;
    }

    /**
     * The handler is updated first, then the same index is wrapped in a class_2863 and handed to
     * field_22787.method_1562().
     */
    private void syncRecipeIndex() {
        this.field_2797.setRecipeIndex(this.selectedIndex);
        this.field_2797.switchTo(this.selectedIndex);
        this.field_22787.method_1562().method_2883(new class_2863(this.selectedIndex));
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Centres the panel, e.g. a screen 427 wide gives (427 - 276) / 2 = 75.
        int guideCornerX = (this.field_22789 - this.field_2792) / 2;
        int guideCornerY = (this.field_22790 - this.field_2779) / 2;
        // The first row sits 18 below the panel top and each later row 20 lower, so the seven rows
        // cover 18 to 158.
        int offerButtonY = guideCornerY + 16 + 2;
        for (int i = 0; i < 7; i++) {
            // The lambda reads indexStartOffset at click time, so row 2 clicked at offset 3
            // selects offer 5.
            this.offers[i] = this.method_37063(new SoulGuideScreen.WidgetButtonPage(guideCornerX + 5, offerButtonY, i, button -> {
                if (button instanceof SoulGuideScreen.WidgetButtonPage widgetButtonPage) {
                    this.selectedIndex = widgetButtonPage.getIndex() + this.indexStartOffset;
                    this.syncRecipeIndex();
                }
            }));
            offerButtonY += 20;
        }
    }

    @Override
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        int levelProgress = this.field_2797.getLevelProgress();
        // The level suffix is only added for progress 1 to 5 on a leveled handler. Otherwise the
        // bare title is drawn lower, at y 10.
        if (levelProgress > 0 && levelProgress <= 5 && this.field_2797.isLeveled()) {
            class_5250 text = this.field_22785.method_27661().method_10852(SEPARATOR_TEXT).method_10852(class_2561.method_43471("merchant.level." + levelProgress));
            int levelTitleWidth = this.field_22793.method_27525(text);
            // Centred on x = 49 + 276 / 2 = 187, so the title sits over the area right of the
            // offer list.
            int levelTitleX = 49 + this.field_2792 / 2 - levelTitleWidth / 2;
            context.method_51439(this.field_22793, text, levelTitleX, 6, 0xFFFFFF, false);
        } else {
            context.method_51439(this.field_22793, this.field_22785, 49 + this.field_2792 / 2 - this.field_22793.method_27525(this.field_22785) / 2, 10, 0xFFFFFF, false);
        }

        context.method_51439(this.field_22793, this.field_29347, this.field_25269, this.field_25270, 0xEEEEEE, false);
        int guideTitleWidth = this.field_22793.method_27525(TRADES_TEXT);
        // Centred on x = 5 + 48 = 53.
        context.method_51439(this.field_22793, TRADES_TEXT, 5 - guideTitleWidth / 2 + tabWidth, 7, 0xFFFFFF, false);

        String soulString = String.valueOf(this.field_2797.soulsCount);
        // The counter x is negative, which puts it in the tab left of the panel. For text 12 wide
        // it is -((35 + 12) / 2 - 1) = -22.
        int widthSoulsCountText = this.field_22787.field_1772.method_1727(soulString);

        // souls counter sits in the tab left of the background
        context.method_51433(this.field_22793, soulString, -((35 + widthSoulsCountText) / 2 - 1), 9, 0xFFFFFF, false);

    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        int cornerX = (this.field_22789 - this.field_2792) / 2;
        int cornerY = (this.field_22790 - this.field_2779) / 2;
        // Background at the panel corner, taken from the sheet origin at full panel size.
        context.method_25291(TEXTURE, cornerX, cornerY, 0, 0, 0, this.field_2792, this.field_2779, 512, 256);

        // The tab region starts at u 464, so its 48 width ends at the sheet's right edge. The +1
        // makes it overlap the panel by one pixel.
        context.method_25290(TEXTURE, field_2776 - tabWidth + 1, field_2800, 464.0F, 0.0F, tabWidth, 26, 512, 256);

        class_1916 tradeOfferList = this.field_2797.getRecipes();
        if (!tradeOfferList.isEmpty()) {
            // An out-of-range selection skips the marker instead of failing in get.
            if (selectedIndex < 0 || selectedIndex >= tradeOfferList.size()) {
                return;
            }

            class_1914 tradeOffer = tradeOfferList.get(selectedIndex);
            // When the selected offer's method_8255 is true, a 28 by 21 region from u 311 is
            // drawn. The same check gates the DEPRECATED_TEXT tooltip in method_25394.
            if (tradeOffer.method_8255()) {
                context.method_25291(TEXTURE, this.field_2776 + 83 + 99, this.field_2800 + 35, 0, 311.0f, 0.0f, 28, 21, 512, 256);
            }
        }
    }

    /**
     * Draws a 102 by 5 bar at x + 136, y + 16 with a fill scaled to 100 pixels per level. Progress
     * 5 or above draws nothing.
     */
    private void drawLevelInfo(class_332 context, int x, int y, class_1914 tradeOffer) {
        int levelProgress = this.field_2797.getLevelProgress();
        int experience = this.field_2797.getExperience();
        if (levelProgress >= 5) {
            return;
        }
        int barX = x + 136;
        int barY = y + 16;
        context.method_25291(TEXTURE, barX, barY, 0, 0.0f, 186.0f, 102, 5, 512, 256);
        int lowerLevelExperience = class_3850.method_19194(levelProgress);
        // The empty bar stays unfilled when experience is below the level's lower bound or when
        // method_19196 rejects the level.
        if (experience < lowerLevelExperience || !class_3850.method_19196(levelProgress)) {
            return;
        }
        // Example: lower 10 and upper 70 give 100 / 60 ≈ 1.667. At 40 experience that is 30 ×
        // 1.667 = 50, drawn 51 wide because of the +1.
        float pixelsPerExperience = 100.0f / (class_3850.method_19195(levelProgress) - lowerLevelExperience);
        int progressWidth = Math.min(class_3532.method_15375(pixelsPerExperience * (experience - lowerLevelExperience)), 100);
        context.method_25291(TEXTURE, barX, barY, 0, 0.0f, 191.0f, progressWidth + 1, 5, 512, 256);
        int rewardedExperience = this.field_2797.getMerchantRewardedExperience();
        if (rewardedExperience > 0) {
            // The reward segment starts right after the fill, one pixel lower and 3 tall. It is
            // capped so fill plus reward stay within 100; in the example a reward of 40 would give
            // 66, capped to 50.
            int rewardWidth = Math.min(class_3532.method_15375(rewardedExperience * pixelsPerExperience), 100 - progressWidth);
            context.method_25291(TEXTURE, barX + progressWidth + 1, barY + 1, 0, 2.0f, 182.0f, rewardWidth, 3, 512, 256);
        }
    }

    private void renderScrollbar(class_332 context, int x, int y, class_1916 tradeOffers) {
        // Example with 10 offers: steps is 4 and fullSliderWidth is 139 - (27 + 417 / 4) = 8. The
        // step is 1 + 2 + 34 = 37, so offsets 0, 1 and 2 give 0, 37 and 74.
        int scrollSteps = tradeOffers.size() + 1 - 7;
        if (scrollSteps > 1) {
            int fullSliderWidth = 139 - (27 + (scrollSteps - 1) * 139 / scrollSteps);
            int scrollStep = 1 + fullSliderWidth / scrollSteps + 139 / scrollSteps;
            int sliderOffsetY = Math.min(113, this.indexStartOffset * scrollStep);
            // The last offset (3 here, matching the handlers' cap of offerCount - 7) pins the
            // 27-tall slider to 113, the bottom of the track.
            if (this.indexStartOffset == scrollSteps - 1) {
                sliderOffsetY = 113;
            }

            if (canScroll(tradeOffers.size())) {
                context.method_25291(TEXTURE, x + 94, y + 18 + sliderOffsetY, 0, 0.0f, 223.0f, 6, 27, 512, 256);
            }
        } else if (canScroll(tradeOffers.size())) {
            context.method_25291(TEXTURE, x + 94, y + 18, 0, 0.0f, 223.0f, 6, 27, 512, 256);
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The backdrop is drawn before super, and item, bar and tooltip overlays after it, so they
        // appear on top.
        this.method_25420(context);
        super.method_25394(context, mouseX, mouseY, delta);
        class_1916 tradeOfferList = field_2797.getRecipes();
        if (!tradeOfferList.isEmpty()) {
            int guideCornerX = (field_22789 - field_2792) / 2;
            int guideCornerY = (field_22790 - field_2779) / 2;
            // Item rows start one pixel above the buttons and items sit 2 below that. Rows advance
            // 20, matching the button spacing.
            int offerButtonY = guideCornerY + 16 + 1;
            int itemsX = guideCornerX + 5 + 5;
            renderScrollbar(context, guideCornerX, guideCornerY, tradeOfferList);
            int tradeIndex = 0;
            for (class_1914 offer : tradeOfferList) {
                // Offers outside the seven-row window are skipped only when the list can scroll.
                // With seven or fewer, every offer is drawn from the top row.
                if (canScroll(tradeOfferList.size()) && (tradeIndex < indexStartOffset || tradeIndex >= 7 + indexStartOffset)) {
                    ++tradeIndex;
                    continue;
                }
                class_1799 originalFirstBuyItem = offer.method_8246();
                class_1799 adjustedFirstBuyItem = offer.method_19272();
                class_1799 secondBuyItem = offer.method_8247();
                class_1799 sellItem = offer.method_8250();
                context.method_51448().method_22903();
                // Pushed 100 forward so items draw above the row buttons. It is popped once the
                // row is done.
                context.method_51448().method_46416(0.0f, 0.0f, 100.0f);
                int itemY = offerButtonY + 2;
                // Columns sit 10, 40 and 73 right of the panel corner: first cost, second cost and
                // result.
                renderFirstBuyItem(context, adjustedFirstBuyItem, originalFirstBuyItem, itemsX, itemY);
                if (!secondBuyItem.method_7960()) {
                    context.method_51445(secondBuyItem, guideCornerX + 5 + 35, itemY);
                    context.method_51431(field_22793, secondBuyItem, guideCornerX + 5 + 35, itemY);
                }
                context.method_51445(sellItem, guideCornerX + 5 + 68, itemY);
                context.method_51431(field_22793, sellItem, guideCornerX + 5 + 68, itemY);
                context.method_51448().method_22909();
                offerButtonY += 20;
                ++tradeIndex;
            }
            // The selection is looked up by absolute index, independent of the scroll window.
            class_1914 tradeOffer = tradeOfferList.get(selectedIndex);
            if (this.field_2797.isLeveled()) {
                this.drawLevelInfo(context, guideCornerX, guideCornerY, tradeOffer);
            }
            // The tooltip needs the method_8255 flag, the pointer inside the 22 by 21 area passed
            // to method_2378, and the handler's canRefreshTrades.
            if (tradeOffer.method_8255() && this.method_2378(186, 35, 22, 21, mouseX, mouseY) && this.field_2797.canRefreshTrades()) {
                context.method_51438(this.field_22793, DEPRECATED_TEXT, mouseX, mouseY);
            }
            for (WidgetButtonPage widgetButtonPage : offers) {
                if (widgetButtonPage.method_25367()) {
                    widgetButtonPage.renderTooltip(context, mouseX, mouseY);
                }
                // Visibility is recomputed after the tooltips, from row number against offer
                // count. With 3 offers, rows 3 to 6 are hidden.
                widgetButtonPage.field_22764 = widgetButtonPage.index < this.field_2797.getRecipes().size();
            }
            RenderSystem.enableDepthTest();
        }
        this.method_2380(context, mouseX, mouseY);
    }

    /**
     * Draws the adjusted first cost. When its count differs from the original, both counts are
     * shown: the original at x, the adjusted 14 to the right. Counts of 1 get an explicit "1"
     * label.
     */
    private void renderFirstBuyItem(class_332 context, class_1799 adjustedFirstBuyItem, class_1799 originalFirstBuyItem, int x, int y) {
        context.method_51445(adjustedFirstBuyItem, x, y);
        if (originalFirstBuyItem.method_7947() == adjustedFirstBuyItem.method_7947()) {
            context.method_51431(field_22793, adjustedFirstBuyItem, x, y);
        } else {
            context.method_51432(field_22793, originalFirstBuyItem, x, y, originalFirstBuyItem.method_7947() == 1 ? "1" : null);
            context.method_51432(field_22793, adjustedFirstBuyItem, x + 14, y, adjustedFirstBuyItem.method_7947() == 1 ? "1" : null);
            context.method_51448().method_22903();
            context.method_51448().method_46416(0.0f, 0.0f, 300.0f);
            // A 9 by 2 marker is drawn at z 300 across the original count so it sits above the
            // count text.
            context.method_25291(TEXTURE, x + 7, y + 12, 0, 0.0f, 176.0f, 9, 2, 512, 256);
            context.method_51448().method_22909();
        }
    }

    /**
     * More than seven offers means the window scrolls.
     */
    private boolean canScroll(int listSize) {
        return listSize > 7;
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double amount) {
        int offerCount = this.field_2797.getRecipes().size();
        if (this.canScroll(offerCount)) {
            int maxStartOffset = offerCount - 7;
            // Positive amounts move the window toward the top. The int cast truncates toward zero,
            // so offset 0 with amount -0.5 stays 0. The value is clamped, e.g. to 0 through 3 for
            // 10 offers.
            this.indexStartOffset = class_3532.method_15340((int) (this.indexStartOffset - amount), 0, maxStartOffset);
        }
        // The wheel is always reported as handled, even when nothing scrolls.
        return true;
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        int offerCount = this.field_2797.getRecipes().size();
        if (this.scrolling) {
            int trackTop = this.field_2800 + 18;
            int trackBottom = trackTop + 139;
            int maxStartOffset = offerCount - 7;
            // The track is 139 minus the 27-tall slider, leaving 112. Subtracting 13.5 makes the
            // slider centre follow the pointer. With 10 offers and mouseY 69.5 below trackTop: 56
            // / 112 = 0.5, then 0.5 × 3 + 0.5 = 2.
            float scrollPosition = ((float) mouseY - (float) trackTop - 13.5f) / ((float) (trackBottom - trackTop) - 27.0f);
            scrollPosition = scrollPosition * (float) maxStartOffset + 0.5f;
            this.indexStartOffset = class_3532.method_15340((int) scrollPosition, 0, maxStartOffset);
            return true;
        }
        return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Cleared on every press. It is only set inside the strip cornerX + 94 to + 100 and
        // cornerY + 18 to + 158. super still receives the press, so row buttons keep working.
        this.scrolling = false;
        int cornerX = (this.field_22789 - this.field_2792) / 2;
        int cornerY = (this.field_22790 - this.field_2779) / 2;
        if (this.canScroll(this.field_2797.getRecipes().size()) && mouseX > cornerX + 94 && mouseX < cornerX + 94 + 6 && mouseY > cornerY + 18 && mouseY <= cornerY + 18 + 139 + 1) {
            this.scrolling = true;
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    @Environment(value = EnvType.CLIENT)
    class WidgetButtonPage extends class_4185 {
        final int index;

        public WidgetButtonPage(int x, int y, int index, class_4185.class_4241 pressAction) {
            super(x, y, 88, 20, class_5244.field_39003, pressAction, field_40754);
            this.index = index;
            // Buttons start hidden. method_25394 shows those that have an offer.
            this.field_22764 = false;
        }

        @Override
        protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
            class_310 client = class_310.method_1551();
            context.method_51422(1.0f, 1.0f, 1.0f, this.field_22765);
            RenderSystem.enableBlend();
            RenderSystem.enableDepthTest();
            // The 88 by 20 texture region is drawn into a destination 2 wider than the button. The
            // tint uses field_22765 as alpha and is reset to opaque afterwards.
            context.method_25293(TEXTURE, this.method_46426(), this.method_46427(), this.method_25368() + 2, this.method_25364(), 0.0f, this.getTextureY(), 88, 20, 512, 256);
            context.method_51422(1.0f, 1.0f, 1.0f, 1.0f);
            int textColor = this.field_22763 ? 0xFFFFFF : 0xA0A0A0;
            // Grey text when field_22763 is false. Alpha goes in the top byte, e.g. 1.0 × 255 =
            // 255 shifted left 24.
            this.method_48589(context, client.field_1772, textColor | class_3532.method_15386(this.field_22765 * 255.0f) << 24);
        }

        private int getTextureY() {
            // Row 0 when field_22763 is false, 2 when hovered, otherwise 1. Rows are 22 apart from
            // v 148, giving 148, 170 or 192.
            int textureRow = 1;
            if (!this.field_22763) {
                textureRow = 0;
            } else if (this.method_25367()) {
                textureRow = 2;
            }
            return 148 + textureRow * 22;
        }

        public void renderTooltip(class_332 context, int mouseX, int mouseY) {
            // Needs field_22762 and an offer at row + indexStartOffset. The pointer band picks the
            // stack: under 20 px shows the adjusted first cost, 30 to 50 the second cost if not
            // empty, past 65 the result. Other bands show nothing.
            if (this.field_22762 && SoulGuideScreen.this.field_2797.getRecipes().size() > this.index + SoulGuideScreen.this.indexStartOffset) {
                if (mouseX < this.method_46426() + 20) {
                    class_1799 itemStack = SoulGuideScreen.this.field_2797.getRecipes().get(this.index + SoulGuideScreen.this.indexStartOffset).method_19272();
                    context.method_51446(SoulGuideScreen.this.field_22793, itemStack, mouseX, mouseY);
                } else if (mouseX < this.method_46426() + 50 && mouseX > this.method_46426() + 30) {
                    class_1799 itemStack = SoulGuideScreen.this.field_2797.getRecipes().get(this.index + SoulGuideScreen.this.indexStartOffset).method_8247();
                    if (!itemStack.method_7960()) {
                        context.method_51446(SoulGuideScreen.this.field_22793, itemStack, mouseX, mouseY);
                    }
                } else if (mouseX > this.method_46426() + 65) {
                    class_1799 itemStack = SoulGuideScreen.this.field_2797.getRecipes().get(this.index + SoulGuideScreen.this.indexStartOffset).method_8250();
                    context.method_51446(SoulGuideScreen.this.field_22793, itemStack, mouseX, mouseY);
                }
            }
        }

        /**
         * Returns the row number. Callers add indexStartOffset to reach an offer.
         */
        public int getIndex() {
            return this.index;
        }
    }
}
