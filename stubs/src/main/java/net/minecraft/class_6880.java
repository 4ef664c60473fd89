// Stand-in for Minecraft 1.20.1 RegistryEntry (intermediary class_6880).
package net.minecraft;

import java.util.*;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Stream;

public interface class_6880<T> {
    T comp_349();

    boolean method_40227();

    boolean method_40226(class_2960 id);

    boolean method_40225(class_5321<T> key);

    boolean method_40224(Predicate<class_5321<T>> predicate);

    boolean method_40220(class_6862<T> tag);

    Stream<class_6862<T>> method_40228();

    Optional<class_5321<T>> method_40230();

    static <T> class_6880<T> method_40223(T value) {
        return new class_6881<>(value);
    }

    record class_6881<T>(T comp_349) implements class_6880<T> {
        @Override
        public boolean method_40227() {
            return true;
        }

        @Override
        public boolean method_40226(class_2960 id) {
            return false;
        }

        @Override
        public boolean method_40225(class_5321<T> key) {
            return false;
        }

        @Override
        public boolean method_40224(Predicate<class_5321<T>> predicate) {
            return false;
        }

        @Override
        public boolean method_40220(class_6862<T> tag) {
            return false;
        }

        @Override
        public Stream<class_6862<T>> method_40228() {
            return Stream.of();
        }

        @Override
        public Optional<class_5321<T>> method_40230() {
            return Optional.empty();
        }

        @Override
        public String toString() {
            return "Direct{" + comp_349 + "}";
        }
    }

    class class_6883<T> implements class_6880<T> {
        private final class_5321<T> registryKey;
        private final T value;
        private final Set<class_6862<T>> tags = new LinkedHashSet<>();
        Consumer<class_6862<T>> tagLoader = tag -> { };

        public class_6883(class_5321<T> registryKey, T value) {
            this.registryKey = registryKey;
            this.value = value;
        }

        public class_5321<T> method_40237() {
            return registryKey;
        }

        @Override
        public T comp_349() {
            // Returns null if no value was given in this stub, where Minecraft's reference entry
            // throws when an unbound value is read.
            return value;
        }

        @Override
        public boolean method_40227() {
            // Always true in this stub; Minecraft answers true only once both the key and the
            // value are set.
            return true;
        }

        @Override
        public boolean method_40226(class_2960 id) {
            return registryKey.method_29177().equals(id);
        }

        @Override
        public boolean method_40225(class_5321<T> key) {
            return registryKey == key;
        }

        @Override
        public boolean method_40224(Predicate<class_5321<T>> predicate) {
            return predicate.test(registryKey);
        }

        @Override
        public boolean method_40220(class_6862<T> tag) {
            // The tag loader hook runs before each check in this stub; Minecraft checks only the
            // tags already bound to the entry.
            tagLoader.accept(tag);
            return tags.contains(tag);
        }

        @Override
        public Stream<class_6862<T>> method_40228() {
            return tags.stream();
        }

        @Override
        public Optional<class_5321<T>> method_40230() {
            return Optional.of(registryKey);
        }

        void addTag(class_6862<T> tag) {
            tags.add(tag);
        }

        @Override
        public String toString() {
            return "Reference{" + registryKey + "=" + value + "}";
        }
    }
}
