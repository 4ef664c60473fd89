/*
 * Holds one boolean per player, false by default, and saves it in NBT under
 * NBT_SOUL_LOOTED_KEY_STATE_NAME. shouldSyncWith limits syncing to the owning player.
 */
package net.elmevan.immortalsoul.cca;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;

import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_3222;

public class LootingKeyComponent implements AutoSyncedComponent {

    private final class_1657 provider;
    private boolean state = false;

    public LootingKeyComponent(class_1657 provider) {
        this.provider = provider;
    }

    public void set(boolean stateNew) {
        this.state = stateNew;
        // Syncing here keeps the owner's client copy current. readFromNbt changes state without
        // syncing.
        EntityCCA.LOOTED_KEY.sync(this.provider);
    }

    public boolean get() {
        return this.state;
    }

    @Override
    public void readFromNbt(class_2487 tag) {
        this.state = tag.method_10577(EntityCCA.NBT_SOUL_LOOTED_KEY_STATE_NAME);
    }

    @Override
    public void writeToNbt(class_2487 tag) {
        tag.method_10556(EntityCCA.NBT_SOUL_LOOTED_KEY_STATE_NAME, this.state);
    }

    @Override
    public boolean shouldSyncWith(class_3222 player) {
        return player == this.provider;
    }
}
