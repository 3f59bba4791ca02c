/*
 * Dagger factory for FendeMexServiceDataSource. get pulls the API, dispatcher provider and scan
 * item response mapper from their providers and hands them to newInstance, which constructs a
 * fresh data source every time.
 */
package app.fendemex.factory;

import br.com.miretec.groceries.fendemex.impl.data.api.FendeMexApi;

import app.scanitem.mapper.ScanItemResponseMapper;
import dispatchers.DispatcherProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FendeMexRepositoryFactory implements Factory<FendeMexServiceDataSource> {
    private final Provider<FendeMexApi> apiProvider;
    /**
     * Supplies the DispatcherProvider, the second constructor argument.
     */
    private final Provider<DispatcherProvider> helperProvider;
    /**
     * Supplies the ScanItemResponseMapper, the third constructor argument.
     */
    private final Provider<ScanItemResponseMapper> storeProvider;

    public FendeMexRepositoryFactory(Provider<FendeMexApi> api, Provider<DispatcherProvider> dispatchers, Provider<ScanItemResponseMapper> mapper) {
        apiProvider = api;
        helperProvider = dispatchers;
        storeProvider = mapper;
    }

    public static FendeMexRepositoryFactory create(Provider<FendeMexApi> api, Provider<DispatcherProvider> dispatchers, Provider<ScanItemResponseMapper> mapper) {
        return new FendeMexRepositoryFactory(api, dispatchers, mapper);
    }

    public static FendeMexServiceDataSource newInstance(FendeMexApi fendeMexApi, DispatcherProvider dispatcherHelper, ScanItemResponseMapper store) {
        return new FendeMexServiceDataSource(fendeMexApi, dispatcherHelper, store);
    }

    @Override
    public FendeMexServiceDataSource get() {
        // Providers are read in the order api, dispatchers, mapper to match the constructor, and
        // nothing is cached between calls.
        return newInstance(this.apiProvider.get(), this.helperProvider.get(), this.storeProvider.get());
    }
}
