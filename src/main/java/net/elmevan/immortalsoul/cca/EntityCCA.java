/*
 * Declares two per-player component keys with their NBT field names, and registers both components
 * on every class_1657 entity. ALWAYS_COPY has the library copy both values across respawn, so the
 * soul count and the key state survive death instead of resetting to their defaults.
 */
package net.elmevan.immortalsoul.cca;

import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import dev.onyxstudios.cca.api.v3.component.ComponentRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer;
import dev.onyxstudios.cca.api.v3.entity.RespawnCopyStrategy;

import net.minecraft.class_1657;
import net.minecraft.class_2960;

public class EntityCCA implements EntityComponentInitializer {

    public static final String NBT_SOUL_COUNT_COMPONENT_NAME = "ImmortalSoulSoulsCount";
    /**
     * Each component's sync call goes through its key, so the key and the class it is created with
     * must match the factory registered below.
     */
    public static final ComponentKey<SoulsComponent> SOULS = ComponentRegistry.getOrCreate(class_2960.method_43902("immortalsoul", "souls"), SoulsComponent.class);

    public static final String NBT_SOUL_LOOTED_KEY_STATE_NAME = "ImmortalSoulLootedKeyState";
    public static final ComponentKey<LootingKeyComponent> LOOTED_KEY = ComponentRegistry.getOrCreate(class_2960.method_43902("immortalsoul", "is_looted_key"), LootingKeyComponent.class);

    @Override
    public void registerEntityComponentFactories(EntityComponentFactoryRegistry registry) {
        // Each factory receives the entity it is attached to, and that entity becomes the
        // component's provider for syncing.
        registry.beginRegistration(class_1657.class, SOULS).
                respawnStrategy(RespawnCopyStrategy.ALWAYS_COPY).
                end(SoulsComponent::new);

        registry.beginRegistration(class_1657.class, LOOTED_KEY).
                respawnStrategy(RespawnCopyStrategy.ALWAYS_COPY).
                end(LootingKeyComponent::new);

    }
}
