// Stand-in for DataFixerUpper's DataResult.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.*;

/**
 * Unlike DataFixerUpper's DataResult, this one carries no Lifecycle, so there is no lifecycle() to
 * query or combine.
 */
public final class DataResult<R> {
    private final Optional<R> result;
    private final Optional<PartialResult<R>> error;

    private DataResult(Optional<R> result, Optional<PartialResult<R>> error) {
        this.result = result;
        this.error = error;
    }

    public static <R> DataResult<R> success(R result) {
        return new DataResult<>(Optional.of(result), Optional.empty());
    }

    public static <R> DataResult<R> error(Supplier<String> message) {
        return new DataResult<>(Optional.empty(), Optional.of(new PartialResult<>(message, Optional.empty())));
    }

    public static <R> DataResult<R> error(Supplier<String> message, R partialResult) {
        return new DataResult<>(Optional.empty(), Optional.of(new PartialResult<>(message, Optional.ofNullable(partialResult))));
    }

    public Optional<R> result() {
        return result;
    }

    public Optional<PartialResult<R>> error() {
        return error;
    }

    public Optional<R> resultOrPartial(Consumer<String> onError) {
        if (result.isPresent()) return result;
        PartialResult<R> partial = error.get();
        onError.accept(partial.message());
        return partial.partialResult();
    }

    public <T> DataResult<T> map(Function<? super R, ? extends T> function) {
        if (result.isPresent()) return success(function.apply(result.get()));
        PartialResult<R> partial = error.get();
        return new DataResult<>(Optional.empty(), Optional.of(new PartialResult<>(partial.message,
                partial.partialResult().map(function))));
    }

    @SuppressWarnings("unchecked")
    public <R2> DataResult<R2> flatMap(Function<? super R, ? extends DataResult<R2>> function) {
        if (result.isPresent()) return function.apply(result.get());
        PartialResult<R> partial = error.get();
        if (partial.partialResult().isEmpty()) return (DataResult<R2>) this;
        DataResult<R2> second = function.apply(partial.partialResult().get());
        Supplier<String> message = second.error.isPresent()
                ? () -> partial.message() + "; " + second.error.get().message() : partial.message;
        Optional<R2> value = second.result.isPresent() ? second.result : second.error.get().partialResult();
        return new DataResult<>(Optional.empty(), Optional.of(new PartialResult<>(message, value)));
    }

    public DataResult<R> mapError(UnaryOperator<String> function) {
        if (result.isPresent()) return this;
        PartialResult<R> partial = error.get();
        return new DataResult<>(Optional.empty(), Optional.of(new PartialResult<>(() -> function.apply(partial.message()), partial.partialResult())));
    }

    @Override
    public String toString() {
        return result.isPresent() ? "DataResult.Success[" + result.get() + "]" : "DataResult.Error['" + error.get().message() + "']";
    }

    public static final class PartialResult<R> {
        private final Supplier<String> message;
        private final Optional<R> partialResult;

        PartialResult(Supplier<String> message, Optional<R> partialResult) {
            this.message = message;
            this.partialResult = partialResult;
        }

        public String message() {
            return message.get();
        }

        public Optional<R> partialResult() {
            return partialResult;
        }
    }
}
