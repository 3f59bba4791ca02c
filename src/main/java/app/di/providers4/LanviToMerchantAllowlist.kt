/*
 * Checks merchant ids against a pipe-separated allowlist read from feature flags.
 */
package app.di.providers4

import app.common.orFalse
import lanvito.featureflag.FeatureFlagService

class LanviToMerchantAllowlist(
    private val featureFlagService: FeatureFlagService
) : MerchantIdAllowlist {

    /**
     * Entries are trimmed and compared exactly; a null allowlist allows no merchant.
     */
    override fun isMerchantAllowed(merchantId: String): Boolean =
        featureFlagService.getMerchantAllowlist()?.split("|")?.map { it.trim() }
            .orEmpty()
            .contains(merchantId).orFalse()
}
