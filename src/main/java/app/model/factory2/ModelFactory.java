/*
 * Builds a CheckoutProcessorConfigurationCacheRepository around a Cache2 keyed by SearchMode with
 * MerchantFacets values. get() resolves the cache from its provider, and newInstance() passes it
 * to the constructor.
 */
package app.model.factory2;

import app.cache3.Cache2;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.merchant.MerchantFacets;
import app.merchant.SearchMode;

public final class ModelFactory implements Factory<CheckoutProcessorConfigurationCacheRepository> {
    /**
     * Asked again on every get() call; this factory keeps no cache reference of its own.
     */
    private final Provider<Cache2<SearchMode, MerchantFacets>> modelProvider;

    public ModelFactory(Provider<Cache2<SearchMode, MerchantFacets>> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override
    public CheckoutProcessorConfigurationCacheRepository get() {
        return newInstance(this.modelProvider.get());
    }

    public static CheckoutProcessorConfigurationCacheRepository newInstance(Cache2<SearchMode, MerchantFacets> model) {
        return new CheckoutProcessorConfigurationCacheRepository(model);
    }

    public static ModelFactory create(Provider<Cache2<SearchMode, MerchantFacets>> modelProvider) {
        return new ModelFactory(modelProvider);
    }
}
