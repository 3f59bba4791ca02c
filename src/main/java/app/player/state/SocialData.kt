/*
 * Describes the merchant, post text and actions shown beside the player, with flags for follow,
 * share and like.
 */
package app.player.state

import app.action.CardAction
import app.catalog.type.ItemType
import app.pricetag.ui.ImageUI

/**
 * Every field has a default, so SocialData() gives an empty state with every flag off.
 */
data class SocialData(
    val merchantName: String = "",
    val merchantImage: ImageUI? = null,
    val descriptionPost: String = "",
    val isFollowVisible: Boolean = false,
    val followText: String = "",
    val isShareVisible: Boolean = false,
    val shareAction: CardAction? = null,
    val merchantAction:CardAction?=null,
    val showLike: Boolean = false,
    val priceTagAction: ItemType? = null,
    val priceTagClickAction: CardAction? = null,
)
