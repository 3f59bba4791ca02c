/*
 * Describes one catalog item card in a merchant carousel: its images, click action and analytics,
 * plus favorite data and a favorite button state that can be replaced.
 */
package merchant.catalog.carousel

import app.action.CardAction
import app.action2.CardContentClickAction
import favorites2.FavoriteContent
import favorites2.FavoriteData
import app.payment2.ImageUrl
import chat.favorite.ButtonState

data class MerchantCatalogItemCard(
    val id: String,
    val action: CardAction,
    val isMerchantAvailable: Boolean,
    val contentDescription: String?,
    val merchantImageUrl: ImageUrl,
    val catalogItemImageUrl: ImageUrl,
    val cardClickAnalytics: CardContentClickAction,
    val merchantName: String?,
    private val merchantId: String?,
    private val isFavorite: Boolean?,
    override val favoriteData: FavoriteData,
    override var favoriteButtonState: ButtonState
) : FavoriteContent {

    /**
     * Returns a new card that differs only in button state and keeps this instance unchanged; all
     * other fields, private ones included, carry over.
     */
    override fun withFavoriteButtonState(favoriteButtonState: ButtonState): FavoriteContent =
        copy(favoriteButtonState = favoriteButtonState)
}
