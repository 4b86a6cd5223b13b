package com.smaato.sdk.core.util;

/** Stand-in for Smaato's Either: a failure (left) or a value (right); only the failure is kept. */
public final class Either<L, R> {
    private final L left;

    private Either(L left) {
        this.left = left;
    }

    public static <L, R> Either<L, R> left(L left) {
        return new Either<>(left);
    }

    public static <L, R> Either<L, R> right(R right) {
        return new Either<>(null);
    }

    public L left() {
        return left;
    }
}
