/*
 * Describes one merchant tile: its click action and analytics, its logo with optional placeholder
 * and error resources, whether it is available, and its favorite data and button state.
 */
package merchant.carousel4

import app.action.CardAction
import app.card.core.CardData
import favorites2.FavoriteContent
import favorites2.FavoriteData
import app.payment2.ImageUrl
import app.action2.CardContentClickAction
import chat.favorite.ButtonState

data class SimpleEvdaDorItemCardData(
    val id: String,
    val cardClickAction: CardAction,
    val cardClickAnalytics: CardContentClickAction,
    val name: String,
    val logoUrl: ImageUrl?,
    val logoPlaceHolder: Int?,
    val logoError: Int?,
    val isAvailable: Boolean,
    val subtitle: String?,
    val contentDescription: String?,
    override val favoriteData: FavoriteData,
    override var favoriteButtonState: ButtonState
) : CardData, FavoriteContent {

    /**
     * Copies the item with only the button state changed, leaving the receiver's state as it was.
     */
    override fun withFavoriteButtonState(favoriteButtonState: ButtonState): SimpleEvdaDorItemCardData {
        return this.copy(
            favoriteButtonState = favoriteButtonState
        )
    }
}
