/*
 * Builds the card stack attributes for the fullscreen feed image screen. Nearly every field is
 * tagged with the fixed FEED_FULLSCREEN_IMAGE access point, page or navigation origin. The
 * caller's tab origin and list access point shape only the mapped origin area and the screen
 * context's tab.
 */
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
        // The caller's listAccessPoint is used only here, to derive the origin area. Every context
        // below uses the fixed FEED_FULLSCREEN_IMAGE point instead.
        val originArea = originAreaFactory.mapTab(
            tabOrigin,
            listAccessPoint,
            ListAccessPoint.FEED_FULLSCREEN_IMAGE
        )

        // The merchant and catalog item contexts share the same originArea and the SCREEN_NAME
        // title resolution. addressContext is left null.
        return CardStackAttributes(
            screenContext = CardStackScreenContext(
                listAccessPoint = ListAccessPoint.FEED_FULLSCREEN_IMAGE,
                tabOrigin = tabOrigin
            ),
            merchantContext = MerchantContext(
                screenName = ListAccessPoint.FEED_FULLSCREEN_IMAGE.label,
                originArea = originArea,
                originFeatureResolution = TitleResolution.SCREEN_NAME,
                origin = ListContext.FullscreenImageList,
                restaurantAccessPoint = AnalyticsPage.FEED_FULLSCREEN_IMAGE
            ),
            catalogItemContext = CatalogItemContext(
                pageId = ListAccessPoint.FEED_FULLSCREEN_IMAGE.label,
                screenName = ListAccessPoint.FEED_FULLSCREEN_IMAGE.label,
                originArea = originArea,
                originFeatureResolution = TitleResolution.SCREEN_NAME,
                dishAccessPoint = NavigationOrigin.FEED_FULLSCREEN_IMAGE,
                true,
            ),
            generalContext = ActionPayload(
                pageName = ListAccessPoint.FEED_FULLSCREEN_IMAGE.label
            ),
            addressContext = null)
    }
}
