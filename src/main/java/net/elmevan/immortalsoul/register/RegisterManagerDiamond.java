/*
 * Swaps the registration groups for their Diamond counterparts while reusing the inherited list,
 * hooks and invokeAllRegisters. It extends RegisterManagerGold, but its initRegisters does not
 * call super. As a result it adds neither the Gold nor the base groups; only the 13 Diamond groups
 * are queued, in the same order as the base list.
 */
package net.elmevan.immortalsoul.register;

import net.elmevan.immortalsoul.diamond.block.ModBlocksDiamond;
import net.elmevan.immortalsoul.diamond.block.entity.ModBlockEntityTypesDiamond;
import net.elmevan.immortalsoul.diamond.config.ModConfigsDiamond;
import net.elmevan.immortalsoul.diamond.effect.ModStatusEffectsDiamond;
import net.elmevan.immortalsoul.diamond.entity.ModEntityTypesDiamond;
import net.elmevan.immortalsoul.diamond.events.ModEventsDiamond;
import net.elmevan.immortalsoul.diamond.gen.structure.ModStructureTypesDiamond;
import net.elmevan.immortalsoul.diamond.item.ModItemGroupsDiamond;
import net.elmevan.immortalsoul.diamond.network.ServerPacketsDiamond;
import net.elmevan.immortalsoul.diamond.particle.ModParticleTypesDiamond;
import net.elmevan.immortalsoul.diamond.screen.ModScreenHandlerTypesDiamond;
import net.elmevan.immortalsoul.diamond.sound.ModSoundEventsDiamond;
import net.elmevan.immortalsoul.item.ModItemsDiamond;
import net.elmevan.immortalsoul.reference.Reference;

public class RegisterManagerDiamond extends RegisterManagerGold {

    @Override
    public void initRegisters(Reference.VersionTypeWrapper versionType) {
        modRegisters.add(new ServerPacketsDiamond());
        modRegisters.add(new ModStructureTypesDiamond());
        modRegisters.add(new ModItemGroupsDiamond());
        modRegisters.add(new ModItemsDiamond());
        modRegisters.add(new ModBlocksDiamond());
        modRegisters.add(new ModBlockEntityTypesDiamond());
        modRegisters.add(new ModEntityTypesDiamond());
        modRegisters.add(new ModEventsDiamond());
        modRegisters.add(new ModScreenHandlerTypesDiamond());
        modRegisters.add(new ModSoundEventsDiamond());
        modRegisters.add(new ModConfigsDiamond());
        modRegisters.add(new ModParticleTypesDiamond());
        modRegisters.add(new ModStatusEffectsDiamond());
    }
}
