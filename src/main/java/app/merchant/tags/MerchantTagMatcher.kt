/*
 * Answers whether a merchant's tags match any configured code.
 */
package app.merchant.tags

interface MerchantTagMatcher {
    fun hasMatchingTag(merchantTags: List<String>): Boolean
}
