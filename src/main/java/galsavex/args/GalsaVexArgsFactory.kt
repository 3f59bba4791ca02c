/*
 * Builds a fixed CardStackAttributes value whose merchant context names the home list as origin,
 * resolved by screen name, and whose general context carries the WALLET access point's enum name
 * as its page name.
 */
package galsavex.args

import app.bag.ListType
import app.catalog.context.ActionPayload
import app.catalog.context.CardStackAttributes
import app.catalog.context.MerchantContext
import app.catalog.context.TitleResolution
import app.menu.AnalyticsPage
import app.navigation.AccessPoint2

class GalsaVexArgsFactory {
    /**
     * Takes no input and builds a new value from the same constants on each call; the unnamed
     * arguments and the address context are passed as null.
     */
    fun createGalsaVexArgs() =
        CardStackAttributes(
            null,
            merchantContext = MerchantContext(
                null,
                originArea = ListType.HOME,
                originFeatureResolution = TitleResolution.SCREEN_NAME,
                null,
                restaurantAccessPoint = AnalyticsPage.HOME
            ),
            null,
            generalContext = ActionPayload(
                pageName = AccessPoint2.WALLET.name
            ),
            addressContext = null
        )
}
