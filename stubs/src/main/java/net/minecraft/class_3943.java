// Stand-in for Minecraft 1.20.1 SetTradeOffersS2CPacket (intermediary class_3943).
package net.minecraft;

public class class_3943 implements class_2596<class_2602> {
    private final int syncId;
    private final class_1916 offers;
    private final int levelProgress;
    private final int experience;
    private final boolean leveled;
    private final boolean refreshable;

    /**
     * Unlike the game's packet, this stub has no buffer constructor and no write method.
     */
    public class_3943(int syncId, class_1916 offers, int levelProgress, int experience, boolean leveled, boolean refreshable) {
        this.syncId = syncId;
        this.offers = offers;
        this.levelProgress = levelProgress;
        this.experience = experience;
        this.leveled = leveled;
        this.refreshable = refreshable;
    }

    @Override
    public void method_11054(class_2602 listener) {
        listener.method_17586(this);
    }

    public int method_17589() {
        return syncId;
    }

    public class_1916 method_17590() {
        return offers;
    }

    public int method_19458() {
        return levelProgress;
    }

    public int method_19459() {
        return experience;
    }

    public boolean method_19460() {
        return leveled;
    }

    public boolean method_20722() {
        return refreshable;
    }
}
