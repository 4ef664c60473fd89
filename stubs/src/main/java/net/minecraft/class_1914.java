// Stand-in for Minecraft 1.20.1 TradeOffer (intermediary class_1914).
package net.minecraft;

public class class_1914 {
    private final class_1799 field_9146;
    private final class_1799 field_9143;
    private final class_1799 field_9148;
    private int field_9147;
    private final int field_9144;
    private boolean field_9145 = true;
    private int field_18676;
    private int field_18677;
    private float field_18678;
    private int field_18679 = 1;

    public class_1914(class_2487 nbt) {
        this.field_9146 = class_1799.method_7915(nbt.method_10562("buy"));
        this.field_9143 = class_1799.method_7915(nbt.method_10562("buyB"));
        this.field_9148 = class_1799.method_7915(nbt.method_10562("sell"));
        this.field_9147 = nbt.method_10550("uses");
        this.field_9144 = nbt.method_10573("maxUses", 3) ? nbt.method_10550("maxUses") : 4;
        if (nbt.method_10573("rewardExp", 1)) {
            this.field_9145 = nbt.method_10577("rewardExp");
        }
        if (nbt.method_10573("xp", 3)) {
            this.field_18679 = nbt.method_10550("xp");
        }
        if (nbt.method_10573("priceMultiplier", 5)) {
            this.field_18678 = nbt.method_10583("priceMultiplier");
        }
        this.field_18676 = nbt.method_10550("specialPrice");
        this.field_18677 = nbt.method_10550("demand");
    }

    public class_1914(class_1799 buyItem, class_1799 sellItem, int maxUses, int merchantExperience, float priceMultiplier) {
        this(buyItem, class_1799.field_8037, sellItem, maxUses, merchantExperience, priceMultiplier);
    }

    public class_1914(class_1799 firstBuyItem, class_1799 secondBuyItem, class_1799 sellItem, int maxUses, int merchantExperience, float priceMultiplier) {
        this(firstBuyItem, secondBuyItem, sellItem, 0, maxUses, merchantExperience, priceMultiplier);
    }

    public class_1914(class_1799 firstBuyItem, class_1799 secondBuyItem, class_1799 sellItem, int uses, int maxUses, int merchantExperience, float priceMultiplier) {
        this(firstBuyItem, secondBuyItem, sellItem, uses, maxUses, merchantExperience, priceMultiplier, 0);
    }

    public class_1914(class_1799 firstBuyItem, class_1799 secondBuyItem, class_1799 sellItem, int uses, int maxUses, int merchantExperience, float priceMultiplier, int demandBonus) {
        this.field_9146 = firstBuyItem;
        this.field_9143 = secondBuyItem;
        this.field_9148 = sellItem;
        this.field_9147 = uses;
        this.field_9144 = maxUses;
        this.field_18679 = merchantExperience;
        this.field_18678 = priceMultiplier;
        this.field_18677 = demandBonus;
    }

    public class_1799 method_8246() {
        return this.field_9146;
    }

    public class_1799 method_19272() {
        int count = this.field_9146.method_7947();
        class_1799 adjusted = this.field_9146.method_7972();
        int extra = Math.max(0, (int) Math.floor((float) (count * this.field_18677) * this.field_18678));
        int max = this.field_9146.method_7909().method_7882();
        adjusted.method_7939(Math.max(1, Math.min(max, count + extra + this.field_18676)));
        return adjusted;
    }

    public class_1799 method_8247() {
        return this.field_9143;
    }

    public class_1799 method_8250() {
        return this.field_9148;
    }

    public class_1799 method_18019() {
        return this.field_9148.method_7972();
    }

    public void method_8244() {
        this.field_9147++;
    }

    public int method_19279() {
        return this.field_18679;
    }

    public boolean method_8255() {
        return this.field_9147 >= this.field_9144;
    }

    public class_2487 method_8251() {
        class_2487 nbt = new class_2487();
        nbt.method_10566("buy", this.field_9146.method_7953(new class_2487()));
        nbt.method_10566("sell", this.field_9148.method_7953(new class_2487()));
        nbt.method_10566("buyB", this.field_9143.method_7953(new class_2487()));
        nbt.method_10569("uses", this.field_9147);
        nbt.method_10569("maxUses", this.field_9144);
        nbt.method_10556("rewardExp", this.field_9145);
        nbt.method_10569("xp", this.field_18679);
        nbt.method_10548("priceMultiplier", this.field_18678);
        nbt.method_10569("specialPrice", this.field_18676);
        nbt.method_10569("demand", this.field_18677);
        return nbt;
    }

    public boolean method_16952(class_1799 first, class_1799 second) {
        return this.method_16954(first, this.method_19272()) && first.method_7947() >= this.method_19272().method_7947()
                && this.method_16954(second, this.field_9143) && second.method_7947() >= this.field_9143.method_7947();
    }

    /**
     * Tags must be exactly equal here. Minecraft accepts a given stack whose tag holds the
     * sample's entries along with others, and it compares a copy with normalized damage.
     */
    private boolean method_16954(class_1799 given, class_1799 sample) {
        if (sample.method_7960() && given.method_7960()) {
            return true;
        }
        if (!class_1799.method_7987(given, sample)) {
            return false;
        }
        return !sample.method_7985() || (given.method_7985() && java.util.Objects.equals(sample.method_7969(), given.method_7969()));
    }

    public boolean method_16953(class_1799 first, class_1799 second) {
        if (!this.method_16952(first, second)) {
            return false;
        }
        first.method_7934(this.method_19272().method_7947());
        if (!this.field_9143.method_7960()) {
            second.method_7934(this.field_9143.method_7947());
        }
        return true;
    }
}
