// Stand-in for Minecraft 1.20.1 TradeOfferList (intermediary class_1916).
package net.minecraft;

import java.util.ArrayList;
import org.jetbrains.annotations.Nullable;

public class class_1916 extends ArrayList<class_1914> {
    public class_1916() {
    }

    private class_1916(int size) {
        super(size);
    }

    public class_1916(class_2487 nbt) {
        class_2499 recipes = nbt.method_10554("Recipes", 10);
        for (int i = 0; i < recipes.size(); i++) {
            this.add(new class_1914(recipes.method_10602(i)));
        }
    }

    @Nullable
    public class_1914 method_8267(class_1799 firstBuyItem, class_1799 secondBuyItem, int index) {
        if (index > 0 && index < this.size()) {
            class_1914 offer = this.get(index);
            return offer.method_16952(firstBuyItem, secondBuyItem) ? offer : null;
        }
        for (class_1914 offer : this) {
            if (offer.method_16952(firstBuyItem, secondBuyItem)) {
                return offer;
            }
        }
        return null;
    }

    public class_2487 method_8268() {
        class_2487 nbt = new class_2487();
        class_2499 recipes = new class_2499();
        for (class_1914 offer : this) {
            recipes.add(offer.method_8251());
        }
        nbt.method_10566("Recipes", recipes);
        return nbt;
    }
}
