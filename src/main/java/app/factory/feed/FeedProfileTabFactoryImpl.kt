package app.factory.feed

import tracking.accesspoint.ListAccessPoint
import app.catalog.context.ActionPayload
import app.catalog.context.CardStackAttributes
import app.catalog.context.CardStackScreenContext
import app.catalog.context.CatalogItemContext
import app.catalog.context.MerchantContext
import app.catalog.context.TitleResolution
import app.chat.analytics.TabOriginMapper
import app.menu.AnalyticsPage
import app.menu.ListContext
import app.restaurant.menu2.NavigationOrigin
import br.com.miretec.core.domain.model.analytics.TabOrigin

class FeedProfileTabFactoryImpl(
    private val originAreaFactory: TabOriginMapper
) : FeedProfileTabFactory {

    /**
     * The access point passed in only feeds the origin area mapping; every label and context uses
     * FEED_PROFILE.
     */
    override fun createTab(
        tabOrigin: TabOrigin,
        listAccessPoint: ListAccessPoint
    ): CardStackAttributes {
        val cardStackAccessPoint = ListAccessPoint.FEED_PROFILE
        // Origin area is derived from the caller tab, the incoming access point and FEED_PROFILE,
        // and shared by merchant and item contexts.
        val originArea = originAreaFactory.mapTab(
            tabOrigin,
            listAccessPoint,
            cardStackAccessPoint
        )
        // Title, description and action payload all reuse the FEED_PROFILE label, and titles
        // resolve from the screen name.
        return CardStackAttributes(
            cardStackScreenContext = CardStackScreenContext(cardStackAccessPoint, tabOrigin),
            merchantContext = MerchantContext(
                title = cardStackAccessPoint.label,
                originArea = originArea,
                titleResolution = TitleResolution.SCREEN_NAME,
                trackingOrigin = ListContext.FeedProfileList,
                trackingAccessPoint = AnalyticsPage.FEED_PROFILE
            ),
            itemContext = CatalogItemContext(
                title = cardStackAccessPoint.label,
                description = cardStackAccessPoint.label,
                originArea = originArea,
                titleResolution = TitleResolution.SCREEN_NAME,
                originPage = NavigationOrigin.FEED_PROFILE,
                isNoImage = true
            ),
            actionPayload = ActionPayload(cardStackAccessPoint.label),
            extraContext = null
        )
    }
}
