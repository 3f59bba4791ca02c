/*
 * Allows a merchant when its type, any of its tags, or its main dish type code is in the matching
 * allowed list.
 */
package app.merchant.filter

class MerchantFilter : MerchantFilterRule {

    override fun isAllowed(
        merchantType: String?,
        merchantTags: List<String>?,
        merchantMainDishTypeCode: String?,
        allowedTypes: List<String>,
        allowedMerchantTags: List<String>,
        allowedDishTypeCodes: List<String>
    ): Boolean = when {
        // Null merchant values never match.
        allowedTypes.contains(merchantType) -> true
        merchantTags != null && allowedMerchantTags.any { it in merchantTags } -> true
        merchantMainDishTypeCode != null && merchantMainDishTypeCode in allowedDishTypeCodes -> true
        else -> false
    }
}
