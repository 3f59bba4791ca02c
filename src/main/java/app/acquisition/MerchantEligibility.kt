/*
 * Decides whether a merchant, given its type, tags and main dish code, qualifies.
 */
package app.acquisition

interface MerchantEligibility {
    fun isEligible(merchantType: String?, merchantTags: List<String>?, merchantMainDishTypeCode: String?): Boolean
}
