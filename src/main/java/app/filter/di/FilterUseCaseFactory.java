package app.filter.di;

import app.cache3.Cache2;
import app.merchant.MerchantFacets;
import app.merchant.SearchMode;
import app.model.factory2.CheckoutProcessorConfigurationCache;
import y63.a_2;
import z53.e_2;
import dagger.internal.Preconditions;

/**
 * Supplies the merchant facets cache built by FilterModule from the checkout processor
 * configuration cache.
 */
public final class FilterUseCaseFactory implements e_2<Cache2<SearchMode, MerchantFacets>> {
    private final a_2<CheckoutProcessorConfigurationCache> source;

    public FilterUseCaseFactory(a_2<CheckoutProcessorConfigurationCache> provider) {
        this.source = provider;
    }

    public static Cache2<SearchMode, MerchantFacets> buildUseCase(CheckoutProcessorConfigurationCache checkoutProcessorConfigurationCache) {
        // The module result passes through Preconditions.checkNotNullFromProvides before return, so every caller of buildUseCase
        // gets that same check or wrap.
        return Preconditions.checkNotNullFromProvides(FilterModule.INSTANCE.provideMerchantFacetsCache(checkoutProcessorConfigurationCache));
    }

    public static FilterUseCaseFactory create(a_2<CheckoutProcessorConfigurationCache> provider) {
        return new FilterUseCaseFactory(provider);
    }

    @Override
    public Cache2<SearchMode, MerchantFacets> get() {
        return buildUseCase(this.source.get());
    }
}
