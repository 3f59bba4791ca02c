/*
 * Parcelable merchant model for the fullscreen image screen that is also FavoriteContent. Favorite
 * handling can read its favoriteData and swap its button state through withFavoriteButtonState.
 */
package app.di.fragments

import android.os.Parcelable
import app.action.CardAction
import app.catalog.type.ItemType
import favorites2.FavoriteContent
import favorites2.FavoriteData
import app.payment2.ImageUrl
import chat.favorite.ButtonState
import kotlinx.parcelize.Parcelize

@Parcelize
data class SocialFullScreenImageMerchant(
    val merchantId: String,
    val merchantName: String,
    val merchantImage: ImageUrl?,
    val merchantAction: CardAction?,
    val shareAction: CardAction?,
    val priceTagAction: ItemType?,
    val priceTagClickAction: CardAction?,
    override var favoriteButtonState: ButtonState,
    override val favoriteData: FavoriteData = FavoriteData(
        merchantId = merchantId,
        merchantName = merchantName,
        merchantImage = merchantImage
    )
) : Parcelable, FavoriteContent {
    /**
     * Returns a copy with only the state changed. favoriteData keeps its current value because
     * copy passes the existing property rather than recomputing the default.
     */
    override fun withFavoriteButtonState(favoriteButtonState: ButtonState): FavoriteContent {
        return copy(favoriteButtonState = favoriteButtonState)
    }
}
