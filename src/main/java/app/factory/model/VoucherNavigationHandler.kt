/*
 * Action handler that claims OpenWellaRiaAction cards. It parses the action's page into a
 * VoucherConfigType and opens that config from the profile access point, or navigates home when
 * the page is not recognized.
 */
package app.factory.model

import app.action.CardAction
import app.action.handler.ActionHandler2
import app.catalog.context.CardStackAttributes
import app.navigation.HomeNavigator
import app.screen2.Screen
import app.voucher.VoucherNavigator
import app.voucher.wallet.VoucherAccessPoint
import app.voucher.wallet.VoucherConfigType
import br.com.miretec.core.domain.model.analytics.TabOrigin
import voucher.action.OpenWellaRiaAction

class VoucherNavigationHandler(
    private val wellaRiaNavigator: VoucherNavigator,
    private val voucherNavigator: HomeNavigator
) : ActionHandler2 {

    /**
     * Consumes every OpenWellaRiaAction, including one whose page maps to no known config.
     */
    override fun handle(action: CardAction, attributes: CardStackAttributes): Boolean {
        if (action is OpenWellaRiaAction) {
            val configType = VoucherConfigType.parse(action.page)
            // A page that parses to UNDEFINED falls back to Screen.HOME through voucherNavigator,
            // which is a HomeNavigator, so an unrecognized page still leads somewhere.
            if (configType != VoucherConfigType.UNDEFINED) {
                wellaRiaNavigator.openWellaRia(
                    VoucherAccessPoint.PROFILE, Screen.ME, TabOrigin.Profile, configType
                )
            } else {
                voucherNavigator.navigateTo(Screen.HOME)
            }
            return true
        }
        return false
    }
}
