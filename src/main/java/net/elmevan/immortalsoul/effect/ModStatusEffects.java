package net.elmevan.immortalsoul.effect;

import net.elmevan.immortalsoul.register.IImmortalSoulRegister;

/**
 * Registers status effects of the mod
 */
@SuppressWarnings("unused")
public class ModStatusEffects implements IImmortalSoulRegister
{
    @Override
    public void registerAll()
    {
        // The mod has no status effects to register
    }
}
