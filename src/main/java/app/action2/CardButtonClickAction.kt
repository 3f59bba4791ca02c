package app.action2

import app.action.CardAction

/**
 * A tap on the button of a legacy banner card: subtitle names the banner it came from, route is
 * the deeplink the button opens.
 */
data class CardButtonClickAction(
    val subtitle: String?,
    val route: String
) : CardAction {
    /**
     * The route is carried in the action itself, so it has the default action type.
     */
    override val actionType: String
        get() = "default"
}
