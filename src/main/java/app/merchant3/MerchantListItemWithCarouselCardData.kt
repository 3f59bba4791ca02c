/*
 * Holds the data for a merchant list card that also shows a carousel of item cards, with delivery,
 * rating and favorite details. The favorite button state is mutable, and withFavoriteButtonState
 * returns a changed copy for callers working through FavoriteContent.
 */
package app.merchant3

import app.action.CardAction
import app.card.core.CardData
import app.action2.CardContentClickAction
import app.model2.DeliveryOption
import favorites2.FavoriteContent
import favorites2.FavoriteData
import chat.favorite.ButtonState
import app.imageload.ContextMessage
import app.imageload.DeliveryMode2
import app.imageload.ImageSource
import app.imageload.ImageSpec

data class MerchantListItemWithCarouselCardData(
    val id: String,
    val action: CardAction,
    val cardClickAnalytics: CardContentClickAction,
    val available: Boolean,
    val currency: String,
    val distance: String,
    val deliveryFee: ImageSource?,
    val deliveryTime: String,
    val deliveryMethod: DeliveryOption?,
    val deliveryModeType: DeliveryMode2?,
    val imageResolution: ImageSpec.LogoOnly,
    val name: String,
    val userRating: Float,
    val isNew: Boolean,
    override val favoriteData: FavoriteData,
    val isSuperMerchant: Boolean,
    val contextMessage: ContextMessage?,
    val isInactiveState: Boolean,
    val items: List<MerchantListWithCarouselItemCard>,
    override var favoriteButtonState: ButtonState,
) : CardData, FavoriteContent {

    override fun withFavoriteButtonState(favoriteButtonState: ButtonState): MerchantListItemWithCarouselCardData {
        // The copy is shallow: the new instance shares items, favoriteData and every other field
        // with this one, and this instance keeps its old button state.
        return copy(favoriteButtonState = favoriteButtonState)
    }
}
