/*
 * Describes each kind of image by a path prefix, a content segment and a suffix, which is empty
 * unless a subtype sets one such as ".png". Each subtype fixes the prefix and suffix for its kind
 * and fills content from its constructor values. Most subtypes pass content through unchanged,
 * while a few reformat it first.
 */
package app.payment2

sealed class ImageUrlType(
    val prefix: String = "",
    val content: String?,
    val suffix: String = "",
) {
    /**
     * contentFormatted is built from the id, height and width; for example, id 42, width 100 and
     * height 50 give "42/picture?type=normal&height=50&width=100". Passing contentFormatted
     * explicitly replaces that value.
     */
    class PictureUrl(
        val id: String,
        val width: Int,
        val height: Int,
        contentFormatted: String = "$id/picture?type=normal&height=$height&width=$width"
    ) : ImageUrlType("/", contentFormatted)
    data class DefaultUrl(
        val defaultContent: String?
    ) : ImageUrlType("/", defaultContent)
    data class PaymentIconUrl(
        val paymentIconContent: String?
    ) : ImageUrlType("/t_thumbnail/icones/pgto/", paymentIconContent, ".png")
    /**
     * Spaces become plus signs, so "my logo.jpg" becomes "my+logo.jpg", and a null content stays
     * null.
     */
    data class RestaurantUrl(
        val restaurantContent: String?,
        val contentFormatted: String? = restaurantContent?.replace(" ", "+")
    ) : ImageUrlType("/logosgde/", contentFormatted)
    data class RestaurantHeaderUrl(
        val restaurantHeaderContent: String?,
        val contentFormatted: String? = restaurantHeaderContent?.replace(" ", "+").withSuffix("@2x")
    ) : ImageUrlType("/capa/", contentFormatted)
    data class DishUrl(
        val dishContent: String?
    ) : ImageUrlType("/pratos/", dishContent)
    data class DishFullScreenUrl(
        val dishContent: String?
    ) : ImageUrlType("/t_high/pratos/", dishContent)
    data class BrandIconUrl(
        val brandUuid: String?
    ) : ImageUrlType("/icones/payments/brands/", brandUuid, ".png")

    class DiscoveryUrl(
        val discoveryContent: String?
    ) : ImageUrlType("/discoveries/", discoveryContent)

    class CatalogIconUrl(
        val catalogIconContent: String?
    ) : ImageUrlType("/icones/discovery-catalog/", catalogIconContent, ".png")

    class FeatureIconUrl(
        val featureIconContent: String?
    ) : ImageUrlType("/t_thumbnail/icones/features/", featureIconContent, ".png")

    class DonationUrl(
        val donationContent: String?
    ) : ImageUrlType("/assets/donation/", donationContent)
}
