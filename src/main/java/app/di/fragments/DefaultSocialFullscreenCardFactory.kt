package app.di.fragments

import app.catalog.context.ActionPayload
import app.catalog.context.CardStackAttributes
import app.catalog.context.CardStackScreenContext
import app.catalog.context.CatalogItemContext
import app.catalog.context.MerchantContext
import app.catalog.context.TitleResolution
import app.chat.analytics.TabOriginMapper
import tracking.accesspoint.ListAccessPoint
import app.menu.AnalyticsPage
import app.menu.ListContext
import app.restaurant.menu2.NavigationOrigin
import br.com.miretec.core.domain.model.analytics.TabOrigin

class DefaultSocialFullscreenCardFactory(
    private val originAreaFactory: TabOriginMapper
): SocialFullscreenCardFactory {

    override fun create(tabOrigin: TabOrigin, listAccessPoint: ListAccessPoint): CardStackAttributes {
        // The fullscreen image access point is passed as the fallback alongside the caller's
        // access point when mapping the tab.
        val originArea = originAreaFactory.mapTab(
            tabOrigin,
            listAccessPoint,
            ListAccessPoint.FEED_FULLSCREEN_IMAGE
        )

        // Merchant, catalog item and action contexts all report the fullscreen image label as
        // their screen name, so events from any of them share one screen.
        return CardStackAttributes(
            screenContext = CardStackScreenContext(
                screenName = ListAccessPoint.FEED_FULLSCREEN_IMAGE,
                tabOrigin = tabOrigin
            ),
            merchantContext = MerchantContext(
                screenName = ListAccessPoint.FEED_FULLSCREEN_IMAGE.label,
                tabOrigin = originArea,
                titleResolution = TitleResolution.SCREEN_NAME,
                listContext = ListContext.FullscreenImageList,
                listOriginLevel3 = AnalyticsPage.FEED_FULLSCREEN_IMAGE
            ),
            catalogItemContext = CatalogItemContext(
                screenName = ListAccessPoint.FEED_FULLSCREEN_IMAGE.label,
                screenTitle = ListAccessPoint.FEED_FULLSCREEN_IMAGE.label,
                tabOrigin = originArea,
                titleResolution = TitleResolution.SCREEN_NAME,
                navigationOrigin = NavigationOrigin.FEED_FULLSCREEN_IMAGE,
                true,
            ),
            actionPayload = ActionPayload(
                screenName = ListAccessPoint.FEED_FULLSCREEN_IMAGE.label
            ),
            extras = null)
    }
}
