// Stand-in for Minecraft 1.20.1 LootManager (intermediary class_60).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_60 {
    private final Map<class_2960, class_52> tables = new HashMap<>();
}
