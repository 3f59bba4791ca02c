/*
 * Builds the CardStackAttributes that tag catalog interactions started from a merchant menu
 * search. The screen, merchant and action contexts are fixed search values, and only the catalog
 * item context reads the given BagOrigin, taking its list name and list type.
 */
package app.selrotec

import app.bag.BagOrigin
import app.bag.ListType
import app.catalog.context.ActionPayload
import app.catalog.context.CardStackAttributes
import app.catalog.context.CardStackScreenContext
import app.catalog.context.CatalogItemContext
import app.catalog.context.MerchantContext
import app.catalog.context.TitleResolution
import tracking.accesspoint.ListAccessPoint
import app.menu.AnalyticsPage
import app.menu.ListContext
import app.restaurant.menu2.NavigationOrigin
import br.com.miretec.core.domain.model.analytics.TabOrigin

internal class SearchTrackingFactory : SearchTrackingProvider {

    override fun buildTracking(bagOrigin: BagOrigin): CardStackAttributes {
        // Access point is MERCHANT_MENU_SEARCH with the Home tab as origin, whatever the bag
        // origin.
        val screenContext = CardStackScreenContext(
            listAccessPoint = ListAccessPoint.MERCHANT_MENU_SEARCH,
            tabOrigin = TabOrigin.Home
        )

        // Screen name and list context both use merchantMenuSearchOrigin, not the caller's
        // bagOrigin.
        val merchantContext = MerchantContext(
            screenName = BagOrigin.merchantMenuSearchOrigin(),
            originArea = ListType.SEARCH,
            originFeatureResolution = TitleResolution.SCREEN_NAME,
            origin = ListContext.SearchList(BagOrigin.merchantMenuSearchOrigin()),
            restaurantAccessPoint = AnalyticsPage.SEARCH
        )

        // The only context built from the argument; pageId stays null and address checks are
        // turned off.
        val catalogItemContext = CatalogItemContext(
            pageId = null,
            screenName = bagOrigin.listName,
            originArea = bagOrigin.listType,
            originFeatureResolution = TitleResolution.SCREEN_NAME,
            dishAccessPoint = NavigationOrigin.SEARCH_RESTAURANT_SCREEN,
            shouldVerifyAddress = false
        )

        // Carries the SEARCH access point label, unlike the MERCHANT_MENU_SEARCH used in the
        // screen context.
        val actionCtx = ActionPayload(ListAccessPoint.SEARCH.label)

        // The address context stays null for search tracking.
        return CardStackAttributes(
            screenContext = screenContext,
            merchantContext = merchantContext,
            catalogItemContext = catalogItemContext,
            generalContext = actionCtx,
            addressContext = null
        )
    }
}
