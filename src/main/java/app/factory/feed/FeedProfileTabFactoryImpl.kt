/*
 * Builds the CardStackAttributes for the feed profile card stack. The screen's own access point is
 * always FEED_PROFILE. The caller's listAccessPoint is used only by the TabOriginMapper. That
 * mapper derives one origin area, which the merchant and catalog item contexts share.
 */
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

    override fun createTab(
        tabOrigin: TabOrigin,
        listAccessPoint: ListAccessPoint
    ): CardStackAttributes {
        // Its label is reused below as the screen name, the page id and the general context
        // payload.
        val cardStackAccessPoint = ListAccessPoint.FEED_PROFILE
        // The mapper receives both the incoming access point and the fixed FEED_PROFILE one.
        val originArea = originAreaFactory.mapTab(
            tabOrigin,
            listAccessPoint,
            cardStackAccessPoint
        )
        // Both nested contexts resolve their feature title by SCREEN_NAME. addressContext is left
        // null, while the catalog item context sets shouldVerifyAddress to true.
        return CardStackAttributes(
            screenContext = CardStackScreenContext(cardStackAccessPoint, tabOrigin),
            merchantContext = MerchantContext(
                screenName = cardStackAccessPoint.label,
                originArea = originArea,
                originFeatureResolution = TitleResolution.SCREEN_NAME,
                origin = ListContext.FeedProfileList,
                restaurantAccessPoint = AnalyticsPage.FEED_PROFILE
            ),
            catalogItemContext = CatalogItemContext(
                pageId = cardStackAccessPoint.label,
                screenName = cardStackAccessPoint.label,
                originArea = originArea,
                originFeatureResolution = TitleResolution.SCREEN_NAME,
                dishAccessPoint = NavigationOrigin.FEED_PROFILE,
                shouldVerifyAddress = true
            ),
            generalContext = ActionPayload(cardStackAccessPoint.label),
            addressContext = null
        )
    }
}
