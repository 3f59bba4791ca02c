/*
 * Post details for a social video. SocialVideoNavigator splits them between the merchant
 * descriptor (actions, following) and the like data (ids, liked, count), passing nullable fields
 * through unchanged.
 */
package app.factory.data

import app.action.CardAction
import app.catalog.type.ItemType

data class VideoPostArgs(val postId: String,
                         val text: String?,
                         val shareAction: CardAction?,
                         val isFollowing: Boolean?,
                         val contentId: String,
                         val actionScheme: String?,
                         val isLiked: Boolean,
                         val count: Long?,
                         val priceTagAction: ItemType?,
                         val priceTagClickAction: CardAction?)
