// Stand-in for Minecraft 1.20.1 ResourceManager (intermediary class_3300).
package net.minecraft;

import java.util.Set;

public interface class_3300 {
}
