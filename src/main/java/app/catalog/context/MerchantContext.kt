/*
 * Holds a merchant screen's origin details; it has no page ID or flags, and its origin may be
 * null.
 */
package app.catalog.context

import app.bag.ListType
import app.menu.AnalyticsPage
import app.menu.ListContext

data class MerchantContext(
    val screenName: String?,
    val originArea: ListType,
    val originFeatureResolution: TitleResolution,
    val origin: ListContext?,
    val restaurantAccessPoint: AnalyticsPage
)
