/*
 * Builds the analytics attributes for a card stack screen from a tab origin, an access point and a
 * feed context. A TabOriginMapper first derives the origin area from the tab, the passed access
 * point and the feed's own access point. That area, the feed's access point and its label are then
 * copied into the screen, merchant, catalog item, general and filter sub-contexts, and the address
 * context is left null. No state is kept between calls, so each result depends only on the
 * arguments.
 */
package app.settings.di2

import app.catalog.context.CardStackAttributes
import app.catalog.context.CardStackScreenContext
import app.catalog.context.CatalogItemContext
import app.catalog.context.FilterDynamicContentContext
import app.catalog.context.MerchantContext
import app.catalog.context.ActionPayload
import app.chat.analytics.TabOriginMapper
import app.checkout.state2.FeedContext
import br.com.miretec.core.domain.model.analytics.TabOrigin
import tracking.accesspoint.ListAccessPoint
import app.catalog.context.TitleResolution

class OriginScreenFactory(private val originAreaFactory: TabOriginMapper) : ScreenFactory {
    override fun createScreen(
        tabOrigin: TabOrigin,
        listAccessPoint: ListAccessPoint,
        feedContext: FeedContext,
    ): CardStackAttributes {
        // The passed listAccessPoint is used only here. Every sub-context below reads the feed's
        // access point instead, so the two may differ.
        val originArea = originAreaFactory.mapTab(
            tabOrigin = tabOrigin,
            listAccessPoint = listAccessPoint,
            currentAccessPoint = feedContext.listAccessPoint
        )
        // The feed's access point label is reused as origin page, origin screen and action screen
        // name; changing one without the others splits their reported origin.
        return CardStackAttributes(
            screenContext = CardStackScreenContext(
                listAccessPoint = feedContext.listAccessPoint,
                tabOrigin = tabOrigin,
            ),
            merchantContext = MerchantContext(
                screenName = feedContext.listAccessPoint.label,
                originArea = originArea,
                originFeatureResolution = TitleResolution.SCREEN_NAME,
                origin = feedContext.restaurantOrigin,
                restaurantAccessPoint = feedContext.restaurantAccessPoint
            ),
            catalogItemContext = CatalogItemContext(
                pageId = feedContext.listAccessPoint.label,
                screenName = feedContext.listAccessPoint.label,
                originArea = originArea,
                originFeatureResolution = TitleResolution.SCREEN_NAME,
                dishAccessPoint = feedContext.dishAccessPoint,
                true,
            ),
            generalContext = ActionPayload(pageName = feedContext.listAccessPoint.label),
            filterDynamicContentContext = FilterDynamicContentContext(pageOrigin = feedContext.dynamicContentContext),
            addressContext = null
        )
    }
}
