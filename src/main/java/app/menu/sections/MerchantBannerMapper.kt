/*
 * Turns an optional merchant banner into a banner card list item. It returns null when the banner
 * is absent, is not flagged to show, or lacks a title or image URL.
 */
package app.menu.sections

import merchant.items.MerchantBanner
import merchant.items.MerchantBannerCardItem
import merchant.items.ListItem

class MerchantBannerMapper : MerchantBannerItemMapping {
    override fun map(merchantBanner: MerchantBanner?): ListItem? {
        return if (merchantBanner?.shouldShowBanner == true && merchantBanner != null) {
            val shouldShowBanner = merchantBanner.shouldShowBanner
            val title = merchantBanner.title
            val imageUrl = merchantBanner.imageUrl

            // Copying the fields into locals lets each nullable value be smart-cast before the
            // card is built.
            if (shouldShowBanner != null && title != null && imageUrl != null) {
                MerchantBannerCardItem(
                    shouldShowBanner = shouldShowBanner,
                    bannerTitle = title,
                    imageUrl = imageUrl
                )
            } else {
                null
            }
        } else {
            null
        }
    }
}
