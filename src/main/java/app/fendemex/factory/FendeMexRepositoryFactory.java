package app.fendemex.factory;

import br.com.miretec.groceries.fendemex.impl.data.api.FendeMexApi;

import app.scanitem.mapper.ScanItemResponseMapper;
import dispatchers.DispatcherProvider;

import providers.Provider2;
import factories.Factory;

/**
 * Field names differ from what they hold: helperProvider supplies dispatchers and storeProvider
 * supplies the response mapper.
 */
public final class FendeMexRepositoryFactory implements Factory<FendeMexServiceDataSource> {
    private final Provider2<FendeMexApi> apiProvider;
    private final Provider2<DispatcherProvider> helperProvider;
    private final Provider2<ScanItemResponseMapper> storeProvider;

    public FendeMexRepositoryFactory(Provider2<FendeMexApi> api, Provider2<DispatcherProvider> dispatchers, Provider2<ScanItemResponseMapper> mapper) {
        apiProvider = api;
        helperProvider = dispatchers;
        storeProvider = mapper;
    }

    public static FendeMexRepositoryFactory create(Provider2<FendeMexApi> api, Provider2<DispatcherProvider> dispatchers, Provider2<ScanItemResponseMapper> mapper) {
        return new FendeMexRepositoryFactory(api, dispatchers, mapper);
    }

    public static FendeMexServiceDataSource newInstance(FendeMexApi fendeMexApi, DispatcherProvider dispatcherHelper, ScanItemResponseMapper store) {
        return new FendeMexServiceDataSource(fendeMexApi, dispatcherHelper, store);
    }

    @Override
    public FendeMexServiceDataSource get() {
        // Providers are read in constructor order: api, dispatchers, mapper; each call yields a
        // new repository.
        return newInstance(this.apiProvider.get(), this.helperProvider.get(), this.storeProvider.get());
    }
}
