// Stand-in for Minecraft 1.20.1 Merchant (intermediary class_1915).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public interface class_1915 {
    void method_8259(@Nullable class_1657 customer);

    @Nullable
    class_1657 method_8257();

    class_1916 method_8264();

    void method_8261(class_1916 offers);

    void method_8262(class_1914 offer);

    void method_8258(class_1799 stack);

    int method_19269();

    void method_19271(int experience);

    boolean method_19270();

    default boolean method_20708() {
        return false;
    }

    /**
     * Opens no screen and ignores the title; offers target the already open handler.
     */
    default void method_17449(class_1657 player, class_2561 test, int levelProgress) {
        class_1916 offers = this.method_8264();
        if (!offers.isEmpty() && player.field_7512 != null) {
            player.method_17354(player.field_7512.field_7763, offers, levelProgress, this.method_19269(), this.method_19270(), this.method_20708());
        }
    }

    boolean method_38069();
}
