/*
 * Holds the header of a social post: the merchant, its image, the title, the click actions, an
 * optional date and share text, and favorite data with the favorite button state. The internal
 * constructor means only code in the same module can create one.
 */
package app.social.card

import app.action.CardAction
import app.action2.CardContentClickAction
import favorites2.FavoriteContent
import favorites2.FavoriteData
import app.pricetag.ui.ImageUI
import chat.favorite.ButtonState
import java.util.Date

data class SocialCardPostDetails internal constructor(
    val merchantId: String,
    val merchantImage: ImageUI,
    val title: String,
    val clickAction: CardAction,
    val viewClickAction: CardContentClickAction,
    override val favoriteData: FavoriteData,
    val postDate: Date?,
    val shareText: String?,
    override var favoriteButtonState: ButtonState,
) : FavoriteContent {

    /**
     * Returns a copy with the new button state and leaves this instance unchanged, even though the
     * field is a var.
     */
    override fun withFavoriteButtonState(favoriteButtonState: ButtonState): FavoriteContent {
        return copy(favoriteButtonState = favoriteButtonState)
    }
}
