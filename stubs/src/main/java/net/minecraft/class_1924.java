// Stand-in for Minecraft 1.20.1 EntityView (intermediary class_1924).
package net.minecraft;

import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;
import org.jetbrains.annotations.Nullable;

public interface class_1924 {
    List<class_1297> method_8333(@Nullable class_1297 except, class_238 box, Predicate<? super class_1297> predicate);

    <T extends class_1297> List<T> method_8390(Class<T> entityClass, class_238 box, Predicate<? super T> predicate);

    List<? extends class_1657> method_18456();

    default List<class_1297> method_8335(@Nullable class_1297 except, class_238 box) {
        return this.method_8333(except, box, class_1301.field_6155);
    }

    default boolean method_18458(double x, double y, double z, double range) {
        for (class_1657 player : this.method_18456()) {
            if (class_1301.field_6155.test(player) && class_1301.field_6157.test(player)) {
                double distance = player.method_5649(x, y, z);
                if (range < 0.0 || distance < range * range) {
                    return true;
                }
            }
        }
        return false;
    }
}
