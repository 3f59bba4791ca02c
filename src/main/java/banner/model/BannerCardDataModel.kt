/*
 * Pairs a banner's id, placement and card type with its content data.
 */
package banner.model

data class BannerCardDataModel(
    val id: String,
    val position: BannerPosition,
    val cardType: BannerCardType,
    val contentDescription: String?,
    val data: BannerDataModel,
)
