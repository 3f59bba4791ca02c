/*
 * Maps merchant tags to a nature-friendly SelectionRule, returning null whenever the feature flag
 * is off or neither tag is present.
 */
package app.injection.delivery

import app.merchant.cart.SelectionRule
import pe1.MerchantMenuFeatureFlags
import delivery.schedule.mapping.NatureFriendlyUseCase

class GetMerchantNatureFriendly(private val merchantMenuFeatureFlagService: MerchantMenuFeatureFlags) : NatureFriendlyUseCase {

    override suspend fun fetchTags(tags: List<String>): SelectionRule? {
        val selectionRule = if (merchantMenuFeatureFlagService.isNatureFriendlyEnabled()) {
            when {
                // The optional tag is checked first, so a list holding both tags yields OPTIONAL.
                tags.contains("NATURE_FRIENDLY_OPTIONAL") -> SelectionRule.OPTIONAL
                tags.contains("NATURE_FRIENDLY_MANDATORY") -> SelectionRule.MANDATORY
                else -> null
            }
        } else null
        return selectionRule
    }

}
