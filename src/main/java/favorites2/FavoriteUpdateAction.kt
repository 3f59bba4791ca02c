package favorites2

import app.action.CardAction

/**
 * Action specific for Favorite Card
 * @field [FavoriteContent] content of the Favorite Card
 * @field [String] id of Favorite Card
 */
data class FavoriteUpdateAction(
    val favoriteContent: FavoriteContent,
    val cardId: String
) : CardAction {

    /**
     * Every favorite update reports this same fixed type, whatever the card.
     */
    override val actionType: String = "default"
}
