/*
 * Display state for a social post: merchant name and image, description, follow, share and like
 * flags, and optional actions. Every field has a default, so SocialData() builds an empty state.
 */
package app.profile.di2

import app.action.CardAction
import app.catalog.type.ItemType
import app.pricetag.ui.ImageUI

data class SocialData(
    val merchantName: String = "",
    val merchantImage: ImageUI? = null,
    val descriptionPost: String = "",
    val isFollowVisible: Boolean = false,
    val followText: String = "",
    val isShareVisible: Boolean = false,
    val shareAction: CardAction? = null,
    val merchantAction: CardAction? = null,
    val showLike: Boolean = false,
    val priceTagAction: ItemType? = null,
    val priceTagClickAction: CardAction? = null,
)
