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

/**
 * Builds the analytics and context attributes for a card stack screen from a tab origin, an access
 * point and the feed context.
 */
class OriginScreenFactory(private val originAreaFactory: TabOriginMapper) : ScreenFactory {
    override fun createScreen(
        tabOrigin: TabOrigin,
        listAccessPoint: ListAccessPoint,
        feedContext: FeedContext,
    ): CardStackAttributes {
        // The origin area is computed once and shared by the merchant and catalog item contexts,
        // so both report the same area.
        val originArea = originAreaFactory.mapTab(
            tabOrigin = tabOrigin,
            listAccessPoint = listAccessPoint,
            cardStackScreenOrigin = feedContext.listAccessPoint
        )
        // The feed's access point id is reused as origin page, origin screen and action screen
        // name; changing one without the others splits their reported origin.
        return CardStackAttributes(
            screenContext = CardStackScreenContext(
                feedEventOrigin = feedContext.listAccessPoint,
                tabOrigin = tabOrigin,
            ),
            merchantContext = MerchantContext(
                originPage = feedContext.listAccessPoint.id,
                originArea = originArea,
                originFeatureResolution = TitleResolution.SCREEN_NAME,
                originList = feedContext.listContext,
                screenName = feedContext.analyticsPage
            ),
            catalogItemContext = CatalogItemContext(
                originPage = feedContext.listAccessPoint.id,
                originScreen = feedContext.listAccessPoint.id,
                originArea = originArea,
                originFeatureResolution = TitleResolution.SCREEN_NAME,
                identityProvider = feedContext.identityProvider,
                true,
            ),
            actionPayload = ActionPayload(screenName = feedContext.listAccessPoint.id),
            filterDynamicContentContext = FilterDynamicContentContext(pageOrigin = feedContext.authenticationType)
        )
    }
}
