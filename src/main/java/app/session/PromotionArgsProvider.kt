package app.session

import app.bag.ListType
import app.catalog.context.ActionPayload
import app.catalog.context.CardStackAttributes
import app.catalog.context.CardStackScreenContext
import app.catalog.context.CatalogItemContext
import app.catalog.context.MerchantContext
import app.catalog.context.TitleResolution
import app.menu.AnalyticsPage
import app.menu.ListContext
import app.restaurant.menu2.NavigationOrigin
import br.com.miretec.core.domain.model.analytics.TabOrigin
import tracking.accesspoint.ListAccessPoint

/**
 * Fixed card stack attributes for the promotions tab's list, with every context tied to
 * PROMOTION.
 */
class PromotionArgsProvider : ArgsProvider {
    override fun createArgs() =
        CardStackAttributes(
            CardStackScreenContext(
                listAccessPoint = ListAccessPoint.PROMOTION,
                tabOrigin = TabOrigin.Promotion
            ),
            MerchantContext(
                screenName = ListAccessPoint.PROMOTION.label,
                originArea = ListType.PROMOTION,
                originFeatureResolution = TitleResolution.SCREEN_NAME,
                origin = ListContext.PromotionList,
                restaurantAccessPoint = AnalyticsPage.PROMOTION
            ),
            CatalogItemContext(
                pageId = ListAccessPoint.PROMOTION.label,
                screenName = ListAccessPoint.PROMOTION.label,
                originArea = ListType.PROMOTION,
                originFeatureResolution = TitleResolution.SCREEN_NAME,
                dishAccessPoint = NavigationOrigin.PROMOTION,
                shouldVerifyAddress = true
            ),
            ActionPayload(pageName = ListAccessPoint.PROMOTION.label),
            addressContext = null
        )
}
