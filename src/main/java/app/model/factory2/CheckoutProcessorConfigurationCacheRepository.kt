/*
 * Answers config requests from an injected cache keyed by search mode; a missing entry yields null
 * rather than a fetch.
 */
package app.model.factory2

import app.cache3.Cache2
import app.config.api.ConfigFactory
import app.merchant.MerchantFacets
import app.merchant.SearchMode

class CheckoutProcessorConfigurationCacheRepository(
    private val cache: Cache2<SearchMode, MerchantFacets>
) : ConfigFactory {
    override fun createConfig(context: SearchMode): MerchantFacets? {
        return cache.get(context)?.data
    }
}
