package app.factory.service;

import app.di.monitoring.ErrorReporter;

import app.logging.Factory;
import provision.Provider2;

/**
 * Creates a new BackendEventLogger on each get(), pulling a fresh ErrorReporter from the provider
 * every time.
 */
public final class RepositoryProvider implements Factory<BackendEventLogger> {
    private final Provider2<ErrorReporter> provider;

    public RepositoryProvider(Provider2<ErrorReporter> provider) {
        this.provider = provider;
    }

    public static RepositoryProvider create(Provider2<ErrorReporter> provider) {
        return new RepositoryProvider(provider);
    }

    /**
     * Static entry point so callers can build the logger without going through a provider.
     */
    public static BackendEventLogger newInstance(ErrorReporter errorReporter) {
        return new BackendEventLogger(errorReporter);
    }

    @Override
    public BackendEventLogger get() {
        return newInstance(this.provider.get());
    }
}
