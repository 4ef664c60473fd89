/*
 * Registers events by deferring entirely to the inherited registration.
 */
package net.elmevan.immortalsoul.gold.events;

import net.elmevan.immortalsoul.events.ModEvents;

public class ModEventsGold extends ModEvents {
    @Override
    public void registerAll() {
        super.registerAll();
    }
}
