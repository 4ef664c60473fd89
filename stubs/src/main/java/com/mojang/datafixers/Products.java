// Stand-in for DataFixerUpper's Products.
package com.mojang.datafixers;

import com.mojang.datafixers.util.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Only the arities P1, P2, P3 and P8 exist here, each tied to RecordCodecBuilder and with no and
 * methods to grow a product; DataFixerUpper's Products defines P1 through P16 over any applicative
 * functor.
 */
public final class Products {
    private Products() {
    }

    public static final class P1<O, T1> {
        private final RecordCodecBuilder<O, T1> t1;

        public P1(RecordCodecBuilder<O, T1> t1) {
            this.t1 = t1;
        }

        @SuppressWarnings("unchecked")
        public <R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> instance, Function<T1, R> function) {
            return instance.combine(List.of(t1), a -> function.apply((T1) a[0]));
        }
    }

    public static final class P2<O, T1, T2> {
        private final RecordCodecBuilder<O, T1> t1;
        private final RecordCodecBuilder<O, T2> t2;

        public P2(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2) {
            this.t1 = t1;
            this.t2 = t2;
        }

        @SuppressWarnings("unchecked")
        public <R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> instance, BiFunction<T1, T2, R> function) {
            return instance.combine(List.of(t1, t2), a -> function.apply((T1) a[0], (T2) a[1]));
        }
    }

    public static final class P3<O, T1, T2, T3> {
        private final RecordCodecBuilder<O, T1> t1;
        private final RecordCodecBuilder<O, T2> t2;
        private final RecordCodecBuilder<O, T3> t3;

        public P3(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3) {
            this.t1 = t1;
            this.t2 = t2;
            this.t3 = t3;
        }

        @SuppressWarnings("unchecked")
        public <R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> instance, Function3<T1, T2, T3, R> function) {
            return instance.combine(List.of(t1, t2, t3), a -> function.apply((T1) a[0], (T2) a[1], (T3) a[2]));
        }
    }

    public static final class P8<O, T1, T2, T3, T4, T5, T6, T7, T8> {
        private final RecordCodecBuilder<O, T1> t1;
        private final RecordCodecBuilder<O, T2> t2;
        private final RecordCodecBuilder<O, T3> t3;
        private final RecordCodecBuilder<O, T4> t4;
        private final RecordCodecBuilder<O, T5> t5;
        private final RecordCodecBuilder<O, T6> t6;
        private final RecordCodecBuilder<O, T7> t7;
        private final RecordCodecBuilder<O, T8> t8;

        public P8(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5, RecordCodecBuilder<O, T6> t6, RecordCodecBuilder<O, T7> t7, RecordCodecBuilder<O, T8> t8) {
            this.t1 = t1;
            this.t2 = t2;
            this.t3 = t3;
            this.t4 = t4;
            this.t5 = t5;
            this.t6 = t6;
            this.t7 = t7;
            this.t8 = t8;
        }

        @SuppressWarnings("unchecked")
        public <R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> instance, Function8<T1, T2, T3, T4, T5, T6, T7, T8, R> function) {
            return instance.combine(List.of(t1, t2, t3, t4, t5, t6, t7, t8), a -> function.apply((T1) a[0], (T2) a[1], (T3) a[2], (T4) a[3], (T5) a[4], (T6) a[5], (T7) a[6], (T8) a[7]));
        }
    }
}
