/*
 * Card action carrying a club id, typed by the ClubLoopPage path.
 */
package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class OpenClubLoopPageAction(
    val clubId: String
) : CardAction {
    override val actionType: String
        get() = AppPage.ClubLoopPage.path
}
