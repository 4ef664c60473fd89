// Stand-in for Minecraft 1.20.1 Text (intermediary class_2561).
package net.minecraft;

import java.util.List;
import org.jetbrains.annotations.Nullable;

public interface class_2561 {
    class_2583 method_10866();

    List<class_2561> method_10855();

    String getString();

    class_5250 method_27662();

    default class_5250 method_27661() {
        class_5250 copy = method_27662();
        copy.method_10862(method_10866());
        // Copies each sibling recursively; the game's copy puts the same sibling objects into a
        // new list.
        for (class_2561 sibling : method_10855()) copy.method_10852(sibling.method_27661());
        return copy;
    }

    static class_5250 method_43470(String string) {
        return new class_5250(string, null, new Object[0]);
    }

    static class_5250 method_43471(String key) {
        return new class_5250(null, key, new Object[0]);
    }

    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(null, key, args);
    }

    static class_5250 method_43473() {
        return new class_5250("", null, new Object[0]);
    }
}
