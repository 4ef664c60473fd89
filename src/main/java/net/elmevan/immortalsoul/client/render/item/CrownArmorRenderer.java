/*
 * Renders CrownItem armor through AzureLib's GeoArmorRenderer, taking its model, texture and
 * animation from a new CrownArmorModel.
 */
package net.elmevan.immortalsoul.client.render.item;

import mod.azure.azurelib.renderer.GeoArmorRenderer;

import net.elmevan.immortalsoul.client.render.item.model.CrownArmorModel;
import net.elmevan.immortalsoul.item.CrownItem;

public class CrownArmorRenderer extends GeoArmorRenderer<CrownItem> {
    public CrownArmorRenderer() {
        super(new CrownArmorModel());
    }
}
