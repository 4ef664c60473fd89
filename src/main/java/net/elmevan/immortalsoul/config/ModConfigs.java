/*
 * Implements the IImmortalSoulRegister hook with an empty registerAll, so calling it registers
 * nothing.
 */
package net.elmevan.immortalsoul.config;

import net.elmevan.immortalsoul.register.IImmortalSoulRegister;

public class ModConfigs implements IImmortalSoulRegister {
    @Override
    public void registerAll() {

    }
}
