/*
 * Bootstraps the mod: it holds the shared logger, a pretty-printing Gson and one RegisterManager
 * chosen from Reference.VERSION_TYPE, then runs that manager's registers when the loader calls
 * onInitialize.
 */
package net.elmevan.immortalsoul;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.fabricmc.api.ModInitializer;
import net.elmevan.immortalsoul.reference.Reference;
import net.elmevan.immortalsoul.register.RegisterManager;
import net.elmevan.immortalsoul.register.RegisterManagerDiamond;
import net.elmevan.immortalsoul.register.RegisterManagerGold;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ImmortalSoul implements ModInitializer {
    public final static Logger LOGGER = LoggerFactory.getLogger("immortalsoul");
    public final static Gson GSON = (new GsonBuilder()).setPrettyPrinting().create();
    /**
     * Diamond is checked before gold, so a version type reporting both gets
     * RegisterManagerDiamond; neither gives the base RegisterManager.
     */
    public final static RegisterManager REGISTER_MANAGER = Reference.VERSION_TYPE.isDiamond()
            ? new RegisterManagerDiamond()
            : Reference.VERSION_TYPE.isGold()
            ? new RegisterManagerGold()
            : new RegisterManager();

    @Override
    public void onInitialize() {
        // Register all the game things in conformity with register order according to each type of game version.
        REGISTER_MANAGER.initRegisters(Reference.VERSION_TYPE);
        REGISTER_MANAGER.invokeAllRegisters();
    }
}
