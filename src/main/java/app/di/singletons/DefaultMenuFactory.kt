/*
 * Builds the card-stack attributes for the merchant menu screen. The bag origin's list name and
 * list type feed both the merchant context and the catalog-item context. The analytics page and
 * the optional list context go only to the merchant context. The screen context, page name and
 * address source are fixed values.
 */
package app.di.singletons

import app.bag.BagOrigin
import tracking.accesspoint.ListAccessPoint
import app.catalog.context.ActionPayload
import app.catalog.context.AddressContext
import app.catalog.context.CardStackAttributes
import app.catalog.context.CardStackScreenContext
import app.catalog.context.CatalogItemContext
import app.catalog.context.MerchantContext
import app.catalog.context.TitleResolution
import app.menu.AnalyticsPage
import app.menu.ListContext
import app.restaurant.menu2.NavigationOrigin
import app.tracking6.NavigationSource
import br.com.miretec.core.domain.model.analytics.TabOrigin

class DefaultMenuFactory : MenuFactory {

    /**
     * The merchant and catalog-item contexts share the same screen name, origin area and
     * SCREEN_NAME title resolution, so keep them in step. The catalog item always asks for address
     * verification. Two null arguments and a false flag are passed by position, without names.
     */
    override fun create(bagOrigin: BagOrigin, restaurantAccessPoint: AnalyticsPage, origin: ListContext?) = CardStackAttributes(
        screenContext = CardStackScreenContext(ListAccessPoint.MERCHANT_MENU, TabOrigin.Home),
        merchantContext = MerchantContext(
            screenName = bagOrigin.listName,
            originArea = bagOrigin.listType,
            originFeatureResolution = TitleResolution.SCREEN_NAME,
            origin = origin,
            restaurantAccessPoint = restaurantAccessPoint
        ),
        catalogItemContext = CatalogItemContext(
            null,
            screenName = bagOrigin.listName,
            originArea = bagOrigin.listType,
            originFeatureResolution = TitleResolution.SCREEN_NAME,
            dishAccessPoint = NavigationOrigin.MERCHANT_MENU,
            shouldVerifyAddress = true,
            false
        ),
        generalContext = ActionPayload(pageName = ListAccessPoint.HOME.label),
        null,
        addressContext = AddressContext(
            NavigationSource.RESTAURANT_MENU
        )
    )
}
