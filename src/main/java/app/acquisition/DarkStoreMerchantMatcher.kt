/*
 * Decides whether a merchant is a darkstore: the remote config flag must be on and at least one
 * tag must start with the configured darkstore prefix; null tags count as none.
 */
package app.acquisition

import app.common.isTrue
import promotions.config.PromotionsConfig

class DarkStoreMerchantMatcher(
    private val acquisitionRemoteConfigService: PromotionsConfig,
) : IsDarkStoreMerchant {

    private fun hasDarkStoreTag(
        merchantTags: List<String>?
    ): Boolean =
        merchantTags.orEmpty().any {
            it.startsWith(acquisitionRemoteConfigService.getDarkstoreMerchantTag())
        }.isTrue()

    override fun matches(
        merchantTags: List<String>?
    ): Boolean = acquisitionRemoteConfigService.isDarkstoreEnabled() &&
        hasDarkStoreTag(merchantTags)
}
