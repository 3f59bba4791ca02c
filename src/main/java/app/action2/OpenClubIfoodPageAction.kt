/*
 * Card action carrying a club id, typed by its matching AppPage path.
 */
package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class OpenClubIfoodPageAction(
    val clubId: String
) : CardAction {
    override val actionType: String
        get() = AppPage.ClubIfoodPage.path
}
