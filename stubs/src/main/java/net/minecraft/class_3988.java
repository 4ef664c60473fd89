// Stand-in for Minecraft 1.20.1 MerchantEntity (intermediary class_3988).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_3988 extends class_1296 implements class_1915 {
    @Nullable private class_1657 field_17722;
    @Nullable protected class_1916 field_17721;

    public class_3988(class_1299<? extends class_3988> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public int method_19269() { return 0; }

    @Override
    public void method_19271(int experience) { }

    @Override
    public void method_8259(@Nullable class_1657 customer) { this.field_17722 = customer; }

    @Nullable
    @Override
    public class_1657 method_8257() { return this.field_17722; }

    public boolean method_18009() { return this.field_17722 != null; }

    @Override
    public class_1916 method_8264() {
        if (this.field_17721 == null) {
            this.field_17721 = new class_1916();
            this.method_7237();
        }
        return this.field_17721;
    }

    @Override
    public void method_8261(@Nullable class_1916 offers) { }

    @Override
    public void method_8262(class_1914 offer) {
        // Skips Minecraft's ambient-sound reset and villager-trade advancement trigger.
        offer.method_8244();
        this.method_18008(offer);
    }

    protected abstract void method_18008(class_1914 offer);

    @Override
    public void method_8258(class_1799 stack) { }

    public void method_20010() { }

    protected abstract void method_7237();

    @Override
    public boolean method_38069() { return this.method_37908().field_9236; }

    protected void method_18409() { this.method_8259(null); }

    @Override
    public void method_6078(class_1282 source) {
        super.method_6078(source);
        this.method_18409();
    }

    @Override
    public void method_5652(class_2487 nbt) {
        // Minecraft also saves the merchant inventory; this saves only the offers.
        super.method_5652(nbt);
        class_1916 offers = this.method_8264();
        if (!offers.isEmpty()) nbt.method_10566("Offers", offers.method_8268());
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        if (nbt.method_10573("Offers", 10)) this.field_17721 = new class_1916(nbt.method_10562("Offers"));
    }
}
