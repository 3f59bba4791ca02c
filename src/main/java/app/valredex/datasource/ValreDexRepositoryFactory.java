package app.valredex.datasource;

import app.factory.session2.ValreDexVisualMapper;
import br.com.miretec.valredex.data.datasource.remote.api.ValreDexApi;
import error.logging.ErrorLogger;
import factory.Factory;
import provider.Provider2;

/**
 * Builds a new ValreDexServiceDataSource on every get(), pulling each dependency from its
 * provider at that moment.
 */
public final class ValreDexRepositoryFactory implements Factory<ValreDexServiceDataSource> {
    private final Provider2<ValreDexApi> valreDexApiProvider;
    private final Provider2<ValreDexVisualMapper> visualMapperProvider;
    private final Provider2<ErrorLogger> errorLoggerProvider;

    public ValreDexRepositoryFactory(Provider2<ValreDexApi> provider, Provider2<ValreDexVisualMapper> provider2, Provider2<ErrorLogger> provider3) {
        this.valreDexApiProvider = provider;
        this.visualMapperProvider = provider2;
        this.errorLoggerProvider = provider3;
    }

    /**
     * Static entry point that only wraps the three providers; no dependency is resolved until
     * get() is called.
     */
    public static ValreDexRepositoryFactory create(Provider2<ValreDexApi> provider, Provider2<ValreDexVisualMapper> provider2, Provider2<ErrorLogger> provider3) {
        return new ValreDexRepositoryFactory(provider, provider2, provider3);
    }

    /**
     * Direct construction path that takes already-resolved dependencies, so callers can bypass the
     * providers.
     */
    public static ValreDexServiceDataSource newInstance(ValreDexApi valreDexApi, ValreDexVisualMapper valreDexVisualMapper, ErrorLogger errorLogger) {
        return new ValreDexServiceDataSource(valreDexApi, valreDexVisualMapper, errorLogger);
    }

    @Override
    public ValreDexServiceDataSource get() {
        // Providers are read in constructor-argument order: api, visual mapper, error logger.
        return newInstance(this.valreDexApiProvider.get(), this.visualMapperProvider.get(), this.errorLoggerProvider.get());
    }
}
