/*
 * Receives callbacks when a banner card is selected, removed or updated.
 */
package cardevents

import banner.model.BannerCardDataModel

interface CardEventListener {
    fun onItemSelected(bannerCard: BannerCardDataModel)
    fun onItemRemoved(bannerCard: BannerCardDataModel)
    fun onItemUpdated(bannerCard: BannerCardDataModel)
}
