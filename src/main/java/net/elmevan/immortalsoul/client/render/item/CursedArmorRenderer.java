/*
 * Renders CursedArmorItem armor with AzureLib's GeoArmorRenderer, handing it a CursedArmorModel
 * that supplies fixed geometry, texture and animation paths.
 */
package net.elmevan.immortalsoul.client.render.item;

import mod.azure.azurelib.renderer.GeoArmorRenderer;

import net.elmevan.immortalsoul.client.render.item.model.CursedArmorModel;
import net.elmevan.immortalsoul.item.CursedArmorItem;

public class CursedArmorRenderer extends GeoArmorRenderer<CursedArmorItem> {
    public CursedArmorRenderer() {
        super(new CursedArmorModel());
    }
}
