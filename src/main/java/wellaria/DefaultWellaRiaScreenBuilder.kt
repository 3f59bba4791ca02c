/*
 * Builds the card stack attributes for the voucher wallet screen. Only tabOrigin comes from the
 * given context. The access point, list type, title resolution, analytics page and page name are
 * fixed wallet and voucher values. The page name reuses the WALLET access point's label, and the
 * catalog item and address contexts are left null.
 */
package wellaria

import app.bag.ListType
import app.catalog.context.ActionPayload
import app.catalog.context.CardStackAttributes
import app.catalog.context.CardStackScreenContext
import app.catalog.context.MerchantContext
import app.catalog.context.TitleResolution
import tracking.accesspoint.ListAccessPoint
import app.menu.AnalyticsPage
import app.voucher.wallet.WellaRiaContext

class DefaultWellaRiaScreenBuilder : WellaRiaScreenBuilder {
    override fun createScreen(wellaRiaContext: WellaRiaContext): CardStackAttributes {
        return CardStackAttributes(
            screenContext = CardStackScreenContext(
                listAccessPoint = ListAccessPoint.WALLET,
                tabOrigin = wellaRiaContext.tabOrigin
            ),
            merchantContext = MerchantContext(
                null,
                ListType.VOUCHER,
                TitleResolution.SCREEN_NAME,
                null,
                AnalyticsPage.VOUCHER_WALLET
            ),
            catalogItemContext = null,
            generalContext = ActionPayload(
                pageName = ListAccessPoint.WALLET.label
            ),
            addressContext = null
        )
    }
}
