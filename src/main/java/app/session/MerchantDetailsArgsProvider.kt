/*
 * Supplies fixed CardStackAttributes for the merchant details entry point. Every nested context is
 * tagged with the MERCHANT_DETAILS constant of its own enum. The label of
 * ListAccessPoint.MERCHANT_DETAILS serves as screen name, page id and action page name throughout.
 */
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

class MerchantDetailsArgsProvider : ArgsProvider {
    /**
     * Built only from constants, so each call returns a fresh object with identical values. The
     * tab origin is fixed to Home, catalog items ask for address verification, and addressContext
     * is left null.
     */
    override fun createArgs() =
        CardStackAttributes(
            CardStackScreenContext(
                listAccessPoint = ListAccessPoint.MERCHANT_DETAILS,
                tabOrigin = TabOrigin.Home
            ),
            MerchantContext(
                screenName = ListAccessPoint.MERCHANT_DETAILS.label,
                originArea = ListType.MERCHANT_DETAILS,
                originFeatureResolution = TitleResolution.SCREEN_NAME,
                origin = ListContext.MerchantDetailsList,
                restaurantAccessPoint = AnalyticsPage.MERCHANT_DETAILS
            ),
            CatalogItemContext(
                pageId = ListAccessPoint.MERCHANT_DETAILS.label,
                screenName = ListAccessPoint.MERCHANT_DETAILS.label,
                originArea = ListType.MERCHANT_DETAILS,
                originFeatureResolution = TitleResolution.SCREEN_NAME,
                dishAccessPoint = NavigationOrigin.MERCHANT_DETAILS,
                shouldVerifyAddress = true
            ),
            ActionPayload(pageName = ListAccessPoint.MERCHANT_DETAILS.label),
            addressContext = null
        )
}
