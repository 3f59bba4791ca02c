/*
 * Reports whether any merchant tag equals one of the IDs from a string list provider; a null ID
 * list or null tags gives false.
 */
package app.acquisition

import app.common.orFalse
import app.stringlists.StringListProvider

class BraneRenMerchantMatcher(
    private val braneRenFeatureFlagService: StringListProvider,
) : MerchantTagsMatcher {

    override fun matches(
        merchantTags: List<String>?
    ): Boolean = braneRenFeatureFlagService
        .getIds()
        ?.any {
            merchantTags?.contains(it).orFalse()
        }.orFalse()
}
