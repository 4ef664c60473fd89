// Stand-in for Fabric API's ExtendedScreenHandlerType.
package net.fabricmc.fabric.api.screenhandler.v1;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_3917;

public class ExtendedScreenHandlerType<T extends class_1703> extends class_3917<T> {
    private final ExtendedFactory<T> factory;

    public ExtendedScreenHandlerType(ExtendedFactory<T> factory) {
        // The plain factory gets an empty buffer here; Fabric API throws when an extended type is
        // created without one.
        super((syncId, inventory) -> factory.create(syncId, inventory, PacketByteBufs.create()));
        this.factory = factory;
    }

    public T create(int syncId, class_1661 inventory, class_2540 buf) {
        return factory.create(syncId, inventory, buf);
    }

    public T createClientHandler(ExtendedScreenHandlerFactory opened, class_3222 serverPlayer, int syncId, class_1661 clientInventory) {
        class_2540 buf = PacketByteBufs.create();
        opened.writeScreenOpeningData(serverPlayer, buf);
        return create(syncId, clientInventory, buf);
    }

    @FunctionalInterface
    public interface ExtendedFactory<T extends class_1703> {
        T create(int syncId, class_1661 inventory, class_2540 buf);
    }
}
