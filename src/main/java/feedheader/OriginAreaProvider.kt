/*
 * Builds the CardStackAttributes for the feed detail screen. The tab origin and the incoming
 * access point are mapped through TabOriginMapper to an origin area. That area and the FEED_DETAIL
 * access point's label then fill the screen, merchant, catalog item and general contexts. As a
 * result, every context built here reports the same screen name.
 */
package feedheader

import tracking.accesspoint.ListAccessPoint
import br.com.miretec.core.domain.model.analytics.TabOrigin
import app.catalog.context.ActionPayload
import app.catalog.context.CardStackAttributes
import app.catalog.context.CardStackScreenContext
import app.catalog.context.CatalogItemContext
import app.catalog.context.MerchantContext
import app.catalog.context.TitleResolution
import feeddetail2.FeedHeaderFactory
import app.menu.AnalyticsPage
import app.menu.ListContext
import app.restaurant.menu2.NavigationOrigin
import app.chat.analytics.TabOriginMapper

class OriginAreaProvider(private val originAreaFactory: TabOriginMapper) : FeedHeaderFactory {

    override fun create(tabOrigin: TabOrigin, listAccessPoint: ListAccessPoint): CardStackAttributes {
        // The caller's listAccessPoint is only passed to the mapper, and the screen context always
        // records FEED_DETAIL instead.
        val accessPoint = ListAccessPoint.FEED_DETAIL
        val listType = originAreaFactory.mapTab(tabOrigin, listAccessPoint, accessPoint)

        // addressContext is left null, while catalog items are marked to verify the address.
        return CardStackAttributes(
            screenContext = CardStackScreenContext(
                listAccessPoint = accessPoint,
                tabOrigin = tabOrigin
            ),

            merchantContext = MerchantContext(
                screenName = accessPoint.label,
                originArea = listType,
                originFeatureResolution = TitleResolution.SCREEN_NAME,
                origin = ListContext.PostDetailList,
                restaurantAccessPoint = AnalyticsPage.FEED_DETAIL
            ),

            catalogItemContext = CatalogItemContext(
                pageId = accessPoint.label,
                screenName = accessPoint.label,
                originArea = listType,
                originFeatureResolution = TitleResolution.SCREEN_NAME,
                shouldVerifyAddress = true,
                dishAccessPoint = NavigationOrigin.FEED_DETAIL
            ),

            generalContext = ActionPayload(pageName = accessPoint.label),

            addressContext = null
        )
    }
}
