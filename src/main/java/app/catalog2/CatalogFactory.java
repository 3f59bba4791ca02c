/*
 * Supplies OfficeCacheDataSource instances to Dagger, backed by a Cache2 keyed by String with
 * OfficePaymentConfigsModel values. get resolves that cache from the provider and passes it to the
 * constructor through newInstance.
 */
package app.catalog2;

import app.cache3.Cache2;
import office.model.OfficePaymentConfigsModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CatalogFactory implements Factory<OfficeCacheDataSource> {
    private final Provider<Cache2<String, OfficePaymentConfigsModel>> catalogMapProvider;

    public CatalogFactory(Provider<Cache2<String, OfficePaymentConfigsModel>> provider) {
        this.catalogMapProvider = provider;
    }

    public static CatalogFactory create(Provider<Cache2<String, OfficePaymentConfigsModel>> provider) {
        return new CatalogFactory(provider);
    }

    /**
     * Builds the data source directly from a cache already at hand, without going through a
     * provider.
     */
    public static OfficeCacheDataSource newInstance(Cache2<String, OfficePaymentConfigsModel> cache) {
        return new OfficeCacheDataSource(cache);
    }

    @Override // javax.inject.Provider
    public OfficeCacheDataSource get() {
        return newInstance(this.catalogMapProvider.get());
    }
}
