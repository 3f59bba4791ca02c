/*
 * Builds the card-stack attributes for the favorites list. It combines the caller's tab origin and
 * access point with favorites-specific origins, title resolution, list context and analytics page.
 * The mapped area is computed once per create call and shared by the merchant and item contexts,
 * so both always report the same area.
 */
package app.di.tabs

import tracking.accesspoint.ListAccessPoint
import app.catalog.context.ActionPayload
import app.catalog.context.CardStackAttributes
import app.catalog.context.CardStackScreenContext
import app.catalog.context.CatalogItemContext
import app.catalog.context.FilterDynamicContentContext
import app.catalog.context.MerchantContext
import app.catalog.context.PageOrigin
import app.catalog.context.TitleResolution
import app.chat.analytics.TabOriginMapper
import app.bag.BagOrigin
import app.menu.AnalyticsPage
import app.menu.ListContext
import app.restaurant.menu2.NavigationOrigin
import br.com.miretec.core.domain.model.analytics.TabOrigin

class FavoritesHeaderFactory(private val tabOrigin: TabOrigin, private val listAccessPoint: ListAccessPoint, private val originAreaFactory: TabOriginMapper) {

    fun create(): CardStackAttributes {
        // The area depends on both the caller's access point and the favorites access point, so it
        // reflects where the user came from as well as the favorites list.
        val area = originAreaFactory.mapTab(tabOrigin, listAccessPoint, ListAccessPoint.FAVORITE)
        val screenContext = CardStackScreenContext(listAccessPoint, tabOrigin)
        val merchantContext = MerchantContext(BagOrigin.favoritesOrigin(), area, TitleResolution.SCREEN_NAME, ListContext.FavoritesList, AnalyticsPage.FAVORITES)
        val itemContext = CatalogItemContext("Favorite", BagOrigin.favoritesOrigin(), area, TitleResolution.SCREEN_NAME, NavigationOrigin.FAVORITE, true)
        // The action payload carries the favorites access point's label rather than the caller's,
        // and no address context is supplied.
        return CardStackAttributes(screenContext, merchantContext, itemContext, ActionPayload(ListAccessPoint.FAVORITE.label), FilterDynamicContentContext(PageOrigin.FavoritesOrigin), addressContext = null)
    }
}
