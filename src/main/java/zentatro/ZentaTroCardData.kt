/*
 * Holds the display fields and favorite data for a card; withFavoriteButtonState replaces only the
 * favorite button state.
 */
package zentatro

import app.action2.CardContentClickAction
import app.card.core.CardData
import app.action.CardAction
import favorites2.FavoriteContent
import favorites2.FavoriteData
import chat.favorite.ButtonState
import app.imageload.ImageSpec

internal data class ZentaTroCardData constructor(
    val cardClickAction: CardAction,
    val cardClickAnalytics: CardContentClickAction,
    val name: String,
    val imageResolution: ImageSpec.LogoOnly,
    val isClosed: Boolean,
    val isNew: Boolean,
    val reviewAverage: Float?,
    val evaluationText: String,
    val merchantDetailsText: String,
    override val favoriteData: FavoriteData,
    val contentDescription: String?,
    override var favoriteButtonState: ButtonState
) : CardData, FavoriteContent {
    /**
     * Returns a new copy in which only the button state differs; this instance keeps its old
     * value, even though the property is a var.
     */
    override fun withFavoriteButtonState(favoriteButtonState: ButtonState) = copy(favoriteButtonState = favoriteButtonState)
}
