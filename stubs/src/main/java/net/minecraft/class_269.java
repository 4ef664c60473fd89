// Stand-in for Minecraft 1.20.1 Scoreboard (intermediary class_269).
package net.minecraft;

import java.util.*;
import org.jetbrains.annotations.Nullable;

public class class_269 {
    private final Map<String, class_268> field_1426 = new LinkedHashMap<>();
    private final Map<String, class_268> field_1427 = new LinkedHashMap<>();

    @Nullable
    public class_268 method_1153(String name) { return this.field_1426.get(name); }

    public class_268 method_1171(String name) {
        if (this.field_1426.containsKey(name)) throw new IllegalArgumentException("A team with the name '" + name + "' already exists!");
        class_268 team = new class_268(this, name);
        this.field_1426.put(name, team);
        return team;
    }

    public boolean method_1172(String holder, class_268 team) {
        if (this.method_1164(holder) != null) this.method_1195(holder);
        this.field_1427.put(holder, team);
        return team.method_1204().add(holder);
    }

    public boolean method_1195(String holder) {
        class_268 team = this.method_1164(holder);
        if (team == null) return false;
        this.method_1157(holder, team);
        return true;
    }

    public void method_1157(String holder, class_268 team) {
        if (this.method_1164(holder) != team) {
            throw new IllegalStateException("Player is either on another team or not on any team. Cannot remove from team '" + team.method_1197() + "'.");
        }
        this.field_1427.remove(holder);
        team.method_1204().remove(holder);
    }

    @Nullable
    public class_268 method_1164(String holder) { return this.field_1427.get(holder); }
}
