/*
 * Describes one merchant entry in the carousel: its click action, display and delivery texts,
 * availability, and favorite data and button state.
 */
package app.mellazo

import app.action.CardAction
import app.action2.CardContentClickAction
import favorites2.FavoriteContent
import favorites2.FavoriteData
import app.payment2.ImageUrl
import chat.favorite.ButtonState

data class ZentaTroCarouselItem(
    val id: String,
    val action: CardAction,
    val cardClickAnalytics: CardContentClickAction,
    val name: String,
    val available: Boolean,
    val imageUrl: ImageUrl,
    val deliveryText: String,
    val isFreeFee: Boolean,
    val deliveryFeeText: String,
    override val favoriteData: FavoriteData,
    val contentDescription: String?,
    override var favoriteButtonState: ButtonState
) : FavoriteContent {
    /**
     * Returns a copy with the new button state. This instance keeps its old state, and all other
     * fields stay the same.
     */
    override fun withFavoriteButtonState(favoriteButtonState: ButtonState): ZentaTroCarouselItem {
        return this.copy(favoriteButtonState = favoriteButtonState)
    }
}
