/*
 * Builds the CardStackAttributes for a card stack screen whose access point is the waiting banner,
 * placed in the Orders tab. Every context it fills takes a WAITING_BANNER origin from its own
 * enum. The merchant and catalog item contexts both use BagOrigin.renveTecOrigin() as screen name
 * with SCREEN_NAME_WITH_CONTEXT_TITLE resolution.
 */
package app.application.di

import app.bag.BagOrigin
import app.bag.ListType
import app.catalog.context.ActionPayload
import app.catalog.context.CardStackAttributes
import app.catalog.context.CardStackScreenContext
import app.catalog.context.CatalogItemContext
import app.catalog.context.MerchantContext
import app.catalog.context.TitleResolution
import app.menu.AnalyticsPage
import app.menu.ListContext
import app.restaurant.menu2.NavigationOrigin
import br.com.miretec.core.domain.model.analytics.TabOrigin
import tracking.accesspoint.ListAccessPoint

class ApplicationService {

    fun createRenveTecScreen(): CardStackAttributes {
        // Held in one local so the screen context and the ActionPayload pageName, which is this
        // value's name, always agree; changing it here moves both.
        val listAccessPoint = ListAccessPoint.WAITING_BANNER
        // The catalog item context gets null as its first positional argument and asks for address
        // verification, while addressContext is left null.
        return CardStackAttributes(
            screenContext = CardStackScreenContext(
                listAccessPoint = listAccessPoint,
                tabOrigin = TabOrigin.Orders
            ),
            merchantContext = MerchantContext(
                screenName = BagOrigin.renveTecOrigin(),
                originArea = ListType.WAITING_BANNER,
                originFeatureResolution = TitleResolution.SCREEN_NAME_WITH_CONTEXT_TITLE,
                origin = ListContext.RenveTecList,
                restaurantAccessPoint = AnalyticsPage.WAITING_BANNER
            ),
            catalogItemContext = CatalogItemContext(
                null,
                screenName = BagOrigin.renveTecOrigin(),
                originArea = ListType.WAITING_BANNER,
                originFeatureResolution = TitleResolution.SCREEN_NAME_WITH_CONTEXT_TITLE,
                dishAccessPoint = NavigationOrigin.WAITING_BANNER,
                shouldVerifyAddress = true
            ),
            generalContext = ActionPayload(
                pageName = listAccessPoint.name
            ),
            addressContext = null
        )
    }
}
