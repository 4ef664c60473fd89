/*
 * Item that places a BicycleEntity on the block beside the one it is used on, passing on its own
 * activated flag. Placement is refused when the entity's box collides or another entity already
 * sits in the space. When placement succeeds, one item is consumed unless the player check exempts
 * it. The entity is then added, given the start sound if activated, and turned to the placer's
 * yaw.
 */
package net.elmevan.immortalsoul.gold.item;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_5712;
import net.elmevan.immortalsoul.gold.entity.BicycleEntity;
import net.elmevan.immortalsoul.gold.entity.ModEntityTypesGold;
import net.elmevan.immortalsoul.sound.ModSoundEvents;

public class FlyingBicycleItem extends class_1792 {
    /**
     * Copied onto every bicycle this item spawns; when true, placement also plays the flying-start
     * sound.
     */
    public final boolean activated;

    public FlyingBicycleItem(class_1792.class_1793 settings, boolean activated) {
        super(settings);
        this.activated = activated;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_1657 playerEntity = context.method_8036();
        // Offsets the clicked block toward the clicked face, so the bicycle appears beside that
        // block rather than inside it.
        class_2338 spawnPosition = context.method_8037().method_10093(context.method_8038());
        class_1799 itemStack = context.method_8041();

        // Adding 0.5 to X and Z centers the entity in the block: block (3, 64, -2) gives (3.5, 64,
        // -1.5), with Y left at the block floor.
        BicycleEntity bicycleEntity = new BicycleEntity(spawnPosition.method_10263() + 0.5, spawnPosition.method_10264(), spawnPosition.method_10260() + 0.5, world);
        bicycleEntity.setActivated(activated);
        class_243 centerSpawnPositionVec3d = class_243.method_24955(spawnPosition);
        class_238 box = ModEntityTypesGold.BICYCLE_ENTITY.method_18386().method_30231(centerSpawnPositionVec3d.method_10216(), centerSpawnPositionVec3d.method_10214(), centerSpawnPositionVec3d.method_10215());
        // Refusing here returns before the stack is touched, so a blocked placement costs nothing.
        if(!world.method_8587(bicycleEntity, bicycleEntity.method_5829()) || !world.method_8335(null, box).isEmpty()) {
            return class_1269.field_5814;
        }
        if(!playerEntity.method_7337()) {
            itemStack.method_7934(1);
        }
        world.method_8649(bicycleEntity);
        if(activated) {
            world.method_43129(null, bicycleEntity, ModSoundEvents.ENTITY_FLYING_BICYCLE_START, class_3419.field_15250, 1.0f, 1.0f);
        }
        world.method_33596(playerEntity, class_5712.field_28738, spawnPosition);
        // All rotation fields get the same yaw cut by % 360, which keeps the sign: 370 becomes 10
        // and -30 stays -30.
        bicycleEntity.field_6283 = context.method_8044() % 360.0f;
        bicycleEntity.method_36456(context.method_8044() % 360.0f);
        bicycleEntity.field_6241 = context.method_8044() % 360.0f;
        bicycleEntity.field_5982 = bicycleEntity.field_6259 = bicycleEntity.field_6220 = context.method_8044() % 360.0f;
        playerEntity.method_7259(class_3468.field_15372.method_14956(this));
        return class_1269.field_5812;
    }
}
