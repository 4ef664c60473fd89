// Stand-in for Minecraft 1.20.1 VoxelShape (intermediary class_265).
package net.minecraft;

import java.util.*;

public class class_265 {
    private final List<class_238> boxes;

    class_265(List<class_238> boxes) {
        this.boxes = Collections.unmodifiableList(new ArrayList<>(boxes));
    }

    @Override
    public String toString() {
        return "VoxelShape" + boxes;
    }
}
