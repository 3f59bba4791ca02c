/*
 * Checks a merchant id against a pipe-separated eligible list from feature flags.
 */
package app.di.providers4

import lanvito.featureflag.FeatureFlagService

class FlaggedMerchantEligibility(
    private val featureFlagService: FeatureFlagService
) : MerchantEligibility {

    override fun isMerchantEligible(merchantId: String): Boolean {
        // With the flag off, no merchant is eligible.
        if (featureFlagService.isMerchantEligibilityEnabled().not()) return false
        // Entries are trimmed, so "a | b" matches "b"; a null list matches nothing.
        return featureFlagService.getMerchantEligibleList()?.split("|")?.map { it.trim() }
            .orEmpty()
            .contains(merchantId)
    }
}
