// Stand-in for Minecraft 1.20.1 SubtitlesHud (intermediary class_359).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_359 {
    private final class_310 field_2182;
    private final List<class_360> field_2183 = new ArrayList<>();
    private boolean field_2184;

    public class_359(class_310 client) {
        this.field_2182 = client;
    }

    public static class class_360 {
        private final float field_39366;

        /**
         * Keeps only the range, while the game's entry also stores the text, position and time.
         */
        public class_360(class_2561 text, float range, class_243 pos) {
            this.field_39366 = range;
        }
    }
}
