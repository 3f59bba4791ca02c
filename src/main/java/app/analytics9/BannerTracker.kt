/*
 * Declares the contract for reporting banner prints keyed by order and banner clicks, plus the
 * event name for each banner type.
 */
package app.analytics9

import app.order.display.WaitingCardStackBannerModel

interface BannerTracker {

    fun trackBannerWithOrder(orderId: String, banner: WaitingCardStackBannerModel)
    fun trackBanner(banner: WaitingCardStackBannerModel)

    enum class BannerType(private val value: String) {
        Info("INFO_BANNER"),
        Image("IMAGE_BANNER");

        // Returns the constructor string, for example Image gives "IMAGE_BANNER".
        fun toEventName(): String = value
    }
}
