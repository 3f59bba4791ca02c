/*
 * Navigation parameters where only merchantId and accessPoint are required; the other fields
 * default to null, or to page 0.
 */
package merchant.profile3

data class MerchantProfileParameter(
    val merchantId: String,
    val name: String? = null,
    val description: String? = null,
    val accessPoint: AccessPoint2,
    val currentPage: Int = 0,
    val cuisine: String? = null
)
