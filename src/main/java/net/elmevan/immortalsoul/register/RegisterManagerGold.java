/*
 * Replaces the base manager's registration groups with their Gold counterparts, keeping the
 * inherited list, hooks and invokeAllRegisters. Its initRegisters does not call super, so it does
 * not queue the base groups. The 13 Gold groups follow the base ordering, from ServerPacketsGold
 * through ModStatusEffectsGold. RegisterManagerDiamond extends this class and overrides
 * initRegisters again.
 */
package net.elmevan.immortalsoul.register;

import net.elmevan.immortalsoul.gold.block.ModBlocksGold;
import net.elmevan.immortalsoul.gold.block.entity.ModBlockEntityTypesGold;
import net.elmevan.immortalsoul.gold.config.ModConfigsGold;
import net.elmevan.immortalsoul.gold.effect.ModStatusEffectsGold;
import net.elmevan.immortalsoul.gold.entity.ModEntityTypesGold;
import net.elmevan.immortalsoul.gold.events.ModEventsGold;
import net.elmevan.immortalsoul.gold.gen.structure.ModStructureTypesGold;
import net.elmevan.immortalsoul.gold.item.ModItemGroupsGold;
import net.elmevan.immortalsoul.gold.network.ServerPacketsGold;
import net.elmevan.immortalsoul.gold.particle.ModParticleTypesGold;
import net.elmevan.immortalsoul.gold.screen.ModScreenHandlerTypesGold;
import net.elmevan.immortalsoul.gold.sound.ModSoundEventsGold;
import net.elmevan.immortalsoul.item.ModItemsGold;
import net.elmevan.immortalsoul.reference.Reference;

public class RegisterManagerGold extends RegisterManager {

    @Override
    public void initRegisters(Reference.VersionTypeWrapper versionType) {
        modRegisters.add(new ServerPacketsGold());
        modRegisters.add(new ModStructureTypesGold());
        modRegisters.add(new ModItemGroupsGold());
        modRegisters.add(new ModItemsGold());
        modRegisters.add(new ModBlocksGold());
        modRegisters.add(new ModBlockEntityTypesGold());
        modRegisters.add(new ModEntityTypesGold());
        modRegisters.add(new ModEventsGold());
        modRegisters.add(new ModScreenHandlerTypesGold());
        modRegisters.add(new ModSoundEventsGold());
        modRegisters.add(new ModConfigsGold());
        modRegisters.add(new ModParticleTypesGold());
        modRegisters.add(new ModStatusEffectsGold());
    }
}
