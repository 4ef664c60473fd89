// Stand-in for Minecraft 1.20.1 TooltipContext (intermediary class_1836).
package net.minecraft;

public interface class_1836 {
    boolean method_8035();

    boolean method_47370();

    record class_1837(boolean advanced, boolean creative) implements class_1836 {
        @Override
        public boolean method_8035() {
            return advanced;
        }

        @Override
        public boolean method_47370() {
            return creative;
        }
    }
}
