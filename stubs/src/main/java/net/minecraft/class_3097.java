// Stand-in for Minecraft 1.20.1 ReloadCommand (intermediary class_3097).
package net.minecraft;

import com.mojang.brigadier.context.CommandContext;

public class class_3097 {
    /**
     * This stub reloads nothing and only returns 0, while the game's command starts a data pack
     * reload.
     */
    private static int method_13530(CommandContext<?> context) {
        return 0;
    }

    public static int run(CommandContext<?> context) {
        return method_13530(context);
    }
}
