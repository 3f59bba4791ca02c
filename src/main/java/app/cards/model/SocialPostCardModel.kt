/*
 * Carries one social post card: author id, post details, content list, optional share action and
 * like reaction value, plus an optional width-to-height ratio; label gives the SocialPostCard type
 * name.
 */
package app.cards.model

import app.action.CardAction
import app.base.ItemSummary
import social.model.PostDetailsModel
import social.model.ReactionCount
import social.model.SocialPostCardContentModel

data class SocialPostCardModel(
    override val id: String,
    override val contentDescription: String?,
    val authorId: String?,
    val postDetails: PostDetailsModel?,
    val content: List<SocialPostCardContentModel>,
    val shareAction: CardAction?,
    val likeReaction: ReactionCount.ReactionCountValue?,

    /** Ratio of width:height aspect ratio. */
    val ratio: Double?
) : ItemSummary {

    private val cardType = CardType.SocialPostCard.typeName
    /**
     * Stays 1 regardless of content size.
     */
    private val itemCount = 1

    override val label: String
        get() = cardType

    override val position2: Int
        get() = itemCount
}
