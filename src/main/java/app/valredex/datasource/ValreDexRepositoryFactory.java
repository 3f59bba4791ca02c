/*
 * Dagger factory wiring a ValreDexApi, a ValreDexVisualMapper and an ErrorLogger into a
 * ValreDexServiceDataSource. create() only stores the three providers; nothing is resolved until
 * get() runs and hands the resolved objects to newInstance.
 */
package app.valredex.datasource;

import app.factory.session2.ValreDexVisualMapper;
import br.com.miretec.valredex.data.datasource.remote.api.ValreDexApi;
import error.logging.ErrorLogger;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ValreDexServiceDataSource on every get(), pulling each dependency from its
 * provider at that moment.
 */
public final class ValreDexRepositoryFactory implements Factory<ValreDexServiceDataSource> {
    private final Provider<ValreDexApi> valreDexApiProvider;
    private final Provider<ValreDexVisualMapper> visualMapperProvider;
    private final Provider<ErrorLogger> errorLoggerProvider;

    public ValreDexRepositoryFactory(Provider<ValreDexApi> provider, Provider<ValreDexVisualMapper> provider2, Provider<ErrorLogger> provider3) {
        this.valreDexApiProvider = provider;
        this.visualMapperProvider = provider2;
        this.errorLoggerProvider = provider3;
    }

    public static ValreDexRepositoryFactory create(Provider<ValreDexApi> provider, Provider<ValreDexVisualMapper> provider2, Provider<ErrorLogger> provider3) {
        return new ValreDexRepositoryFactory(provider, provider2, provider3);
    }

    /**
     * Usable without providers when the three dependencies are already in hand; arguments go to
     * the data source constructor in the same order.
     */
    public static ValreDexServiceDataSource newInstance(ValreDexApi valreDexApi, ValreDexVisualMapper valreDexVisualMapper, ErrorLogger errorLogger) {
        return new ValreDexServiceDataSource(valreDexApi, valreDexVisualMapper, errorLogger);
    }

    @Override
    public ValreDexServiceDataSource get() {
        // Providers are asked in the order api, mapper, logger; whether each gives a fresh or a
        // shared object depends on how that provider is bound.
        return newInstance(this.valreDexApiProvider.get(), this.visualMapperProvider.get(), this.errorLoggerProvider.get());
    }
}
