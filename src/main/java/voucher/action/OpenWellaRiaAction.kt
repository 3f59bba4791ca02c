/*
 * Card action typed by the WellaRia page path, carrying an optional page.
 */
package voucher.action

import app.action.CardAction
import app.deeplink.AppPage

data class OpenWellaRiaAction(
    val page: String?
) : CardAction {
    override val actionType: String = AppPage.WellaRia.path
}
