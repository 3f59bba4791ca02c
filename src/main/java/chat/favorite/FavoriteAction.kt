package chat.favorite

import app.action.CardAction
import app.action2.DefaultAction
import favorites2.FavoriteContent

/**
 * A tap on a card's favorite button: the content to save or remove, and the id of the card it was
 * tapped in, which the favorite toggle event reports as its source.
 */
data class FavoriteAction(
    val favoriteData: FavoriteContent,
    val source: String
) : CardAction {
    override val actionType: String = DefaultAction.ACTION_TYPE_DEFAULT
}
