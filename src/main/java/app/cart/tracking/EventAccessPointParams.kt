/*
 * Bundles bag origin, restaurant page, optional list context and commerce type for
 * ItemActionHandler.invokeForMerchant.
 */
package app.cart.tracking

import app.bag.BagOrigin
import app.menu.AnalyticsPage
import app.menu.ListContext
import app.order.commerce.CommerceType

data class EventAccessPointParams(
    val bagOrigin: BagOrigin,
    val restaurantAccessPoint: AnalyticsPage,
    val origin: ListContext?,
    val merchantFlowType: CommerceType
)
