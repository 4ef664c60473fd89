/*
 * Collects the base tier's registration groups into a list, then runs each group's registerAll in
 * list order between two overridable hooks. Callers must call initRegisters before
 * invokeAllRegisters, or nothing is registered. The Gold and Diamond subclasses put in their own
 * groups by overriding initRegisters.
 */
package net.elmevan.immortalsoul.register;

import java.util.ArrayList;

import net.elmevan.immortalsoul.block.ModBlocks;
import net.elmevan.immortalsoul.block.entity.ModBlockEntityTypes;
import net.elmevan.immortalsoul.config.ModConfigs;
import net.elmevan.immortalsoul.effect.ModStatusEffects;
import net.elmevan.immortalsoul.entity.ModEntityTypes;
import net.elmevan.immortalsoul.events.ModEvents;
import net.elmevan.immortalsoul.gen.structure.ModStructureTypes;
import net.elmevan.immortalsoul.item.ModItemGroups;
import net.elmevan.immortalsoul.item.ModItems;
import net.elmevan.immortalsoul.network.ServerPackets;
import net.elmevan.immortalsoul.particle.ModParticleTypes;
import net.elmevan.immortalsoul.reference.Reference;
import net.elmevan.immortalsoul.screen.ModScreenHandlerTypes;
import net.elmevan.immortalsoul.sound.ModSoundEvents;

public class RegisterManager {

    /**
     * A capacity of 16 holds the 13 base groups without resizing.
     */
    protected final ArrayList<IImmortalSoulRegister> modRegisters = new ArrayList<>(16);

    /**
     * Calling this twice appends every group again, so each registerAll would then run twice.
     */
    public void initRegisters(Reference.VersionTypeWrapper versionType) {
        modRegisters.add(new ServerPackets());
        modRegisters.add(new ModStructureTypes());
        modRegisters.add(new ModItemGroups());
        modRegisters.add(new ModItems());
        modRegisters.add(new ModBlocks());
        modRegisters.add(new ModBlockEntityTypes());
        modRegisters.add(new ModEntityTypes());
        modRegisters.add(new ModEvents());
        modRegisters.add(new ModScreenHandlerTypes());
        modRegisters.add(new ModSoundEvents());
        modRegisters.add(new ModConfigs());
        modRegisters.add(new ModParticleTypes());
        modRegisters.add(new ModStatusEffects());
    }

    public void invokeAllRegisters() {
        onBeforeAllRegistersInvoke();
        // Runs in insertion order, so ServerPackets goes first and ModStatusEffects last.
        modRegisters.forEach(IImmortalSoulRegister::registerAll);
        onAllRegistersInvoked();
    }

    protected void onBeforeAllRegistersInvoke() {}
    protected void onAllRegistersInvoked() {}

}
