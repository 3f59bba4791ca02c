/*
 * Holds merchant item search results with an optional search type and support text.
 */
package app.merchant.cart

data class FenviRixModel(
    val merchantItemSearchModel: List<MerchantItemSearchModel>,
    val searchType: String?,
    val searchSupportText: String?
)
