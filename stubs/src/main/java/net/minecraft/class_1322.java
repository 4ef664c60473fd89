// Stand-in for Minecraft 1.20.1 EntityAttributeModifier (intermediary class_1322) with its Operation.
package net.minecraft;

import java.util.Objects;
import java.util.UUID;

public class class_1322 {
    private final double value;
    private final class_1322.class_1323 operation;
    private final String name;
    private final UUID uuid;

    public class_1322(String name, double value, class_1322.class_1323 operation) {
        this(UUID.randomUUID(), name, value, operation);
    }

    public class_1322(UUID uuid, String name, double value, class_1322.class_1323 operation) {
        this.uuid = uuid;
        this.name = name;
        this.value = value;
        this.operation = operation;
    }

    public UUID method_6189() { return this.uuid; }
    public class_1322.class_1323 method_6182() { return this.operation; }
    public double method_6186() { return this.value; }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof class_1322 other && Objects.equals(this.uuid, other.uuid);
    }

    @Override
    public int hashCode() { return this.uuid.hashCode(); }

    @Override
    public String toString() {
        return "AttributeModifier{amount=" + this.value + ", operation=" + this.operation + ", name='" + this.name + "', id=" + this.uuid + "}";
    }

    public enum class_1323 {
        field_6328(0),
        field_6330(1),
        field_6331(2);

        private final int id;

        class_1323(int id) { this.id = id; }
    }
}
