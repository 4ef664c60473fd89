// Stand-in for Minecraft 1.20.1 DamageType (intermediary class_8110).
package net.minecraft;

public record class_8110(String comp_1242, float comp_1244) {
}
