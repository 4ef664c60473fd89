// Stand-in for Minecraft 1.20.1 TestableWorld (intermediary class_3746).
package net.minecraft;

import java.util.Optional;

public interface class_3746 {

    <T extends class_2586> Optional<T> method_35230(class_2338 pos, class_2591<T> type);
}
