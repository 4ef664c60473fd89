// Stand-in for Blaze3D's RenderSystem.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.class_5944;

/**
 * Empty bodies here; Blaze3D's versions change render state.
 */
public final class RenderSystem {
    private RenderSystem() {
    }

    public static void setShaderColor(float red, float green, float blue, float alpha) {
    }

    public static void setShader(Supplier<class_5944> program) {
    }

    public static void enableBlend() {
    }

    public static void enableDepthTest() {
    }

    public static void disableDepthTest() {
    }
}
