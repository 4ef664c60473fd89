// Stand-in for Minecraft 1.20.1 Team (intermediary class_268).
package net.minecraft;

import java.util.*;

public class class_268 extends class_270 {
    private final class_269 field_1420;
    private final String field_1421;
    private final Set<String> field_1415 = new LinkedHashSet<>();
    private class_2561 field_1414;
    private boolean field_1416 = true;

    public class_268(class_269 scoreboard, String name) {
        this.field_1420 = scoreboard;
        this.field_1421 = name;
        this.field_1414 = class_2561.method_43470(name);
    }

    @Override public String method_1197() { return this.field_1421; }
    @Override public Collection<String> method_1204() { return this.field_1415; }
    /**
     * Minecraft also tells the scoreboard that the team changed; this stub only sets the flag.
     */
    public void method_1135(boolean allowed) { this.field_1416 = allowed; }
    @Override
    public String toString() { return "Team[" + this.field_1421 + "]"; }
}
