/*
 * Data holder, not itself a card action, grouping merchant details, optional share, merchant and
 * price tag click actions, following state and like data; every field after merchantName may be
 * null.
 */
package app.action2

import app.action.CardAction
import app.catalog.type.ItemType
import app.like.data.LikeData
import app.payment2.ImageUrl

data class OpenFullScreenVideoHead(
    val merchantId: String,
    val merchantName: String,
    val merchantImage: ImageUrl?,
    val shareAction: CardAction?,
    val merchantAction: CardAction?,
    val isFollowing: Boolean?,
    val like: LikeData?,
    val priceTagAction: ItemType?,
    val priceTagClickAction: CardAction?
)
