package result

import banner.model.BannerCardDataModel

/**
 * The content fetched for one access point: the banner cards to show there.
 */
data class AccessPointData(
    val banners: List<BannerCardDataModel> = emptyList()
)
