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

    /**
     * The passed listAccessPoint is used only for the title lookup, never as the screen's own
     * access point.
     */
    override fun createArgs(tabOrigin: TabOrigin, listAccessPoint: ListAccessPoint): CardStackAttributes {
        // Derives the title shown as list access point; FEED_FULLSCREEN_VIDEO is passed as the
        // fallback value.
        val tabArea = originAreaFactory.mapTab(
            tabOrigin = tabOrigin,
            listAccessPoint = listAccessPoint,
            defaultValue = ListAccessPoint.FEED_FULLSCREEN_VIDEO
        )
        // Every access-point field is fixed to FEED_FULLSCREEN_VIDEO; only tabPage and the two
        // title fields vary with the inputs.
        return CardStackAttributes(
            screenContext = CardStackScreenContext(
                listAccessPoint = ListAccessPoint.FEED_FULLSCREEN_VIDEO,
                tabPage = tabOrigin
            ),
            merchantContext = MerchantContext(
                listAccessPoint = ListAccessPoint.FEED_FULLSCREEN_VIDEO.label,
                listAccessPointTitle = tabArea,
                listAccessPointTitleResolution = TitleResolution.SCREEN_NAME,
                listContext = ListContext.FullscreenVideoList,
                page = AnalyticsPage.FEED_FULLSCREEN_VIDEO
            ),
            catalogItemContext = CatalogItemContext(
                submenuAction = ListAccessPoint.FEED_FULLSCREEN_VIDEO.label,
                carrouselAction = ListAccessPoint.FEED_FULLSCREEN_VIDEO.label,
                listAccessPointTitle = tabArea,
                listAccessPointTitleResolution = TitleResolution.SCREEN_NAME,
                navigationOrigin = NavigationOrigin.FEED_FULLSCREEN_VIDEO,
                fullscreenOrigin = true
            ),
            actionPayload = ActionPayload(listAccessPoint = ListAccessPoint.FEED_FULLSCREEN_VIDEO.label),
            extraContext = null
        )
    }
}
