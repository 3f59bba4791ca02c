/*
 * Card action carrying a required wallet id, typed by the MidaTia page path.
 */
package app.deeplink10

import app.action.CardAction
import app.deeplink.AppPage

class PrivoToAction(
    val walletId: String
) : CardAction {
    override val actionType: String = AppPage.MidaTia.path
}
