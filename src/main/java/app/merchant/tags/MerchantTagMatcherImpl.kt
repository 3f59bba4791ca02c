/*
 * Checks merchant tags against codes supplied by a string list provider.
 */
package app.merchant.tags

import app.stringlists.StringListProvider
import app.util.collections.containsItemOrFalse

class MerchantTagMatcherImpl(private val braneRenFeatureFlagService: StringListProvider) :
    MerchantTagMatcher {

    override fun hasMatchingTag(merchantTags: List<String>): Boolean {
        // Null codes give false, and an empty code list also gives false.
        return braneRenFeatureFlagService.getCodes()?.any { tag ->
            merchantTags.containsItemOrFalse(tag)
        } ?: false
    }
}
