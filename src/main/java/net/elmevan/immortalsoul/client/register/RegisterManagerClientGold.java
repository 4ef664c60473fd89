/*
 * Client registration step that queues the gold packet handlers and, once every register has run,
 * binds renderer factories to the bicycle and cursed axe entity types. Subclasses build on it by
 * calling super before adding their own renderers.
 */
package net.elmevan.immortalsoul.client.register;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.elmevan.immortalsoul.gold.client.network.ClientPacketsGold;
import net.elmevan.immortalsoul.gold.client.render.entity.BicycleEntityRenderer;
import net.elmevan.immortalsoul.gold.client.render.entity.CursedAxeProjectileEntityRenderer;
import net.elmevan.immortalsoul.gold.entity.ModEntityTypesGold;
import net.elmevan.immortalsoul.reference.Reference;

public class RegisterManagerClientGold extends RegisterManagerClient
{
    @Override
    public void initRegisters(Reference.VersionTypeWrapper versionType) {
        modRegisters.add(new ClientPacketsGold());
    }

    @Override
    protected void onAllRegistersInvoked() {
        // Keeps the base class's registrations ahead of the renderer bindings below.
        super.onAllRegistersInvoked();

        EntityRendererRegistry.register(ModEntityTypesGold.BICYCLE_ENTITY, BicycleEntityRenderer::new);
        EntityRendererRegistry.register(ModEntityTypesGold.CURSED_AXE, CursedAxeProjectileEntityRenderer::new);
    }
}
