package app.analytics11

import app.bag.BagOrigin
import app.menu.AnalyticsPage
import app.menu.ListContext

/**
 * Entry point data.
 */
internal data class EventAccessPointParams(
    val bagOrigin: BagOrigin,
    val restaurantAccessPoint: AnalyticsPage,
    val origin: ListContext?
)
