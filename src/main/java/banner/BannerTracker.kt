/*
 * Contract for reporting when a banner card is clicked or viewed.
 */
package banner

import banner.model.BannerCardDataModel

interface BannerTracker {
    fun trackBannerClicked(bannerModel: BannerCardDataModel)
    fun trackBannerViewed(bannerModel: BannerCardDataModel)
}
