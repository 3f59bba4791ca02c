/*
 * Builds the default card stack attributes for a merchant menu screen by implementing
 * AttributesFactory. The screen name and area come from the BagOrigin's listName and listType, and
 * the other context values are fixed.
 */
package app.core.di3

import app.bag.BagOrigin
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
import tracking.accesspoint.ListAccessPoint

class CoreModel : AttributesFactory {
    /**
     * The merchant and catalog item contexts take the same screen name and area from bagOrigin, so
     * both report the same origin. The catalog item context verifies the address, skips the local
     * source and opens the bag when finished. The general context carries the HOME access point
     * label, while the screen context uses MERCHANT_MENU. A nullable origin is passed straight
     * into the merchant context.
     */
    override fun createMenuState(
        bagOrigin: BagOrigin,
        restaurantAccessPoint: AnalyticsPage,
        origin: ListContext?,
    ) = CardStackAttributes(
        screenContext = CardStackScreenContext(
            listAccessPoint = ListAccessPoint.MERCHANT_MENU,
            tabOrigin = TabOrigin.Home
        ),
        merchantContext = MerchantContext(
            screenName = bagOrigin.listName,
            originArea = bagOrigin.listType,
            originFeatureResolution = TitleResolution.SCREEN_NAME,
            origin = origin,
            restaurantAccessPoint = restaurantAccessPoint,
        ),
        catalogItemContext = CatalogItemContext(
            null,
            screenName = bagOrigin.listName,
            originArea = bagOrigin.listType,
            originFeatureResolution = TitleResolution.SCREEN_NAME,
            dishAccessPoint = NavigationOrigin.RESTAURANT_MENU,
            shouldVerifyAddress = true,
            shouldUseLocalSource = false,
            shouldOpenBagWhenFinished = true,
        ),
        generalContext = ActionPayload(ListAccessPoint.HOME.label),
        null,
        addressContext = AddressContext(
            addressOrigin = NavigationSource.RESTAURANT_MENU
        ),
    )
}
