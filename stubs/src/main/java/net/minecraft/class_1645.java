// Stand-in for Minecraft 1.20.1 SimpleMerchant (intermediary class_1645).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1645 implements class_1915 {
    private final class_1657 field_7440;
    private class_1916 field_7441 = new class_1916();
    private int field_18525;

    public class_1645(class_1657 player) {
        this.field_7440 = player;
    }

    @Override
    public class_1657 method_8257() {
        return this.field_7440;
    }

    @Override
    public void method_8259(@Nullable class_1657 customer) {
    }

    @Override
    public class_1916 method_8264() {
        return this.field_7441;
    }

    @Override
    public void method_8261(class_1916 offers) {
        this.field_7441 = offers;
    }

    @Override
    public void method_8262(class_1914 offer) {
        offer.method_8244();
    }

    @Override
    public void method_8258(class_1799 stack) {
    }

    @Override
    public boolean method_38069() {
        return this.field_7440.method_37908().field_9236;
    }

    @Override
    public int method_19269() {
        return this.field_18525;
    }

    @Override
    public void method_19271(int experience) {
        this.field_18525 = experience;
    }

    @Override
    public boolean method_19270() {
        return true;
    }
}
