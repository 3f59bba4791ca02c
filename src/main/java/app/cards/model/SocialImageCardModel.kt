/*
 * Carries one social image post: author id, post details, image content list, optional share
 * action and like reaction value, labelled with the SocialImageCardV2 type name.
 */
package app.cards.model

import app.action.CardAction
import app.base.ItemSummary
import social.model.PostDetailsModel
import social.model.ReactionCount
import social.model.SocialImageCardContentModel

data class SocialImageCardModel(
    override val id: String,
    override val contentDescription: String?,
    val authorId: String?,
    val postDetails: PostDetailsModel?,
    val content: List<SocialImageCardContentModel>,
    val shareAction: CardAction?,
    val likeReaction: ReactionCount.ReactionCountValue?,
) : ItemSummary {

    private val cardType = CardType.SocialImageCardV2.typeName
    /**
     * Stays 1 however many entries content holds.
     */
    private val itemCount = 1

    override val label: String
        get() = cardType

    override val position2: Int
        get() = itemCount
}
