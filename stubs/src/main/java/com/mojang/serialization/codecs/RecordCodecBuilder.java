// Stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.Products;
import com.mojang.serialization.*;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    private final Function<O, F> getter;
    private final MapCodec<F> codec;

    private RecordCodecBuilder(Function<O, F> getter, MapCodec<F> codec) {
        this.getter = getter;
        this.codec = codec;
    }

    public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) {
        return new RecordCodecBuilder<>(getter, codec);
    }

    public static <O> Codec<O> create(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
        return mapCodec(builder).codec();
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
        RecordCodecBuilder<O, O> built = builder.apply(new Instance<>());
        return built.codec;
    }

    public static final class Instance<O> {

        public <T1> Products.P1<O, T1> group(RecordCodecBuilder<O, T1> t1) {
            return new Products.P1<>(t1);
        }

        public <T1, T2> Products.P2<O, T1, T2> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2) {
            return new Products.P2<>(t1, t2);
        }

        public <T1, T2, T3> Products.P3<O, T1, T2, T3> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2,
                                                            RecordCodecBuilder<O, T3> t3) {
            return new Products.P3<>(t1, t2, t3);
        }

        /**
         * group exists here only for 1, 2, 3 and 8 fields; DataFixerUpper's Instance has every
         * arity up to 16.
         */
        public <T1, T2, T3, T4, T5, T6, T7, T8> Products.P8<O, T1, T2, T3, T4, T5, T6, T7, T8> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2,
                                                                                                    RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4,
                                                                                                    RecordCodecBuilder<O, T5> t5, RecordCodecBuilder<O, T6> t6,
                                                                                                    RecordCodecBuilder<O, T7> t7, RecordCodecBuilder<O, T8> t8) {
            return new Products.P8<>(t1, t2, t3, t4, t5, t6, t7, t8);
        }

        /**
         * combine is this stub's own route to a record codec; DataFixerUpper's Instance builds
         * records through ap and point instead.
         */
        @SuppressWarnings("unchecked")
        public <R> RecordCodecBuilder<O, R> combine(List<RecordCodecBuilder<O, ?>> fields, Function<Object[], R> constructor) {
            return new RecordCodecBuilder<>(o -> (R) o, new MapCodec<>() {
                public <T> DataResult<R> decode(DynamicOps<T> ops, T input) {
                    Object[] values = new Object[fields.size()];
                    List<String> errors = new ArrayList<>();
                    for (int i = 0; i < values.length; i++) {
                        DataResult<?> field = fields.get(i).codec.decode(ops, input);
                        if (field.result().isPresent()) values[i] = field.result().get();
                        else errors.add(field.error().get().message());
                    }
                    if (!errors.isEmpty()) return DataResult.error(() -> String.join("; ", errors));
                    return DataResult.success(constructor.apply(values));
                }

                public <T> DataResult<T> encode(R input, DynamicOps<T> ops, T prefix) {
                    DataResult<T> result = DataResult.success(prefix);
                    for (RecordCodecBuilder<O, ?> field : fields) {
                        result = result.flatMap(map -> encodeField(field, (O) input, ops, map));
                    }
                    return result;
                }
            });
        }

        private static <O, F, T> DataResult<T> encodeField(RecordCodecBuilder<O, F> field, O input, DynamicOps<T> ops, T prefix) {
            return field.codec.encode(field.getter.apply(input), ops, prefix);
        }
    }
}
