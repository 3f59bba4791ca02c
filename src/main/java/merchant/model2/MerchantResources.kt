/*
 * Holds optional logo and header image URLs, both defaulting to null.
 */
package merchant.model2

data class MerchantResources(
    val logoUrl: String? = null,
    val headerUrl: String? = null
)
