/*
 * Creates a BackendEventLogger for Dagger from one ErrorReporter provider. The constructor and
 * create store the provider, and get() resolves it and passes the result to newInstance.
 */
package app.factory.service;

import app.di.monitoring.ErrorReporter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepositoryProvider implements Factory<BackendEventLogger> {
    private final Provider<ErrorReporter> provider;

    public RepositoryProvider(Provider<ErrorReporter> provider) {
        this.provider = provider;
    }

    public static RepositoryProvider create(Provider<ErrorReporter> provider) {
        return new RepositoryProvider(provider);
    }

    public static BackendEventLogger newInstance(ErrorReporter errorReporter) {
        return new BackendEventLogger(errorReporter);
    }

    @Override
    public BackendEventLogger get() {
        // The provider is resolved on every call, so each logger receives whatever ErrorReporter
        // the binding's scope yields.
        return newInstance(this.provider.get());
    }
}
