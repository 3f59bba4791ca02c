/*
 * Banner settings with every field nullable; it is not a list row.
 */
package merchant.items

data class MerchantBanner(
    val shouldShowBanner: Boolean?,
    val title: String?,
    val imageUrl: String?
)
