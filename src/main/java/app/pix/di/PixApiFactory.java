/*
 * get() resolves the API provider before the mapper provider and passes both into newInstance;
 * whether the API and mapper objects are shared between data sources depends only on what those
 * providers return.
 */
package app.pix.di;

import br.com.miretec.purchaseifoodcard.pix.data.remote.DralaTecPixApi;

import app.pix.card.DralaTecPixResponseMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new DralaTecPixServiceDataSource per get(), pairing the remote API with its response
 * mapper.
 */
public final class PixApiFactory implements Factory<DralaTecPixServiceDataSource> {

    private final Provider<DralaTecPixApi> apiProvider;

    private final Provider<DralaTecPixResponseMapper> converterProvider;

    public PixApiFactory(Provider<DralaTecPixApi> apiProvider, Provider<DralaTecPixResponseMapper> converterProvider) {
        this.apiProvider = apiProvider;
        this.converterProvider = converterProvider;
    }

    public static PixApiFactory create(Provider<DralaTecPixApi> apiProvider, Provider<DralaTecPixResponseMapper> converterProvider) {
        return new PixApiFactory(apiProvider, converterProvider);
    }

    /**
     * Usable without providers; arguments keep the constructor's order, API first, then mapper.
     */
    public static DralaTecPixServiceDataSource newInstance(DralaTecPixApi api, DralaTecPixResponseMapper converter) {
        return new DralaTecPixServiceDataSource(api, converter);
    }

    @Override
    public DralaTecPixServiceDataSource get() {
        return newInstance(apiProvider.get(), converterProvider.get());
    }
}
