// Stand-in for Minecraft 1.20.1 DimensionType (intermediary class_2874).
package net.minecraft;

import java.util.OptionalLong;

public record class_2874(OptionalLong fixedTime, int minY, int height) {
    public boolean method_29960() {
        return this.fixedTime.isPresent();
    }
}
