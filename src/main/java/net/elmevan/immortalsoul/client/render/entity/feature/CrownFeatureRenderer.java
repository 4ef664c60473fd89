/*
 * Spawns a ring of dust particles around a player wearing a solar or lunar crown whose isWork
 * check passes, once for each render of that player. Each call checks the head slot and picks a
 * color. It then places three particles of shrinking size at each of two opposite points on a
 * circle whose angle follows world time, so the pairs circle the player as short trails. The
 * client, its world and its particle manager are read from the shared client instance, and no
 * state is kept between calls.
 */
package net.elmevan.immortalsoul.client.render.entity.feature;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_2390;
import net.minecraft.class_310;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5819;
import net.minecraft.class_591;
import net.minecraft.class_742;
import net.elmevan.immortalsoul.item.CrownItem;
import net.elmevan.immortalsoul.item.ModItems;
import net.elmevan.immortalsoul.util.ColorVectorHelper;

import org.joml.Vector3f;

public class CrownFeatureRenderer extends class_3887<class_742, class_591<class_742>> {
    private final class_310 client = class_310.method_1551();

    public CrownFeatureRenderer(class_3883<class_742, class_591<class_742>> context) {
        super(context);
    }

    @Override
    public void method_4199(class_4587 matrixStack, class_4597 vertexConsumerProvider, int light,
                       class_742 abstractClientPlayerEntity, float limbAngle, float limbDistance,
                       float tickDelta, float animationProgress, float headYaw, float headPitch) {
        // No particles are added while a single-player game is paused, and none without a loaded
        // client world, which the code below dereferences.
        if (client.method_1542() && client.method_1493()) return;
        if (client.field_1687 == null) return;

        class_1799 headItemStack = abstractClientPlayerEntity.method_6118(class_1304.field_6169);

        if (headItemStack.method_7960()) return;
        // Only the two crown items pass, and the cast on the next line relies on both being
        // CrownItem instances.
        if (!headItemStack.method_31574(ModItems.SOLAR_CROWN) && !headItemStack.method_31574(ModItems.LUNAR_CROWN)) return;
        // The crown's own isWork check against the client world decides whether the effect shows
        // at all.
        if (!(((CrownItem) headItemStack.method_7909()).isWork(client.field_1687))) return;

        class_5819 random = client.field_1687.field_9229;
        Vector3f particleColor;
        // The solar color is drawn again on each call, pale yellow or orange, so successive frames
        // mix both; the lunar crown always uses the white constant.
        if (headItemStack.method_31574(ModItems.SOLAR_CROWN))
            particleColor = random.method_43056() ? new Vector3f(1f, 1f, 0.33f) : new Vector3f(1f, 0.66f, 0f);
        else particleColor = ColorVectorHelper.WHITE_COLOR_VECTOR;

        long worldTime = client.field_1687.method_8510();
        // Each size gets its own copy of the base color, jittered by 0.05, so the three particles
        // of a trail differ slightly in tint.
        class_2390 dustParticleEffect = new class_2390(ColorVectorHelper.randomizeColor(particleColor, 0.05f, random), 1.0f);
        class_2390 smallDustParticleEffect = new class_2390(ColorVectorHelper.randomizeColor(particleColor, 0.05f, random), 0.8f);
        class_2390 smallestDustParticleEffect = new class_2390(ColorVectorHelper.randomizeColor(particleColor, 0.05f, random), 0.6f);

        // The angle advances 12 degrees per unit of world time, so one full orbit takes 30 units;
        // calls with the same world time place particles at the same points.
        double angle = worldTime * (Math.PI / 180.0) * 12;
        double offsetX = Math.cos(angle) * 0.7;
        double offsetZ = Math.sin(angle) * 0.7;
        // The smaller particles lag by PI/15 and PI/7.5 (12 and 24 degrees), which is one and two
        // time units behind the lead particle, on the same 0.7 radius.
        double smallOffsetX = Math.cos(angle - Math.PI / 15.0) * 0.7;
        double smallOffsetZ = Math.sin(angle - Math.PI / 15.0) * 0.7;
        double smallestOffsetX = Math.cos(angle - Math.PI / 7.5) * 0.7;
        double smallestOffsetZ = Math.sin(angle - Math.PI / 7.5) * 0.7;

        // Particles sit one block below eye height and have zero velocity.
        client.field_1713.method_3056(dustParticleEffect, abstractClientPlayerEntity.method_23317() + offsetX,
                abstractClientPlayerEntity.method_23320() - 1.0, abstractClientPlayerEntity.method_23321() + offsetZ, 0.0, 0.0, 0.0);
        client.field_1713.method_3056(smallDustParticleEffect, abstractClientPlayerEntity.method_23317() + smallOffsetX,
                abstractClientPlayerEntity.method_23320() - 1.0, abstractClientPlayerEntity.method_23321() + smallOffsetZ, 0.0, 0.0, 0.0);
        client.field_1713.method_3056(smallestDustParticleEffect, abstractClientPlayerEntity.method_23317() + smallestOffsetX,
                abstractClientPlayerEntity.method_23320() - 1.0, abstractClientPlayerEntity.method_23321() + smallestOffsetZ, 0.0, 0.0, 0.0);
        // Negating the offsets places the second trail directly opposite the first.
        client.field_1713.method_3056(dustParticleEffect, abstractClientPlayerEntity.method_23317() - offsetX,
                abstractClientPlayerEntity.method_23320() - 1.0, abstractClientPlayerEntity.method_23321() - offsetZ, 0.0, 0.0, 0.0);
        client.field_1713.method_3056(smallDustParticleEffect, abstractClientPlayerEntity.method_23317() - smallOffsetX,
                abstractClientPlayerEntity.method_23320() - 1.0, abstractClientPlayerEntity.method_23321() - smallOffsetZ, 0.0, 0.0, 0.0);
        client.field_1713.method_3056(smallestDustParticleEffect, abstractClientPlayerEntity.method_23317() - smallestOffsetX,
                abstractClientPlayerEntity.method_23320() - 1.0, abstractClientPlayerEntity.method_23321() - smallestOffsetZ, 0.0, 0.0, 0.0);
    }
}
