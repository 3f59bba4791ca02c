/*
 * Dagger factory that builds a BackendErrorReporterImpl from an ErrorReporter and an ErrorMapper.
 * Each of the two comes from its own Provider. create only stores the two providers, and the
 * reporter is built later by get or by the static newInstance.
 */
package app.backend.errors;

import app.di.monitoring.ErrorReporter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HandlerFactory implements Factory<BackendErrorReporterImpl> {
    private final Provider<ErrorReporter> dependencyProvider;
    private final Provider<ErrorMapper> handlerProvider;

    public HandlerFactory(Provider<ErrorReporter> dependencyProvider, Provider<ErrorMapper> handlerProvider) {
        this.dependencyProvider = dependencyProvider;
        this.handlerProvider = handlerProvider;
    }

    public static HandlerFactory create(Provider<ErrorReporter> dependencyProvider, Provider<ErrorMapper> handlerProvider) {
        return new HandlerFactory(dependencyProvider, handlerProvider);
    }

    public static BackendErrorReporterImpl newInstance(ErrorReporter errorReporter, ErrorMapper errorMapper) {
        return new BackendErrorReporterImpl(errorReporter, errorMapper);
    }

    @Override
    public BackendErrorReporterImpl get() {
        // Each call asks both providers again and returns a new reporter, so any sharing of
        // instances depends on how the providers are scoped.
        return newInstance(this.dependencyProvider.get(), this.handlerProvider.get());
    }
}
