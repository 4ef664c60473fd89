/*
 * At client start, picks one register manager from the version type, then initializes and invokes
 * its registers.
 */
package net.elmevan.immortalsoul.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.elmevan.immortalsoul.client.register.RegisterManagerClient;
import net.elmevan.immortalsoul.client.register.RegisterManagerClientDiamond;
import net.elmevan.immortalsoul.client.register.RegisterManagerClientGold;
import net.elmevan.immortalsoul.reference.Reference;

@Environment(EnvType.CLIENT)
public class ImmortalSoulClient implements ClientModInitializer {

    /**
     * Diamond is checked before gold, and any other type falls back to the base
     * RegisterManagerClient. The choice is made once, when the class loads.
     */
    public static final RegisterManagerClient REGISTER_MANAGER =
            Reference.VERSION_TYPE.isDiamond() ? new RegisterManagerClientDiamond() :
                    Reference.VERSION_TYPE.isGold() ? new RegisterManagerClientGold() : new RegisterManagerClient();

    @Override
    public void onInitializeClient() {
        // initRegisters receives the version type before invokeAllRegisters runs.
        REGISTER_MANAGER.initRegisters(Reference.VERSION_TYPE);
        REGISTER_MANAGER.invokeAllRegisters();
    }
}
