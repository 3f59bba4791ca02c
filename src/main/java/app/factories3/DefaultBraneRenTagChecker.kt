/*
 * Decides whether any configured name from a StringListProvider appears among the merchant's tags.
 */
package app.factories3

import app.util.collections.containsItemOrFalse
import app.stringlists.StringListProvider

class DefaultBraneRenTagChecker(
    private val braneRenFeatureFlagService: StringListProvider
) : BraneRenTagChecker {
    override fun hasBraneRenTag(merchantTags: List<String>): Boolean {
        // A null name list gives false, and an empty list also gives false because any finds no
        // match.
        val restrictedTags = braneRenFeatureFlagService.getNames() ?: return false
        return restrictedTags.any { tag ->
            merchantTags.containsItemOrFalse(tag)
        }
    }
}
