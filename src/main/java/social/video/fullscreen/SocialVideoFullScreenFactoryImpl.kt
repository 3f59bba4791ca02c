/*
 * Builds the card-stack attributes for the fullscreen video screen by resolving one origin area
 * through the injected mapper and sharing it between the merchant and catalog-item contexts. Every
 * other value is fixed to the fullscreen-video access point, its label, analytics page or
 * navigation origin, so the result changes only through the mapped origin area and the tab origin.
 */
package social.video.fullscreen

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

internal class SocialVideoFullScreenFactoryImpl(
    private val originAreaFactory: TabOriginMapper
) : SocialVideoFullScreenFactory {

    override fun createArgs(tabOrigin: TabOrigin, listAccessPoint: ListAccessPoint): CardStackAttributes {
        // The caller's listAccessPoint is used only here, as the earlier point with the fullscreen
        // video as the current one; the screen context below ignores it in favour of the fixed
        // access point.
        val tabArea = originAreaFactory.mapTab(
            tabOrigin = tabOrigin,
            listAccessPoint = listAccessPoint,
            currentAccessPoint = ListAccessPoint.FEED_FULLSCREEN_VIDEO
        )
        // The address context is left null, while the catalog-item context still sets
        // shouldVerifyAddress to true.
        return CardStackAttributes(
            screenContext = CardStackScreenContext(
                listAccessPoint = ListAccessPoint.FEED_FULLSCREEN_VIDEO,
                tabOrigin = tabOrigin
            ),
            merchantContext = MerchantContext(
                screenName = ListAccessPoint.FEED_FULLSCREEN_VIDEO.label,
                originArea = tabArea,
                originFeatureResolution = TitleResolution.SCREEN_NAME,
                origin = ListContext.FullscreenVideoList,
                restaurantAccessPoint = AnalyticsPage.FEED_FULLSCREEN_VIDEO
            ),
            catalogItemContext = CatalogItemContext(
                pageId = ListAccessPoint.FEED_FULLSCREEN_VIDEO.label,
                screenName = ListAccessPoint.FEED_FULLSCREEN_VIDEO.label,
                originArea = tabArea,
                originFeatureResolution = TitleResolution.SCREEN_NAME,
                dishAccessPoint = NavigationOrigin.FEED_FULLSCREEN_VIDEO,
                shouldVerifyAddress = true
            ),
            generalContext = ActionPayload(pageName = ListAccessPoint.FEED_FULLSCREEN_VIDEO.label),
            addressContext = null
        )
    }
}
