/*
 * Provides filter dependencies: a FilterApi implementation that Retrofit generates, and a
 * merchant-facets cache.
 */
package app.filter.di

import app.cache3.Cache2
import app.merchant.MerchantFacets
import app.merchant.SearchMode
import app.model.factory2.CheckoutProcessorConfigurationCache
import br.com.miretec.filter.repository.remote.FilterApi
import retrofit2.Retrofit

object FilterModule {

    @JvmStatic
    fun provideFilterApi(retrofit: Retrofit) : FilterApi =
        retrofit.create(FilterApi::class.java)

    /**
     * Returns the given CheckoutProcessorConfigurationCache unchanged, typed as a Cache2 keyed by
     * SearchMode, so that class must be a Cache2 of SearchMode to MerchantFacets.
     */
    fun provideMerchantFacetsCache(merchantFacetsCache: CheckoutProcessorConfigurationCache) : Cache2<SearchMode, MerchantFacets> =
        merchantFacetsCache
}
