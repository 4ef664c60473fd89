// Stand-in for Minecraft 1.20.1 StructureType (intermediary class_7151).
package net.minecraft;

import com.mojang.serialization.Codec;

public interface class_7151<S extends class_3195> {
    Codec<S> codec();
}
