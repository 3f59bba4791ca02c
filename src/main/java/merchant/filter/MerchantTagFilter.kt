package merchant.filter

import app.util.collections.containsItemOrFalse

/**
 * True when the tags include tagNewMerchant, otherwise false.
 */
class MerchantTagFilter(private val tagNewMerchant: String) : TagFilter {
    override fun mapFrom(from: List<String>): Boolean {
        return from.containsItemOrFalse(tagNewMerchant)
    }

}
