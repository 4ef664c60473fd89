// Stand-in for Minecraft 1.20.1 AbstractTeam (intermediary class_270).
package net.minecraft;

import java.util.Collection;
import org.jetbrains.annotations.Nullable;

public abstract class class_270 {
    public boolean method_1206(@Nullable class_270 team) {
        return team != null && this == team;
    }

    public abstract String method_1197();

    public abstract Collection<String> method_1204();
}
