package app.factories3

import app.binding.providers.GroceriesFeatureFlagService2

/**
 * Allows a merchant only when the allowlist flag is on and a list is configured.
 */
class DefaultMerchantAllowlistChecker(
    private val groceriesFeatureFlagService: GroceriesFeatureFlagService2
) : MerchantAllowlistChecker {
    override fun isMerchantAllowed(merchantId: String): Boolean {
        // With the flag off, no merchant is allowed, whatever the list contains.
        if (!groceriesFeatureFlagService.isMerchantAllowlistEnabled()) {
            return false
        }
        // The allowlist is a single string; the merchant id is matched as a substring of it.
        val allowlist = groceriesFeatureFlagService.getMerchantAllowlist() ?: return false
        return allowlist.contains(merchantId)
    }
}
