/*
 * Holds the merchant header data for a full-screen image; unlike the action classes beside it, it
 * does not implement CardAction and has no actionType.
 */
package app.action2

import app.catalog.type.ItemType
import app.like.data.LikeData
import app.payment2.ImageUrl
import app.action.CardAction

/**
 * Only merchantId and merchantName are required; every other field is nullable with no default, so
 * callers pass null explicitly, and priceTagAction is an ItemType, not a CardAction.
 */
data class OpenFullScreenImageHead(val merchantId: String,
                                   val merchantName: String,
                                   val merchantImage: ImageUrl?,
                                   val shareAction: CardAction?,
                                   val merchantAction: CardAction?,
                                   val isFollowing: Boolean?,
                                   val like: LikeData?,
                                   val priceTagAction: ItemType?,
                                   val priceTagClickAction: CardAction?
)
