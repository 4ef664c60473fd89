// Stand-in for Minecraft 1.20.1 ServerPlayerInteractionManager (intermediary class_3225).
package net.minecraft;

public class class_3225 {
    protected final class_3222 field_14008;

    public class_3225(class_3222 player) {
        this.field_14008 = player;
    }

    /**
     * Lacks Minecraft's game-mode, tool and permission checks before removing the block.
     */
    public boolean method_14266(class_2338 pos) {
        class_1937 w = this.field_14008.method_37908();
        class_2680 s = w.method_8320(pos);
        class_2586 be = w.method_8321(pos);
        s.method_26204().method_9576(w, pos, s, this.field_14008);
        boolean r = w.method_8650(pos, false);
        if (r && !this.field_14008.method_7337()) s.method_26204().method_9556(w, this.field_14008, pos, s, be, this.field_14008.method_6047().method_7972());
        return r;
    }

}
