package com.smaato.sdk.core.flow;

/**
 * Stand-in for Smaato's Flow: a source that emits to each subscriber when it subscribes, with the
 * operators the rich-media loader chains.
 */
public final class Flow<T> {
    private final Action1<Emitter<T>> source;

    private Flow(Action1<Emitter<T>> source) {
        this.source = source;
    }

    public static <T> Flow<T> create(Action1<Emitter<T>> source) {
        return new Flow<>(source);
    }

    public static <T> Flow<T> error(Throwable error) {
        return create(emitter -> emitter.onError(error));
    }

    public void subscribe(Emitter<T> emitter) {
        source.invoke(emitter);
    }

    /** Each value through the mapper; a mapper failure ends the flow with that failure. */
    public <R> Flow<R> map(Function1<T, R> mapper) {
        return create(down -> subscribe(new Relay<T, R>(down) {
            @Override
            public void onNext(T value) {
                R mapped;
                try {
                    mapped = mapper.apply(value);
                } catch (Exception e) {
                    down.onError(e);
                    return;
                }
                down.onNext(mapped);
            }
        }));
    }

    /** On failure, goes on with the flow the fallback makes of it. */
    public Flow<T> switchIfError(Function1<Throwable, Flow<T>> fallback) {
        return create(down -> subscribe(new Relay<T, T>(down) {
            @Override
            public void onError(Throwable error) {
                Flow<T> next;
                try {
                    next = fallback.apply(error);
                } catch (Exception e) {
                    down.onError(e);
                    return;
                }
                next.subscribe(down);
            }
        }));
    }

    /** Runs the action on failure, then passes the failure on. */
    public Flow<T> doOnError(Action1<Throwable> action) {
        return create(down -> subscribe(new Relay<T, T>(down) {
            @Override
            public void onError(Throwable error) {
                action.invoke(error);
                down.onError(error);
            }
        }));
    }

    /** Passes events downstream; the operators override what they change. */
    private static class Relay<T, R> implements Emitter<T> {
        final Emitter<R> down;

        Relay(Emitter<R> down) {
            this.down = down;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onNext(T value) {
            down.onNext((R) value);
        }

        @Override
        public void onError(Throwable error) {
            down.onError(error);
        }

        @Override
        public void onComplete() {
            down.onComplete();
        }
    }
}
