// Stand-in for Minecraft 1.20.1 Direction (intermediary class_2350).
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Stream;
import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

public enum class_2350 implements class_3542 {
    field_11033(0, 1, -1, "down", class_2352.field_11060, class_2351.field_11052, new class_2382(0, -1, 0)),
    field_11036(1, 0, -1, "up", class_2352.field_11056, class_2351.field_11052, new class_2382(0, 1, 0)),
    field_11043(2, 3, 2, "north", class_2352.field_11060, class_2351.field_11051, new class_2382(0, 0, -1)),
    field_11035(3, 2, 0, "south", class_2352.field_11056, class_2351.field_11051, new class_2382(0, 0, 1)),
    field_11039(4, 5, 1, "west", class_2352.field_11060, class_2351.field_11048, new class_2382(-1, 0, 0)),
    field_11034(5, 4, 3, "east", class_2352.field_11056, class_2351.field_11048, new class_2382(1, 0, 0));

    private static final class_2350[] HORIZONTAL = {field_11035, field_11039, field_11043, field_11034};
    private final int id;
    private final int idOpposite;
    private final int idHorizontal;
    private final String name;
    private final class_2352 direction;
    private final class_2351 axis;
    private final class_2382 vector;

    class_2350(int id, int idOpposite, int idHorizontal, String name, class_2352 direction, class_2351 axis, class_2382 vector) {
        this.id = id;
        this.idOpposite = idOpposite;
        this.idHorizontal = idHorizontal;
        this.name = name;
        this.direction = direction;
        this.axis = axis;
        this.vector = vector;
    }

    public class_2350 method_10153() {
        return values()[idOpposite];
    }

    public class_2350 method_10170() {
        return switch (this) {
            case field_11043 -> field_11034;
            case field_11034 -> field_11035;
            case field_11035 -> field_11039;
            case field_11039 -> field_11043;
            default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        };
    }

    public class_2350 method_10160() {
        return switch (this) {
            case field_11043 -> field_11039;
            case field_11034 -> field_11043;
            case field_11035 -> field_11034;
            case field_11039 -> field_11035;
            default -> throw new IllegalStateException("Unable to get CCW facing of " + this);
        };
    }

    public int method_10148() {
        return vector.method_10263();
    }

    public int method_10164() {
        return vector.method_10264();
    }

    public int method_10165() {
        return vector.method_10260();
    }

    public class_2351 method_10166() {
        return axis;
    }

    public class_2382 method_10163() {
        return vector;
    }

    public float method_10144() {
        return (float) ((idHorizontal & 3) * 90);
    }

    @Override
    public String method_15434() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    public enum class_2351 implements class_3542, Predicate<class_2350> {
        field_11048("x"),
        field_11052("y"),
        field_11051("z");

        private final String name;

        class_2351(String name) {
            this.name = name;
        }

        @Override
        public boolean test(@Nullable class_2350 direction) {
            return direction != null && direction.method_10166() == this;
        }

        @Override
        public String method_15434() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public enum class_2352 {
        field_11056(1, "Towards positive"),
        field_11060(-1, "Towards negative");

        private final int offset;
        private final String description;

        class_2352(int offset, String description) {
            this.offset = offset;
            this.description = description;
        }

        @Override
        public String toString() {
            return description;
        }
    }

    /**
     * This enum declares no constants, unlike Minecraft's Direction.Type, which has HORIZONTAL and
     * VERTICAL, so the stub gives nothing to iterate or test with.
     */
    public enum class_2353 implements Iterable<class_2350>, Predicate<class_2350> {
    ;

        private final class_2350[] facings;

        class_2353(class_2350[] facings) {
            this.facings = facings;
        }

        @Override
        public boolean test(@Nullable class_2350 direction) {
            if (direction == null) return false;
            for (class_2350 d : facings) {
                if (d == direction) return true;
            }
            return false;
        }

        @Override
        public Iterator<class_2350> iterator() {
            return List.of(facings).iterator();
        }
    }
}
