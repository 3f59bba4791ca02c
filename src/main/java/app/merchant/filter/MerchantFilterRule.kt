/*
 * Declares how a merchant's type, tags and dish type code are checked against allowed lists.
 */
package app.merchant.filter

interface MerchantFilterRule {
    fun isAllowed(
        merchantType: String?,
        merchantTags: List<String>?,
        merchantMainDishTypeCode: String?,
        allowedTypes: List<String>,
        allowedMerchantTags: List<String>,
        allowedDishTypeCodes: List<String>
    ): Boolean
}
