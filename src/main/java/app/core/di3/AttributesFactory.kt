package app.core.di3

import app.bag.BagOrigin
import app.catalog.context.CardStackAttributes
import app.menu.AnalyticsPage
import app.menu.ListContext

/**
 * Factory to create view state attributes
 */
interface AttributesFactory {
    /**
     * Creates new card stack attributes pre-populated with default values
     */
    fun createMenuState(
        bagOrigin: BagOrigin,
        restaurantAccessPoint: AnalyticsPage,
        origin: ListContext?,
    ): CardStackAttributes
}
