/*
 * Supplies a cache keyed by SearchMode that holds MerchantFacets. get() draws a
 * CheckoutProcessorConfigurationCache from the stored provider and passes it to buildUseCase,
 * which delegates to the FilterModule singleton instance. No result is kept, so each get() asks
 * the module again.
 */
package app.filter.di;

import app.cache3.Cache2;
import app.merchant.MerchantFacets;
import app.merchant.SearchMode;
import app.model.factory2.CheckoutProcessorConfigurationCache;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterUseCaseFactory implements Factory<Cache2<SearchMode, MerchantFacets>> {
    private final Provider<CheckoutProcessorConfigurationCache> source;

    public FilterUseCaseFactory(Provider<CheckoutProcessorConfigurationCache> provider) {
        this.source = provider;
    }

    /**
     * A null result from the module raises a NullPointerException rather than being returned.
     */
    public static Cache2<SearchMode, MerchantFacets> buildUseCase(CheckoutProcessorConfigurationCache checkoutProcessorConfigurationCache) {
        // The module result passes through Preconditions.checkNotNullFromProvides before return, so every caller of buildUseCase
        // gets that same check or wrap.
        return Preconditions.checkNotNullFromProvides(FilterModule.INSTANCE.provideMerchantFacetsCache(checkoutProcessorConfigurationCache));
    }

    public static FilterUseCaseFactory create(Provider<CheckoutProcessorConfigurationCache> provider) {
        return new FilterUseCaseFactory(provider);
    }

    @Override
    public Cache2<SearchMode, MerchantFacets> get() {
        return buildUseCase(this.source.get());
    }
}
