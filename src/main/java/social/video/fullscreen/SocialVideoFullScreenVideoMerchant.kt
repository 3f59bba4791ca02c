/*
 * Parcelable merchant header for a fullscreen video that also acts as favorite content, carrying
 * the favorite button state and favorite data.
 */
package social.video.fullscreen

import android.os.Parcelable
import app.action.CardAction
import app.catalog.type.ItemType
import favorites2.FavoriteContent
import favorites2.FavoriteData
import app.payment2.ImageUrl
import chat.favorite.ButtonState
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class SocialVideoFullScreenVideoMerchant(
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
     * Returns a new copy rather than changing the mutable field. Kotlin's copy passes the current
     * favoriteData along, so the default built from merchantId, name and image is not rebuilt.
     */
    override fun withFavoriteButtonState(favoriteButtonState: ButtonState): FavoriteContent {
        return copy(favoriteButtonState = favoriteButtonState)
    }
}
