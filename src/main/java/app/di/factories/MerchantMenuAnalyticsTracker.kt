package app.di.factories

import app.merchantmenu2.MerchantMenuErrorState as MerchantMenuErrorModel
import merchant.model2.MerchantMenuItemsModel

/**
 * Tracks merchant menu load, view and showcase analytics.
 */
interface MerchantMenuAnalyticsTracker {

    /**
     * Track the merchant menu loaded requests analytics.
     *
     * @param succeed               Was the request successful?
     * @param merchantId            The merchant ID.
     * @param menuItems             The menu infos.
     * @param viewReferenceId       The view reference ID.
     * @param error                 The error details when request failed.
     * @param loadTime              The time taken to load the merchant menu until success or failure.
     */
    fun trackSectionsLoaded(
        succeed: Boolean,
        merchantId: String,
        menuItems: MerchantMenuItemsModel?,
        viewReferenceId: String,
        error: MerchantMenuErrorModel?,
        loadTime: Number
    )

    /**
     * Track the view dynamic showcase merchant menu event.
     *
     * @param viewReferenceId The unique identifier for the view session.
     */
    fun trackMenuViewed(viewReferenceId: String)

    /**
     * Track the showcase view analytics.
     *
     * @param name The name of the showcase.
     */
    fun trackShowcaseView(name: String?)
}
