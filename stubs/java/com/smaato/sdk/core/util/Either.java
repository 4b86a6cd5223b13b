package com.smaato.sdk.core.util;

/** Stand-in for Smaato's Either: a failure (left) or a value (right). */
public final class Either<L, R> {
    private final L left;
    private final R right;

    private Either(L left, R right) {
        this.left = left;
        this.right = right;
    }

    public static <L, R> Either<L, R> left(L left) {
        return new Either<>(left, null);
    }

    public static <L, R> Either<L, R> right(R right) {
        return new Either<>(null, right);
    }

    public L left() {
        return left;
    }

    public R right() {
        return right;
    }
}
