/*
 * Two ways to reach the merchant menu from the same six inputs: openMerchantMenu navigates
 * directly, while createMerchantMenuFragment returns a Fragment for the caller to show. The name,
 * origin and dishAlertReason may be null.
 */
package app.merchant.factory

import androidx.fragment.app.Fragment
import app.bag.BagOrigin
import app.menu.AnalyticsPage
import app.menu.ListContext
import dish.errors.DishErrorType

interface MerchantMenuRouter {
    fun openMerchantMenu(
        uuid: String,
        name: String?,
        bagOrigin: BagOrigin,
        restaurantAccessPoint: AnalyticsPage,
        origin: ListContext?,
        dishAlertReason: DishErrorType?
    )

    fun createMerchantMenuFragment(
        uuid: String,
        name: String?,
        bagOrigin: BagOrigin,
        restaurantAccessPoint: AnalyticsPage,
        origin: ListContext?,
        dishAlertReason: DishErrorType?
    ): Fragment
}
