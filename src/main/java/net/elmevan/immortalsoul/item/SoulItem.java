package net.elmevan.immortalsoul.item;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.elmevan.immortalsoul.cca.EntityCCA;

public class SoulItem extends class_1792 {

    public SoulItem(class_1792.class_1793 settings) {
        super(settings);
    }

    // Right-click: every soul of the stack goes to the player's souls and the stack is used up.
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (!world.field_9236) {
            EntityCCA.SOULS.get(user).add(stack.method_7947());
        }
        stack.method_7934(stack.method_7947());
        return class_1271.method_22427(stack);
    }
}
