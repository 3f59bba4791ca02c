/*
 * Contract for building card-stack attributes from a bag origin, an analytics page and an optional
 * list context.
 */
package app.di.singletons

import app.bag.BagOrigin
import app.catalog.context.CardStackAttributes
import app.menu.AnalyticsPage
import app.menu.ListContext

interface MenuFactory {
    fun create(bagOrigin: BagOrigin, restaurantAccessPoint: AnalyticsPage, origin: ListContext?): CardStackAttributes
}
