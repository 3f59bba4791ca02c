/*
 * Holds what a grocery merchant card shows and reacts to: the click action and its analytics,
 * display fields such as name, rating, fee, delivery time and closed or inactive flags, plus
 * favorite data and the favorite button state.
 */
package app.grocery.card

import app.action.CardAction
import app.action2.CardContentClickAction
import app.card.core.CardData
import app.model2.DeliveryOption
import favorites2.FavoriteContent
import favorites2.FavoriteData
import app.imageload.ContextMessage
import app.imageload.ImageSource
import app.imageload.ImageSpec
import app.imageload.LoadState
import chat.favorite.ButtonState
import java.util.Locale

data class MerchantGroceryCardData(
    val cardClickAction: CardAction,
    val cardClickAnalytics: CardContentClickAction,
    val name: String?,
    val imageResolution: ImageSpec,
    val isClosed: Boolean,
    val isNew: Boolean,
    val isSuperMerchant: Boolean,
    val reviewAverage: Float?,
    val deliveryFee: ImageSource?,
    val contextMessage: ContextMessage?,
    val deliveryTimeText: String?,
    val isInactiveState: Boolean,
    val supportsTracking: LoadState,
    val deliveryMethod: DeliveryOption?,
    val locale: Locale,
    val contentDescription: String?,
    val layoutInfo: LayoutInfoData?,
    override val favoriteData: FavoriteData,
    override var favoriteButtonState: ButtonState
) : CardData, FavoriteContent {

    /**
     * Returns a copy with only the button state replaced, leaving this instance unchanged even
     * though the property is declared var.
     */
    override fun withFavoriteButtonState(favoriteButtonState: ButtonState): MerchantGroceryCardData =
        copy(favoriteButtonState = favoriteButtonState)
}
