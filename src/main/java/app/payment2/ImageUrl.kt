/*
 * Pairs an optional base URL with an image type and an optional provider.
 */
package app.payment2

public data class ImageUrl(
    val baseUrl: String?,
    val imageUrlType: ImageUrlType,
    val provider: String? = null
)
