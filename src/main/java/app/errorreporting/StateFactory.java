/*
 * Supplies TraceErrorReporter objects for dependency injection. get() asks the stored Tracer
 * provider for a value and passes it to newInstance, which constructs the reporter, so every call
 * yields a new reporter bound to whatever Tracer the provider returns at that moment.
 */
package app.errorreporting;

import app.tracing.Tracer;

import tracing.Traceable;
import tracing.TraceErrorCode;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StateFactory<T extends Traceable<R>, R extends TraceErrorCode> implements Factory<TraceErrorReporter<T, R>> {

    private final Provider<Tracer> provider;

    public StateFactory(Provider<Tracer> provider) {
        this.provider = provider;
    }

    public static <T extends Traceable<R>, R extends TraceErrorCode> StateFactory<T, R> create(Provider<Tracer> provider) {
        return new StateFactory<>(provider);
    }

    public static <T extends Traceable<R>, R extends TraceErrorCode> TraceErrorReporter<T, R> newInstance(Tracer analytics) {
        return new TraceErrorReporter<>(analytics);
    }

    @Override
    public TraceErrorReporter<T, R> get() {
        return newInstance(provider.get());
    }
}
